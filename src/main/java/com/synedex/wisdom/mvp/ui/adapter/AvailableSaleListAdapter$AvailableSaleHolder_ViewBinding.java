/*
 * Fills the six view fields of an available-sale list row holder from its item view and clears
 * them again on unbind. Unbind may run only once, and only after the constructor.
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

public class AvailableSaleListAdapter$AvailableSaleHolder_ViewBinding implements Unbinder {
  private AvailableSaleListAdapter.AvailableSaleHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if source lacks the id or the view
   * has a different type, so a mismatched row layout fails when the holder is built.
   */
  @UiThread
  public AvailableSaleListAdapter$AvailableSaleHolder_ViewBinding(AvailableSaleListAdapter.AvailableSaleHolder target,
      View source) {
    this.target = target;

    target.vehicle_number_text = Utils.findRequiredViewAsType(source, R.id.vehicle_number_text, "field 'vehicle_number_text'", TextView.class);
    target.vehicle_img = Utils.findRequiredViewAsType(source, R.id.vehicle_img, "field 'vehicle_img'", ImageView.class);
    target.vehicle_des_text = Utils.findRequiredViewAsType(source, R.id.vehicle_des_text, "field 'vehicle_des_text'", TextView.class);
    target.vehicle_status_text = Utils.findRequiredViewAsType(source, R.id.vehicle_status_text, "field 'vehicle_status_text'", TextView.class);
    target.date_text = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date_text'", TextView.class);
    target.buy_type = Utils.findRequiredViewAsType(source, R.id.buy_type, "field 'buy_type'", ImageView.class);
  }

  /**
   * Throws on a second call because target is cleared first; afterwards the holder no longer
   * references any row views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AvailableSaleListAdapter.AvailableSaleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicle_number_text = null;
    target.vehicle_img = null;
    target.vehicle_des_text = null;
    target.vehicle_status_text = null;
    target.date_text = null;
    target.buy_type = null;
  }
}
