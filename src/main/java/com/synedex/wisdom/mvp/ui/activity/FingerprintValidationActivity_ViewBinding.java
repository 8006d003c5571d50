/*
 * Binds the fingerprint screen's layout to its activity. The constructor fills toolbarBack and
 * sends debounced taps on the password-login view to pwdLogin. unbind clears both and throws if it
 * runs a second time.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class FingerprintValidationActivity_ViewBinding implements Unbinder {
  private FingerprintValidationActivity target;

  private View pwdLoginView;

  @UiThread
  public FingerprintValidationActivity_ViewBinding(final FingerprintValidationActivity target,
      View source) {
    this.target = target;

    View view;
    // toolbarBack is a plain View, so no cast is needed. The password view has no field on the
    // activity and is held here only so unbind can detach its listener.
    target.toolbarBack = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack'");
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "method 'pwdLogin'");
    pwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pwdLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintValidationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;

    pwdLoginView.setOnClickListener(null);
    pwdLoginView = null;
  }
}
