/*
 * Looks up six child views of one inflated contact row by resource id and assigns them to the
 * matching fields of a ContactSeachResultAdapter.ViewHolder, then clears them again on unbind. The
 * constructor must run before the holder's fields are read, and unbind may run only once per
 * instance.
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

public class ContactSeachResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private ContactSeachResultAdapter.ViewHolder target;

  @UiThread
  public ContactSeachResultAdapter$ViewHolder_ViewBinding(ContactSeachResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has another type, so the row layout must contain all six ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.viewDividerBottom = Utils.findRequiredView(source, R.id.view_divider_bottom, "field 'viewDividerBottom'");
    target.llAvatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    target.tvAvatarName = Utils.findRequiredViewAsType(source, R.id.tv_avatar_name, "field 'tvAvatarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactSeachResultAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTitle = null;
    target.viewDivider = null;
    target.viewDividerBottom = null;
    target.llAvatar = null;
    target.tvAvatarName = null;
  }
}
