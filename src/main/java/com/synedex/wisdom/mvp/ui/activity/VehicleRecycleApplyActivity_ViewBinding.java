/*
 * Looks up each view of the recovery application layout by id under the given root view and stores
 * it in the activity's matching field, checking its type. None of the 19 views gets a listener
 * here; the activity attaches its own in initListeners. unbind nulls every field again and may run
 * only once.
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

public class VehicleRecycleApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind to mark the bindings as released.
   */
  private VehicleRecycleApplyActivity target;

  @UiThread
  public VehicleRecycleApplyActivity_ViewBinding(VehicleRecycleApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type.
    target.ivArrowPackageInfo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_package_info, "field 'ivArrowPackageInfo'", ImageView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvPayedPeriods = Utils.findRequiredViewAsType(source, R.id.tv_payed_periods, "field 'tvPayedPeriods'", TextView.class);
    target.tvSurplusPeriods = Utils.findRequiredViewAsType(source, R.id.tv_surplus_periods, "field 'tvSurplusPeriods'", TextView.class);
    target.tvSurplusFee = Utils.findRequiredViewAsType(source, R.id.tv_surplus_fee, "field 'tvSurplusFee'", TextView.class);
    target.llPackageDetail = Utils.findRequiredViewAsType(source, R.id.ll_package_detail, "field 'llPackageDetail'", LinearLayout.class);
    target.ivArrowRecycleDetail = Utils.findRequiredViewAsType(source, R.id.iv_arrow_recycle_detail, "field 'ivArrowRecycleDetail'", ImageView.class);
    target.valReason = Utils.findRequiredViewAsType(source, R.id.val_reason, "field 'valReason'", ValueArrowLayout.class);
    target.valKey = Utils.findRequiredViewAsType(source, R.id.val_key, "field 'valKey'", ValueArrowLayout.class);
    target.valDrivingLicense = Utils.findRequiredViewAsType(source, R.id.val_driving_license, "field 'valDrivingLicense'", ValueArrowLayout.class);
    target.valPersonalStaff = Utils.findRequiredViewAsType(source, R.id.val_personal_staff, "field 'valPersonalStaff'", ValueArrowLayout.class);
    target.valReceiveCompany = Utils.findRequiredViewAsType(source, R.id.val_receive_company, "field 'valReceiveCompany'", ValueArrowLayout.class);
    target.valReceiveDate = Utils.findRequiredViewAsType(source, R.id.val_receive_date, "field 'valReceiveDate'", ValueArrowLayout.class);
    target.llRecycleDetail = Utils.findRequiredViewAsType(source, R.id.ll_recycle_detail, "field 'llRecycleDetail'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.etReceivePerson = Utils.findRequiredViewAsType(source, R.id.et_receive_person, "field 'etReceivePerson'", EditText.class);
    // The layout id multiply feeds the multiStatusPage field; the names differ, so the id is the
    // one to match in the layout.
    target.multiStatusPage = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiStatusPage'", MultiStatusPage.class);
    target.etMiles = Utils.findRequiredViewAsType(source, R.id.et_miles, "field 'etMiles'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleRecycleApplyActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled, so the activity stops holding views after
    // unbind. A field added above needs a matching line here.
    target.ivArrowPackageInfo = null;
    target.tvPackageType = null;
    target.tvDeadline = null;
    target.tvPayedPeriods = null;
    target.tvSurplusPeriods = null;
    target.tvSurplusFee = null;
    target.llPackageDetail = null;
    target.ivArrowRecycleDetail = null;
    target.valReason = null;
    target.valKey = null;
    target.valDrivingLicense = null;
    target.valPersonalStaff = null;
    target.valReceiveCompany = null;
    target.valReceiveDate = null;
    target.llRecycleDetail = null;
    target.tvConfirm = null;
    target.etReceivePerson = null;
    target.multiStatusPage = null;
    target.etMiles = null;
  }
}
