/*
 * Fills VehicleSourceAdapter.ViewHolder's check-mark image and name text from the row view by id,
 * and nulls both in unbind. The lookup fails with an error naming the field if either view is
 * missing or is of the wrong type.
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

public class VehicleSourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleSourceAdapter.ViewHolder target;

  @UiThread
  public VehicleSourceAdapter$ViewHolder_ViewBinding(VehicleSourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSourceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target means unbind runs once; a second call throws.
    this.target = null;

    target.ivSelect = null;
    target.tvName = null;
  }
}
