/*
 * Connects TabHomePageFragment's tab layout and pager fields to the inflated layout. It routes
 * clicks on the more_text view, which has no field, to editModuleOption. unbind clears both fields
 * and the listener, and it throws if called twice.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class TabHomePageFragment_ViewBinding implements Unbinder {
    private TabHomePageFragment target;

    /**
     * The only reference to the more_text view, kept so that unbind can remove its click listener.
     */
    private View viewMoreText;

    @UiThread
    public TabHomePageFragment_ViewBinding(final TabHomePageFragment target, View source) {
        this.target = target;

        View view;
        target.indicateTab = Utils.findRequiredViewAsType(source, R.id.mode_tab_layout, "field 'indicateTab'", TabLayout.class);
        target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.more_text, "method 'editModuleOption'");
        viewMoreText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on as the handler's argument. The lookups above throw
                // if an id is missing from source.
                target.editModuleOption(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TabHomePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicateTab = null;
        target.contentViewpager = null;

        viewMoreText.setOnClickListener(null);
        viewMoreText = null;
    }
}
