/*
 * Assigns the choose-item holder's value text and divider from the row view by id and nulls them
 * on unbind; a missing id or a wrong view type throws during binding.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class ChooseItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseItemAdapter.ViewHolder target;

  @UiThread
  public ChooseItemAdapter$ViewHolder_ViewBinding(ChooseItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseItemAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws rather than
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.viewDivider = null;
  }
}
