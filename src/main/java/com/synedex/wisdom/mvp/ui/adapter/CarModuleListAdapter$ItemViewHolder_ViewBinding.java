/*
 * Wires the car model row holder to its layout: the constructor stores the holder and assigns
 * eight view fields by id from the source view, and unbind drops the holder reference and nulls
 * those same fields. The constructor must run before unbind, and unbind may run only once per
 * binding.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class CarModuleListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CarModuleListAdapter.ItemViewHolder target;

  @UiThread
  public CarModuleListAdapter$ItemViewHolder_ViewBinding(CarModuleListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view has a different
    // type, so the row layout must contain all eight ids, including the footer views.
    target.car_model_img = Utils.findRequiredViewAsType(source, R.id.car_model_img, "field 'car_model_img'", ImageView.class);
    target.car_model_name_text = Utils.findRequiredViewAsType(source, R.id.car_model_name_text, "field 'car_model_name_text'", TextView.class);
    target.vehicle_type_txt = Utils.findRequiredViewAsType(source, R.id.vehicle_type_txt, "field 'vehicle_type_txt'", TextView.class);
    target.seat_count_text = Utils.findRequiredViewAsType(source, R.id.seat_count_text, "field 'seat_count_text'", TextView.class);
    target.brand_and_series_text = Utils.findRequiredViewAsType(source, R.id.brand_and_series_text, "field 'brand_and_series_text'", TextView.class);
    // The footer container is kept as a plain View; setData only toggles its visibility.
    target.footViewItemLl = Utils.findRequiredView(source, R.id.foot_view_item_ll, "field 'footViewItemLl'");
    target.footViewItemTv = Utils.findRequiredViewAsType(source, R.id.foot_view_item_tv, "field 'footViewItemTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModuleListAdapter.ItemViewHolder target = this.target;
    // The holder is cleared first so a repeat call throws here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_model_img = null;
    target.car_model_name_text = null;
    target.vehicle_type_txt = null;
    target.seat_count_text = null;
    target.brand_and_series_text = null;
    target.footViewItemLl = null;
    target.footViewItemTv = null;
    target.progressCircular = null;
  }
}
