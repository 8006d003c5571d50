/*
 * Fills SwitchEnvDialog's phone text field and two button fields from the inflated layout, and
 * fails at bind time if any id is absent or belongs to a view of another type. unbind nulls all
 * three fields and throws when called after the target has already been cleared.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class SwitchEnvDialog_ViewBinding implements Unbinder {
  private SwitchEnvDialog target;

  @UiThread
  public SwitchEnvDialog_ViewBinding(SwitchEnvDialog target, View source) {
    this.target = target;

    // The phone text view is required here because the dial handler reads its text on every
    // confirm tap.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchEnvDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
