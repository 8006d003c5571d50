/*
 * Binds the two title-bar buttons of VehicleSeriesActivity to its fields and routes their clicks
 * to its onClick. It keeps its own references to both views so unbind can remove the listeners
 * after nulling the activity's fields. unbind may run only once.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleSeriesActivity_ViewBinding implements Unbinder {
  private VehicleSeriesActivity target;

  private View viewTitleSearchBtn;

  private View viewTitleAddBtn;

  @UiThread
  public VehicleSeriesActivity_ViewBinding(final VehicleSeriesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_search_btn, "field 'searchCarModel' and method 'onClick'");
    target.searchCarModel = view;
    viewTitleSearchBtn = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_add_btn, "field 'titleAddBtn' and method 'onClick'");
    target.titleAddBtn = view;
    viewTitleAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    VehicleSeriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCarModel = null;
    target.titleAddBtn = null;

    // Removing the listeners stops these views from reaching the activity through target.onClick
    // after unbinding.
    viewTitleSearchBtn.setOnClickListener(null);
    viewTitleSearchBtn = null;
    viewTitleAddBtn.setOnClickListener(null);
    viewTitleAddBtn = null;
  }
}
