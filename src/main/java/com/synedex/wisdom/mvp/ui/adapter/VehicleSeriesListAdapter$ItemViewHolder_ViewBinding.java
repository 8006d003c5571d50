/*
 * Fills ItemViewHolder's five view fields from its row view by id and nulls them in unbind. The
 * item row itself contains the footer text, spinner and container. This is how the last row also
 * serves as the load-more footer in VehicleSeriesListAdapter.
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

public class VehicleSeriesListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private VehicleSeriesListAdapter.ItemViewHolder target;

  @UiThread
  public VehicleSeriesListAdapter$ItemViewHolder_ViewBinding(
      VehicleSeriesListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.car_model_name_text = Utils.findRequiredViewAsType(source, R.id.car_model_name_text, "field 'car_model_name_text'", TextView.class);
    // footViewItemLl is looked up with findRequiredView and no type check, because the field is
    // typed as a plain View.
    target.footViewItemLl = Utils.findRequiredView(source, R.id.foot_view_item_ll, "field 'footViewItemLl'");
    target.footViewItemTv = Utils.findRequiredViewAsType(source, R.id.foot_view_item_tv, "field 'footViewItemTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSeriesListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call throws rather than running
    // twice.
    this.target = null;

    target.car_model_name_text = null;
    target.footViewItemLl = null;
    target.footViewItemTv = null;
    target.progressCircular = null;
    target.titleText = null;
  }
}
