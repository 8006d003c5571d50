/*
 * The constructor resolves every id from source and assigns fields or listeners in layout order.
 * unbind clears target first, then the two fields, then each row's listener, so the activity stops
 * receiving clicks.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

/**
 * Binds SettingActivity's switch and version label, and the clicks of its three rows.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The three row views are kept only so unbind can detach their listeners.
   */
  private View viewFingerprint;

  private View viewCheckUpdate;

  private View viewLogout;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // sw_fingerprint must be a SwitchCompat and tv_version a TextView, or the lookup throws.
    target.swFingerprint = Utils.findRequiredViewAsType(source, R.id.sw_fingerprint, "field 'swFingerprint'", SwitchCompat.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fingerprint, "method 'onFingerprintClick'");
    viewFingerprint = view;
    // Debounced, so a rapid second tap is ignored and a double tap opens one fingerprint dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFingerprintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_update, "method 'onCheckUpdateClick'");
    viewCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onLogoutClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swFingerprint = null;
    target.tvVersion = null;

    // Detaching the listeners releases the anonymous classes' references to the activity.
    viewFingerprint.setOnClickListener(null);
    viewFingerprint = null;
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
