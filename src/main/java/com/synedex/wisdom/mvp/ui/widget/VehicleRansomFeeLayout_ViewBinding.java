/*
 * A ButterKnife view binding for VehicleRansomFeeLayout. Its constructor looks up thirteen views
 * under the source view and assigns them to the layout's fields: two month and overdue texts,
 * eight price views, the amount text, the arrow and the info panel. unbind sets the same thirteen
 * fields back to null and then refuses further calls. The binding only assigns fields and attaches
 * no click listener, so the layout's onClick runs only if a listener is registered on the arrow
 * somewhere else.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleRansomFeeLayout_ViewBinding implements Unbinder {
  private VehicleRansomFeeLayout target;

  @UiThread
  public VehicleRansomFeeLayout_ViewBinding(VehicleRansomFeeLayout target, View source) {
    this.target = target;

    target.tvLeftMonth = Utils.findRequiredViewAsType(source, R.id.tv_left_month, "field 'tvLeftMonth'", TextView.class);
    target.tvleftOverdue = Utils.findRequiredViewAsType(source, R.id.tv_left_overdue, "field 'tvleftOverdue'", TextView.class);
    target.mpvPark = Utils.findRequiredViewAsType(source, R.id.mpv_park, "field 'mpvPark'", ModifyPriceView.class);
    target.mpvReturn = Utils.findRequiredViewAsType(source, R.id.mpv_return, "field 'mpvReturn'", ModifyPriceView.class);
    target.mpvUnlock = Utils.findRequiredViewAsType(source, R.id.mpv_unlock, "field 'mpvUnlock'", ModifyPriceView.class);
    target.mpvGuarantee = Utils.findRequiredViewAsType(source, R.id.mpv_guarantee, "field 'mpvGuarantee'", ModifyPriceView.class);
    target.mpvBreakRule = Utils.findRequiredViewAsType(source, R.id.mpv_break_rule, "field 'mpvBreakRule'", ModifyPriceView.class);
    target.mpvInsurance = Utils.findRequiredViewAsType(source, R.id.mpv_insurance, "field 'mpvInsurance'", ModifyPriceView.class);
    // The field name mpbGps and the id mpv_gps differ, so a rename must keep this lookup in step
    // with the field.
    target.mpbGps = Utils.findRequiredViewAsType(source, R.id.mpv_gps, "field 'mpbGps'", ModifyPriceView.class);
    target.mpvTransfer = Utils.findRequiredViewAsType(source, R.id.mpv_transfer, "field 'mpvTransfer'", ModifyPriceView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleRansomFeeLayout target = this.target;
    // A repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so no call after this one can touch the layout.
    this.target = null;

    target.tvLeftMonth = null;
    target.tvleftOverdue = null;
    target.mpvPark = null;
    target.mpvReturn = null;
    target.mpvUnlock = null;
    target.mpvGuarantee = null;
    target.mpvBreakRule = null;
    target.mpvInsurance = null;
    target.mpbGps = null;
    target.mpvTransfer = null;
    target.tvAmount = null;
    target.ivArrow = null;
    target.llInfo = null;
  }
}
