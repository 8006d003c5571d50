/*
 * Connects a BacklogOutlineHolder to its row view. The constructor looks up outline_text and
 * date_text in the source view and stores them in the holder's fields, and unbind sets those
 * fields back to null. Lookup throws when an id is absent or its view is not a TextView.
 */
package com.synedex.wisdom.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class BacklogOutlineHolder_ViewBinding implements Unbinder {
  private BacklogOutlineHolder target;

  @UiThread
  public BacklogOutlineHolder_ViewBinding(BacklogOutlineHolder target, View source) {
    this.target = target;

    target.outlineText = Utils.findRequiredViewAsType(source, R.id.outline_text, "field 'outlineText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogOutlineHolder target = this.target;
    // The stored target is cleared before the fields, so unbind works once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outlineText = null;
    target.dateText = null;
  }
}
