/*
 * Assigns the group row holder's name text from the row view by id and nulls it on unbind; the
 * lookup throws if the id is missing or the view is not a TextView.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class ContactAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ContactAdapter.GroupViewHolder target;

  @UiThread
  public ContactAdapter$GroupViewHolder_ViewBinding(ContactAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAdapter.GroupViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
