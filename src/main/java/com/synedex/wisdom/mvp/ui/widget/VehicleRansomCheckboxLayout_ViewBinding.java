/*
 * A ButterKnife view binding for VehicleRansomCheckboxLayout. Its constructor finds the eight
 * checkbox and label views under the given source view and assigns them to the layout's fields.
 * unbind clears those fields and can succeed only once.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleRansomCheckboxLayout_ViewBinding implements Unbinder {
  private VehicleRansomCheckboxLayout target;

  @UiThread
  public VehicleRansomCheckboxLayout_ViewBinding(VehicleRansomCheckboxLayout target, View source) {
    this.target = target;

    target.cbSecondPledge = Utils.findRequiredViewAsType(source, R.id.cb_second_pledge, "field 'cbSecondPledge'", CheckBox.class);
    target.tvSecondPledge = Utils.findRequiredViewAsType(source, R.id.tv_second_pledge, "field 'tvSecondPledge'", TextView.class);
    target.cbUninstallGps = Utils.findRequiredViewAsType(source, R.id.cb_uninstall_gps, "field 'cbUninstallGps'", CheckBox.class);
    target.tvUninstallGps = Utils.findRequiredViewAsType(source, R.id.tv_uninstall_gps, "field 'tvUninstallGps'", TextView.class);
    target.cbChangeLock = Utils.findRequiredViewAsType(source, R.id.cb_change_lock, "field 'cbChangeLock'", CheckBox.class);
    target.tvChangeLock = Utils.findRequiredViewAsType(source, R.id.tv_change_lock, "field 'tvChangeLock'", TextView.class);
    target.cbSecondReturn = Utils.findRequiredViewAsType(source, R.id.cb_second_return, "field 'cbSecondReturn'", CheckBox.class);
    target.tvSecondReturn = Utils.findRequiredViewAsType(source, R.id.tv_second_return, "field 'tvSecondReturn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleRansomCheckboxLayout target = this.target;
    // A second call throws. VehicleRansomCheckboxLayout nulls its unbinder after unbinding, so it
    // calls this once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call fails fast.
    this.target = null;

    target.cbSecondPledge = null;
    target.tvSecondPledge = null;
    target.cbUninstallGps = null;
    target.tvUninstallGps = null;
    target.cbChangeLock = null;
    target.tvChangeLock = null;
    target.cbSecondReturn = null;
    target.tvSecondReturn = null;
  }
}
