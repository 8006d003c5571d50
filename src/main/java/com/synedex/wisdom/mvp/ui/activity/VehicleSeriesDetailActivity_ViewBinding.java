/*
 * Binds the activity's annotated fields to views found under the given root, and sends clicks on
 * the brand button and the title-bar text to target.onClick through debouncing listeners. unbind
 * nulls those fields, detaches both listeners, and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleSeriesDetailActivity_ViewBinding implements Unbinder {
  private VehicleSeriesDetailActivity target;

  /**
   * Kept so unbind can detach the click listeners from these two views.
   */
  private View chooseVehicleBrandBtnView;

  private View titleRightTextView;

  @UiThread
  public VehicleSeriesDetailActivity_ViewBinding(final VehicleSeriesDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with this description when the id is missing from the layout, and castView fails the
    // same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.choose_vehicle_brand_btn, "field 'choose_vehicle_brand_btn' and method 'onClick'");
    target.choose_vehicle_brand_btn = Utils.castView(view, R.id.choose_vehicle_brand_btn, "field 'choose_vehicle_brand_btn'", TextView.class);
    chooseVehicleBrandBtnView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled,
    // so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vehicle_brand_text = Utils.findRequiredViewAsType(source, R.id.vehicle_brand_text, "field 'vehicle_brand_text'", TextView.class);
    target.choose_vehicle_series_btn = Utils.findRequiredViewAsType(source, R.id.choose_vehicle_series_btn, "field 'choose_vehicle_series_btn'", EditText.class);
    target.vehicle_series_text = Utils.findRequiredViewAsType(source, R.id.vehicle_series_text, "field 'vehicle_series_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'onClick'");
    target.title_right_text = Utils.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.content_items_ll = Utils.findRequiredViewAsType(source, R.id.content_items_ll, "field 'content_items_ll'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSeriesDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_vehicle_brand_btn = null;
    target.vehicle_brand_text = null;
    target.choose_vehicle_series_btn = null;
    target.vehicle_series_text = null;
    target.title_right_text = null;
    target.content_items_ll = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable after unbinding.
    chooseVehicleBrandBtnView.setOnClickListener(null);
    chooseVehicleBrandBtnView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
  }
}
