/*
 * Fills DoubleDateDialog's picker, two buttons and title text from the inflated layout. Each
 * lookup throws if the id is missing or the view is of another type. unbind nulls all four fields
 * and can succeed only once.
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

public class DoubleDateDialog_ViewBinding implements Unbinder {
  private DoubleDateDialog target;

  @UiThread
  public DoubleDateDialog_ViewBinding(DoubleDateDialog target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    // The title view is required here even though the dialog only makes it visible in onCreate, so
    // the shared date layout must contain it.
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubleDateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.tvDateTitle = null;
  }
}
