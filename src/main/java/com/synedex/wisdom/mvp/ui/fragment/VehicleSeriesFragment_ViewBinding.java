/*
 * Fills the list, swipe layout and status page fields of VehicleSeriesFragment from the inflated
 * layout, and nulls them again on unbind.
 */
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

public class VehicleSeriesFragment_ViewBinding implements Unbinder {
  private VehicleSeriesFragment target;

  @UiThread
  public VehicleSeriesFragment_ViewBinding(VehicleSeriesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mCarModuleRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mCarModuleRv'", RecyclerView.class);
    target.swpRefreshLayout = Utils.findRequiredViewAsType(source, R.id.list_swp_refresh, "field 'swpRefreshLayout'", SwipeRefreshLayout.class);
    target.default_page_view = Utils.findRequiredViewAsType(source, R.id.default_page_view, "field 'default_page_view'", MultiStatusPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSeriesFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarModuleRv = null;
    target.swpRefreshLayout = null;
    target.default_page_view = null;
  }
}
