/*
 * Connects the vehicle search screen's layout to its activity. The constructor finds the search
 * box, top bar, list and refresh layout by id and assigns them to the activity. It also sends taps
 * on the cancel view to the activity's cancel method. unbind clears those fields and the listener,
 * and it may run only once.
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

public class VehicleStockSearchActivity_ViewBinding implements Unbinder {
  private VehicleStockSearchActivity target;

  /**
   * Kept only so unbind can remove the cancel listener; the activity has no field for this view.
   */
  private View cancelView;

  @UiThread
  public VehicleStockSearchActivity_ViewBinding(VehicleStockSearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", ContactSearchView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // findRequiredView throws if the layout has no tv_cancel. The listener suppresses rapid repeat
    // taps.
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
    VehicleStockSearchActivity target = this.target;
    // The first call nulls this.target, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rlTop = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    // The listener captured the activity, so it is removed before the reference is dropped.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
