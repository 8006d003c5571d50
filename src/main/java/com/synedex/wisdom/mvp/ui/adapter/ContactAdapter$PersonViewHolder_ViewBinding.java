/*
 * Fills the six view fields of the person row holder (name, title, two dividers, avatar container
 * and avatar text) from the row view by id, and nulls them all on unbind.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class ContactAdapter$PersonViewHolder_ViewBinding implements Unbinder {
  private ContactAdapter.PersonViewHolder target;

  @UiThread
  public ContactAdapter$PersonViewHolder_ViewBinding(ContactAdapter.PersonViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a layout missing any of these ids, or holding a view of another
    // type, throws while binding.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The dividers are fetched as plain Views since the adapter only changes their visibility.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.viewDividerBottom = Utils.findRequiredView(source, R.id.view_divider_bottom, "field 'viewDividerBottom'");
    target.ll_avatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'll_avatar'", LinearLayout.class);
    target.tvAvatarName = Utils.findRequiredViewAsType(source, R.id.tv_avatar_name, "field 'tvAvatarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAdapter.PersonViewHolder target = this.target;
    // The target is cleared before the fields so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTitle = null;
    target.viewDivider = null;
    target.viewDividerBottom = null;
    target.ll_avatar = null;
    target.tvAvatarName = null;
  }
}
