/*
 * Binds the location search screen's three views and its close button. The constructor resolves
 * the fields and attaches a debouncing click listener to rl_close that calls cancel. unbind clears
 * the fields and detaches that listener.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;

public class VehicleLocationSearchActivity_ViewBinding implements Unbinder {
  private VehicleLocationSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View closeView;

  @UiThread
  public VehicleLocationSearchActivity_ViewBinding(final VehicleLocationSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", ContactSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names the bound method in the error thrown if rl_close is missing.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'cancel'");
    closeView = view;
    // The debouncing listener drops clicks that come before the previous one is reset, so a quick
    // double tap calls cancel once.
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
    VehicleLocationSearchActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity through it.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
