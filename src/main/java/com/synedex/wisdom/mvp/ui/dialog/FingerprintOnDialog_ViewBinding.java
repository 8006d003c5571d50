/*
 * Fills FingerprintOnDialog's cancel and confirm Button fields from its inflated layout, and fails
 * at bind time if either id is absent or its view is not a Button. unbind nulls both fields and
 * throws on a second call, because it drops the target reference first.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class FingerprintOnDialog_ViewBinding implements Unbinder {
  private FingerprintOnDialog target;

  @UiThread
  public FingerprintOnDialog_ViewBinding(FingerprintOnDialog target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintOnDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
