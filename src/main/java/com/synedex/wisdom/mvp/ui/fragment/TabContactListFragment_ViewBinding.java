/*
 * Connects TabContactListFragment's search row, tag list and title fields to the inflated layout
 * and routes search-row clicks to goToSearch. unbind clears the fields and the listener, and it
 * may be called only once.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class TabContactListFragment_ViewBinding implements Unbinder {
    private TabContactListFragment target;

    private View viewSearch;

    @UiThread
    public TabContactListFragment_ViewBinding(final TabContactListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'goToSearch'");
        // The search row is looked up once without a type and kept as a plain View for the
        // listener, then cast to LinearLayout for the field. Lookups throw if an id is missing
        // from source.
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.goToSearch();
            }
        });
        target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TabContactListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSearch = null;
        target.rvTag = null;
        target.tvTitle = null;

        // The saved view still refers to the row after llSearch is nulled, so the listener is
        // removed through it.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
