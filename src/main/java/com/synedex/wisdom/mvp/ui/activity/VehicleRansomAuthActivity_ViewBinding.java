/*
 * Binds the views of a VehicleRansomAuthActivity layout to that activity's fields and later
 * releases them. The constructor looks up each view by resource id under the given root view,
 * checks it against the field's type and assigns it to the target. unbind clears those same fields
 * and drops the stored target. The constructor runs on the UI thread before the activity reads the
 * fields, and unbind may be called once only: a second call throws.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.AfterSaleClientInfoLayout;
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;
import com.synedex.wisdom.mvp.ui.widget.VehicleRansomCheckboxLayout;

public class VehicleRansomAuthActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields; set to null by unbind, which is what
   * marks the binding as cleared.
   */
  private VehicleRansomAuthActivity target;

  /**
   * Each lookup fails with an error naming the quoted field if the id is absent under source or
   * the view is not of the requested class, so a layout missing any of these views breaks
   * construction.
   */
  @UiThread
  public VehicleRansomAuthActivity_ViewBinding(VehicleRansomAuthActivity target, View source) {
    this.target = target;

    target.clientInfo = Utils.findRequiredViewAsType(source, R.id.client_info, "field 'clientInfo'", AfterSaleClientInfoLayout.class);
    target.checkBoxLayout = Utils.findRequiredViewAsType(source, R.id.checkBoxLayout, "field 'checkBoxLayout'", VehicleRansomCheckboxLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvSpecialOccasion = Utils.findRequiredViewAsType(source, R.id.tv_special_occasion, "field 'tvSpecialOccasion'", TextView.class);
    target.rvPayProve = Utils.findRequiredViewAsType(source, R.id.rv_pay_prove, "field 'rvPayProve'", RecyclerView.class);
    target.rvSignData = Utils.findRequiredViewAsType(source, R.id.rv_sign_data, "field 'rvSignData'", RecyclerView.class);
    target.rvAuthProgress = Utils.findRequiredViewAsType(source, R.id.rv_auth_progress, "field 'rvAuthProgress'", RecyclerView.class);
    // These ModifyPriceView fields are separate instances of the same widget class, each found by
    // its own id; adding one means adding both a lookup here and a matching null in unbind.
    target.mpvPark = Utils.findRequiredViewAsType(source, R.id.mpv_park, "field 'mpvPark'", ModifyPriceView.class);
    target.mpvTransfer = Utils.findRequiredViewAsType(source, R.id.mpv_transfer, "field 'mpvTransfer'", ModifyPriceView.class);
    target.mpvReturn = Utils.findRequiredViewAsType(source, R.id.mpv_return, "field 'mpvReturn'", ModifyPriceView.class);
    target.mpvUnlock = Utils.findRequiredViewAsType(source, R.id.mpv_unlock, "field 'mpvUnlock'", ModifyPriceView.class);
    target.mpvGuarantee = Utils.findRequiredViewAsType(source, R.id.mpv_guarantee, "field 'mpvGuarantee'", ModifyPriceView.class);
    target.mpvBreakRule = Utils.findRequiredViewAsType(source, R.id.mpv_break_rule, "field 'mpvBreakRule'", ModifyPriceView.class);
    target.mpvInsurance = Utils.findRequiredViewAsType(source, R.id.mpv_insurance, "field 'mpvInsurance'", ModifyPriceView.class);
    target.mpvGps = Utils.findRequiredViewAsType(source, R.id.mpv_gps, "field 'mpvGps'", ModifyPriceView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvLeftMonth = Utils.findRequiredViewAsType(source, R.id.tv_left_month, "field 'tvLeftMonth'", TextView.class);
    target.tvLeftOverdue = Utils.findRequiredViewAsType(source, R.id.tv_left_overdue, "field 'tvLeftOverdue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it, or the activity keeps its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    VehicleRansomAuthActivity target = this.target;
    // Makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object itself stays
    // reachable.
    target.clientInfo = null;
    target.checkBoxLayout = null;
    target.tvReason = null;
    target.tvSpecialOccasion = null;
    target.rvPayProve = null;
    target.rvSignData = null;
    target.rvAuthProgress = null;
    target.mpvPark = null;
    target.mpvTransfer = null;
    target.mpvReturn = null;
    target.mpvUnlock = null;
    target.mpvGuarantee = null;
    target.mpvBreakRule = null;
    target.mpvInsurance = null;
    target.mpvGps = null;
    target.tvAmount = null;
    target.tvLeftMonth = null;
    target.tvLeftOverdue = null;
    target.ivArrow = null;
  }
}
