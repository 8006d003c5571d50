/*
 * Binds BacklogListActivity's RecyclerView and SwipeRefreshLayout fields to views found by id in a
 * root view, and clears them on unbind.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class BacklogListActivity_ViewBinding implements Unbinder {
    private BacklogListActivity target;

    @UiThread
    public BacklogListActivity_ViewBinding(BacklogListActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent or the view has another type, so the activity's
        // layout must keep these ids and widget classes.
        target.backlogListRv = Utils.findRequiredViewAsType(source, R.id.backlog_list_rv, "field 'backlogListRv'", RecyclerView.class);
        target.backlogListSwpRefresh = Utils.findRequiredViewAsType(source, R.id.backlog_list_swp_refresh, "field 'backlogListSwpRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BacklogListActivity target = this.target;
        // A second unbind throws, since target is cleared after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backlogListRv = null;
        target.backlogListSwpRefresh = null;
    }
}
