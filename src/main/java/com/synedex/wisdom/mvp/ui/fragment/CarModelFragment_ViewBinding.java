/*
 * Binds the three views of CarModelFragment from the inflated layout into its fields by id and
 * clears them again on unbind.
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

public class CarModelFragment_ViewBinding implements Unbinder {
  private CarModelFragment target;

  @UiThread
  public CarModelFragment_ViewBinding(CarModelFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the field
    // name given here goes into that error.
    target.mCarModuleRv = Utils.findRequiredViewAsType(source, R.id.car_module_list_rv, "field 'mCarModuleRv'", RecyclerView.class);
    target.swpRefreshLayout = Utils.findRequiredViewAsType(source, R.id.car_module_list_swp_refresh, "field 'swpRefreshLayout'", SwipeRefreshLayout.class);
    target.default_page_view = Utils.findRequiredViewAsType(source, R.id.default_page_view, "field 'default_page_view'", MultiStatusPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarModuleRv = null;
    target.swpRefreshLayout = null;
    target.default_page_view = null;
  }
}
