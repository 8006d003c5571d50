/*
 * ButterKnife binding for VehicleReturnApplyNewActivity. The constructor looks up each of the
 * twenty bound views by id in the given source view and assigns it to the matching activity field,
 * requiring the view to exist and to have the declared type. unbind() clears those fields again
 * and may run only once per binding. The recycle-detail arrow is not bound here; the activity
 * finds it itself.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout;

public class VehicleReturnApplyNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null so a second call is detected.
   */
  private VehicleReturnApplyNewActivity target;

  @UiThread
  public VehicleReturnApplyNewActivity_ViewBinding(VehicleReturnApplyNewActivity target, View source) {
    this.target = target;

    target.ivArrowPackageInfo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_package_info, "field 'ivArrowPackageInfo'", ImageView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvPayedPeriods = Utils.findRequiredViewAsType(source, R.id.tv_payed_periods, "field 'tvPayedPeriods'", TextView.class);
    target.tvSurplusPeriods = Utils.findRequiredViewAsType(source, R.id.tv_surplus_periods, "field 'tvSurplusPeriods'", TextView.class);
    target.tvSurplusFee = Utils.findRequiredViewAsType(source, R.id.tv_surplus_fee, "field 'tvSurplusFee'", TextView.class);
    target.tvOperateType = Utils.findRequiredViewAsType(source, R.id.tv_operate_type, "field 'tvOperateType'", TextView.class);
    target.tvReasonName = Utils.findRequiredViewAsType(source, R.id.tv_reason_name, "field 'tvReasonName'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.multiply = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiply'", MultiStatusPage.class);
    target.valReceiveCompany = Utils.findRequiredViewAsType(source, R.id.val_receive_company, "field 'valReceiveCompany'", ValueArrowLayout.class);
    target.valReason = Utils.findRequiredViewAsType(source, R.id.val_reason, "field 'valReason'", ValueArrowLayout.class);
    target.valKey = Utils.findRequiredViewAsType(source, R.id.val_key, "field 'valKey'", ValueArrowLayout.class);
    target.valDrivingLicense = Utils.findRequiredViewAsType(source, R.id.val_driving_license, "field 'valDrivingLicense'", ValueArrowLayout.class);
    target.valPersonalStaff = Utils.findRequiredViewAsType(source, R.id.val_personal_staff, "field 'valPersonalStaff'", ValueArrowLayout.class);
    target.etReceivePerson = Utils.findRequiredViewAsType(source, R.id.et_receive_person, "field 'etReceivePerson'", EditText.class);
    target.valReceiveDate = Utils.findRequiredViewAsType(source, R.id.val_receive_date, "field 'valReceiveDate'", ValueArrowLayout.class);
    target.llPackageDetail = Utils.findRequiredViewAsType(source, R.id.ll_package_detail, "field 'llPackageDetail'", LinearLayout.class);
    target.llRecycleDetail = Utils.findRequiredViewAsType(source, R.id.ll_recycle_detail, "field 'llRecycleDetail'", LinearLayout.class);
    target.etMiles = Utils.findRequiredViewAsType(source, R.id.et_miles, "field 'etMiles'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleReturnApplyNewActivity target = this.target;
    // Guards against a second unbind: once target is null, a repeated call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the activity stops referencing views from the layout it was
    // bound to.
    target.ivArrowPackageInfo = null;
    target.tvPackageType = null;
    target.tvDeadline = null;
    target.tvPayedPeriods = null;
    target.tvSurplusPeriods = null;
    target.tvSurplusFee = null;
    target.tvOperateType = null;
    target.tvReasonName = null;
    target.tvConfirm = null;
    target.multiply = null;
    target.valReceiveCompany = null;
    target.valReason = null;
    target.valKey = null;
    target.valDrivingLicense = null;
    target.valPersonalStaff = null;
    target.etReceivePerson = null;
    target.valReceiveDate = null;
    target.llPackageDetail = null;
    target.llRecycleDetail = null;
    target.etMiles = null;
  }
}
