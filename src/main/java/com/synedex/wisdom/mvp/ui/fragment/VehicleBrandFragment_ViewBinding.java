package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;

/**
 * Fills the list, refresh layout and status page fields of a VehicleBrandFragment by id. A missing
 * id or a view of the wrong type throws at construction. unbind nulls those fields, and a second
 * unbind throws IllegalStateException.
 */
public class VehicleBrandFragment_ViewBinding implements Unbinder {
    private VehicleBrandFragment target;

    @UiThread
    public VehicleBrandFragment_ViewBinding(VehicleBrandFragment target, View source) {
        this.target = target;
        target.mCarModuleRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mCarModuleRv'", RecyclerView.class);
        target.swpRefreshLayout = Utils.findRequiredViewAsType(source, R.id.list_swp_refresh, "field 'swpRefreshLayout'", SwipeRefreshLayout.class);
        target.default_page_view = Utils.findRequiredViewAsType(source, R.id.default_page_view, "field 'default_page_view'", MultiStatusPage.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleBrandFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields is what makes any repeated unbind fail the null
            // check.
            this.target = null;
            target.mCarModuleRv = null;
            target.swpRefreshLayout = null;
            target.default_page_view = null;
        }
    }
}
