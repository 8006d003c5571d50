/*
 * Binds SupplierSearchActivity's cancel button, search view, top bar, list and refresh layout from
 * a source view, and undoes this in unbind. Only tv_cancel gets a click listener, a debouncing one
 * that calls cancel(). Its view is kept so that unbind can detach the listener. unbind nulls the
 * activity's bound fields and throws IllegalStateException on a second call.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;

public class SupplierSearchActivity_ViewBinding implements Unbinder {
  private SupplierSearchActivity target;

  private View cancelView;

  @UiThread
  public SupplierSearchActivity_ViewBinding(final SupplierSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing tv_cancel id reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Each of these finds and casts in one step; a missing id or a wrong view class in the layout
    // fails during binding.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", ContactSearchView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind throw.
    this.target = null;

    target.tvCancel = null;
    target.searchView = null;
    target.rlTop = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener from the kept view stops later clicks from reaching the activity
    // after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
