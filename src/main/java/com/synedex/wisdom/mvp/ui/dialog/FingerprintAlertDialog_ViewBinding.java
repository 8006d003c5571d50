/*
 * Fills FingerprintAlertDialog's two public Button fields from its inflated layout, and throws if
 * an id is missing or its view is not a Button. unbind clears both fields and throws if it is
 * called again after the first time.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class FingerprintAlertDialog_ViewBinding implements Unbinder {
  private FingerprintAlertDialog target;

  @UiThread
  public FingerprintAlertDialog_ViewBinding(FingerprintAlertDialog target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
