/*
 * Binds the search screen's search view, recycler, top bar and swipe-refresh layout into the
 * activity's fields, and sends debounced taps on R.id.tv_cancel to cancel(). unbind() nulls those
 * fields and detaches the listener, and it throws if called a second time.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;

public class VehicleAfterSaleSearchActivity_ViewBinding implements Unbinder {
  private VehicleAfterSaleSearchActivity target;

  /**
   * Kept only so unbind() can remove the cancel listener; the cancel view has no field on the
   * activity.
   */
  private View cancelView;

  @UiThread
  public VehicleAfterSaleSearchActivity_ViewBinding(final VehicleAfterSaleSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", ContactSearchView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names only the cancel method, since this view fills no field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleAfterSaleSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerview = null;
    target.rlTop = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops its captured reference to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
