/*
 * Binds a ModuleErpFragment's view fields to the widgets of an inflated layout and wires one click
 * handler, then undoes all of it on unbind. The constructor looks up each view in source by id and
 * assigns it straight into the fragment's fields. unbind may be called only once; after it, the
 * fragment holds no view references and the backlog entry no longer reacts to clicks.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.DragRecyclerView;

public class ModuleErpFragment_ViewBinding implements Unbinder {
    private ModuleErpFragment target;

    /**
     * Kept apart from target.toBacklog so that unbind can still detach the click listener after
     * the fragment's field has been nulled.
     */
    private View viewToBacklog;

    @UiThread
    public ModuleErpFragment_ViewBinding(final ModuleErpFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source, and the quoted text names
        // the field in the error. The typed variant also casts the view to the given class.
        target.backlogListRv = Utils.findRequiredViewAsType(source, R.id.backlog_list_rv, "field 'backlogListRv'", RecyclerView.class);
        target.functionGroupRv = Utils.findRequiredViewAsType(source, R.id.function_group_list_view, "field 'functionGroupRv'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
        target.noBacklogDataText = Utils.findRequiredView(source, R.id.no_backlog_data_text, "field 'noBacklogDataText'");
        view = Utils.findRequiredView(source, R.id.to_backlog, "field 'toBacklog' and method 'enterBacklog'");
        target.toBacklog = view;
        viewToBacklog = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap runs enterBacklog
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.enterBacklog();
            }
        });
        target.dividerView01 = Utils.findRequiredView(source, R.id.divider_view_01, "field 'dividerView01'");
        target.vehNumText = Utils.findRequiredViewAsType(source, R.id.veh_num_text, "field 'vehNumText'", TextView.class);
        target.regular_use_module = Utils.findRequiredViewAsType(source, R.id.regular_use_module, "field 'regular_use_module'", TextView.class);
        target.vehRl = Utils.findRequiredView(source, R.id.veh_rl, "field 'vehRl'");
        target.all_function_group_grid_view = Utils.findRequiredViewAsType(source, R.id.all_function_group_grid_view, "field 'all_function_group_grid_view'", DragRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ModuleErpFragment target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backlogListRv = null;
        target.functionGroupRv = null;
        target.mSwipeRefreshLayout = null;
        target.topLayout = null;
        target.noBacklogDataText = null;
        target.toBacklog = null;
        target.dividerView01 = null;
        target.vehNumText = null;
        target.regular_use_module = null;
        target.vehRl = null;
        target.all_function_group_grid_view = null;

        viewToBacklog.setOnClickListener(null);
        viewToBacklog = null;
    }
}
