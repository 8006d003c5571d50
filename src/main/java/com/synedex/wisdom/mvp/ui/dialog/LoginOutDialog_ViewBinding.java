/*
 * Fills LoginOutDialog's confirm and cancel text fields from the dialog's content, and throws if
 * either id is missing or its view is not a TextView. unbind nulls both fields; a second call
 * throws because the first one clears the target.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class LoginOutDialog_ViewBinding implements Unbinder {
  private LoginOutDialog target;

  @UiThread
  public LoginOutDialog_ViewBinding(LoginOutDialog target, View source) {
    this.target = target;

    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.tvCancel = null;
  }
}
