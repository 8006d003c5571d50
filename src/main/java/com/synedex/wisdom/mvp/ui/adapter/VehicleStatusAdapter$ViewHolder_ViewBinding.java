/*
 * Fills VehicleStatusAdapter.ViewHolder's status CheckBox from the row view by id, failing with
 * the field name if it is missing or not a CheckBox. unbind nulls it again and throws if called a
 * second time.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleStatusAdapter.ViewHolder target;

  @UiThread
  public VehicleStatusAdapter$ViewHolder_ViewBinding(VehicleStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleStatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStatus = null;
  }
}
