/*
 * The constructor fills the activity's fields from source and installs the phone listener. unbind
 * reverses both and marks the binding spent by clearing target.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

/**
 * Binds PersonInfoActivity's avatar and labels, and the phone row's click.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for the phone row.
   */
  private View viewPhone;

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all seven views and rl_phone.
    target.llAvatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    target.tvAvatarName = Utils.findRequiredViewAsType(source, R.id.tv_avatar_name, "field 'tvAvatarName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onPhoneClick'");
    viewPhone = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap normally calls onPhoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAvatar = null;
    target.tvAvatarName = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvDepartment = null;
    target.tvPhone = null;
    target.tvEmail = null;

    // Removing the listener drops its captured reference to the activity.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
