/*
 * Looks up the fee screen's views by id under the given root view and stores each one in a field
 * of the activity. Three of them, the pay-attachment view, the sign-attachment view and the commit
 * view, also get click handlers that call addPayAttach, addSignAttach and submit on the activity.
 * The constructor does all the binding at once. unbind reverses it by nulling the activity's
 * fields and detaching the three listeners. unbind may run only once; a second call throws.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.AfterSaleClientInfoLayout;
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;
import com.synedex.wisdom.mvp.ui.widget.VehicleRansomCheckboxLayout;

public class VehicleRansomFeeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private VehicleRansomFeeActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for the two fields
   * below.
   */
  private View attachPayView;

  private View attachSignView;

  private View commitView;

  @UiThread
  public VehicleRansomFeeActivity_ViewBinding(final VehicleRansomFeeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast for the field, then kept
    // and given a listener.
    View view;
    target.clientInfoLayout = Utils.findRequiredViewAsType(source, R.id.client_info_layout, "field 'clientInfoLayout'", AfterSaleClientInfoLayout.class);
    target.ransomCheckboxLayout = Utils.findRequiredViewAsType(source, R.id.ransom_checkbox_layout, "field 'ransomCheckboxLayout'", VehicleRansomCheckboxLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvSpecialOccasion = Utils.findRequiredViewAsType(source, R.id.tv_special_occasion, "field 'tvSpecialOccasion'", TextView.class);
    // The lookup and the cast are separate steps so that the uncast View can be stored for unbind.
    // The description names both the field and the method so that a missing view can be reported
    // against either.
    view = Utils.findRequiredView(source, R.id.tv_attach_pay, "field 'tvAttachPay' and method 'addPayAttach'");
    target.tvAttachPay = Utils.castView(view, R.id.tv_attach_pay, "field 'tvAttachPay'", TextView.class);
    attachPayView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap runs addPayAttach
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPayAttach();
      }
    });
    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_attach_sign, "field 'tvAttachSign' and method 'addSignAttach'");
    target.tvAttachSign = Utils.castView(view, R.id.tv_attach_sign, "field 'tvAttachSign'", TextView.class);
    attachSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addSignAttach();
      }
    });
    target.rvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rvSign'", RecyclerView.class);
    // Commit follows the same find, cast, store and listen pattern, and its clicks route to
    // submit.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'submit'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.tvLeftMonth = Utils.findRequiredViewAsType(source, R.id.tv_left_month, "field 'tvLeftMonth'", TextView.class);
    target.tvLeftOverdue = Utils.findRequiredViewAsType(source, R.id.tv_left_overdue, "field 'tvLeftOverdue'", TextView.class);
    // All eight price rows share the ModifyPriceView type, and each one is bound to its own id.
    target.mpvPark = Utils.findRequiredViewAsType(source, R.id.mpv_park, "field 'mpvPark'", ModifyPriceView.class);
    target.mpvTransfer = Utils.findRequiredViewAsType(source, R.id.mpv_transfer, "field 'mpvTransfer'", ModifyPriceView.class);
    target.mpvReturn = Utils.findRequiredViewAsType(source, R.id.mpv_return, "field 'mpvReturn'", ModifyPriceView.class);
    target.mpvUnlock = Utils.findRequiredViewAsType(source, R.id.mpv_unlock, "field 'mpvUnlock'", ModifyPriceView.class);
    target.mpvGuarantee = Utils.findRequiredViewAsType(source, R.id.mpv_guarantee, "field 'mpvGuarantee'", ModifyPriceView.class);
    target.mpvBreakRule = Utils.findRequiredViewAsType(source, R.id.mpv_break_rule, "field 'mpvBreakRule'", ModifyPriceView.class);
    target.mpvInsurance = Utils.findRequiredViewAsType(source, R.id.mpv_insurance, "field 'mpvInsurance'", ModifyPriceView.class);
    target.mpvGps = Utils.findRequiredViewAsType(source, R.id.mpv_gps, "field 'mpvGps'", ModifyPriceView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local and the field is cleared first, so a second call fails at
    // the null check instead of nulling the fields again.
    VehicleRansomFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clientInfoLayout = null;
    target.ransomCheckboxLayout = null;
    target.tvReason = null;
    target.tvSpecialOccasion = null;
    target.tvAttachPay = null;
    target.rvPay = null;
    target.tvAttachSign = null;
    target.rvSign = null;
    target.tvCommit = null;
    target.tvLeftMonth = null;
    target.tvLeftOverdue = null;
    target.mpvPark = null;
    target.mpvTransfer = null;
    target.mpvReturn = null;
    target.mpvUnlock = null;
    target.mpvGuarantee = null;
    target.mpvBreakRule = null;
    target.mpvInsurance = null;
    target.mpvGps = null;
    target.tvAmount = null;
    target.ivArrow = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture the activity.
    attachPayView.setOnClickListener(null);
    attachPayView = null;
    attachSignView.setOnClickListener(null);
    attachSignView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
