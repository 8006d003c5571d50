/*
 * Connects FootViewHolder's two view fields to views found by id in a source view, and clears them
 * again in unbind. findRequiredViewAsType fails with an error naming the field if a view is
 * missing or is of the wrong type.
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

public class VehicleSeriesListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private VehicleSeriesListAdapter.FootViewHolder target;

  @UiThread
  public VehicleSeriesListAdapter$FootViewHolder_ViewBinding(
      VehicleSeriesListAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.footViewItemTv = Utils.findRequiredViewAsType(source, R.id.foot_view_item_tv, "field 'footViewItemTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSeriesListAdapter.FootViewHolder target = this.target;
    // unbind works once: the first call clears target, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footViewItemTv = null;
    target.progressCircular = null;
  }
}
