/*
 * Looks up the tag text view and the arrow view of one ContactTagAdapter row by id, assigns them
 * to its ViewHolder, and nulls them on unbind, which may be called at most once.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class ContactTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactTagAdapter.ViewHolder target;

  @UiThread
  public ContactTagAdapter$ViewHolder_ViewBinding(ContactTagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Either lookup fails with an error naming the field if the row layout lacks the id or holds a
    // view of another type.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactTagAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: once it is nulled, a further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.ivArrow = null;
  }
}
