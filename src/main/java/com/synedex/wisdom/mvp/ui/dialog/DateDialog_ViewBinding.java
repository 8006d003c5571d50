/*
 * Fills DateDialog's picker and two button fields from the dialog's inflated layout, and fails at
 * once if any id is absent or belongs to a view of another type. unbind nulls those fields again
 * and throws if it is run a second time.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class DateDialog_ViewBinding implements Unbinder {
  private DateDialog target;

  @UiThread
  public DateDialog_ViewBinding(DateDialog target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateDialog target = this.target;
    // The target is cleared just below, so this check turns a repeated unbind into an exception
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
