/*
 * Pages a list of NamedItem tabs as fragments with FragmentStatePagerAdapter, using each item's
 * name both as the page title and as the text of an inflated custom tab view. The same list
 * supplies the page count, fragments and titles, so it must not change without the pager being
 * notified.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.mvp.model.inter.NamedItem;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private List<NamedItem> tabs;

    public TabPagerAdapter(FragmentManager fm, List<NamedItem> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    /**
     * Inflates the tab layout from the application context, so the view takes no theme from an
     * activity.
     */
    public View createTabView(int position) {
        View view = LayoutInflater.from(MyApplication.getInstance())
                .inflate(R.layout.module_tab_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.tab_title);
        tv.setText(tabs.get(position).getName());
        return view;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Every NamedItem in tabs must also be a Fragment, or this cast throws ClassCastException.
        return (Fragment) tabs.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getName();
    }

 }
