/*
 * Looks up the five views of a brand list row inside a given root view and assigns them to the
 * public fields of VehicleBrandListAdapter.ItemViewHolder. unbind clears those fields and can run
 * only once per instance.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleBrandListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private VehicleBrandListAdapter.ItemViewHolder target;

  @UiThread
  public VehicleBrandListAdapter$ItemViewHolder_ViewBinding(VehicleBrandListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the row layout.
    target.car_model_name_text = Utils.findRequiredViewAsType(source, R.id.car_model_name_text, "field 'car_model_name_text'", TextView.class);
    // findRequiredView is used here without a class check because the footer field is declared as
    // a plain View.
    target.footViewItemLl = Utils.findRequiredView(source, R.id.foot_view_item_ll, "field 'footViewItemLl'");
    target.footViewItemTv = Utils.findRequiredViewAsType(source, R.id.foot_view_item_tv, "field 'footViewItemTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleBrandListAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the row's views.
    target.car_model_name_text = null;
    target.footViewItemLl = null;
    target.footViewItemTv = null;
    target.progressCircular = null;
    target.titleText = null;
  }
}
