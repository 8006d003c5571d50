/*
 * Looks up a filter tag's text and delete icon inside a given root view, assigns them to
 * VehicleFilterAdapter.ViewHolder, and clears them in unbind, which can run only once per
 * instance.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleFilterAdapter.ViewHolder target;

  @UiThread
  public VehicleFilterAdapter$ViewHolder_ViewBinding(VehicleFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleFilterAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.ivDelete = null;
  }
}
