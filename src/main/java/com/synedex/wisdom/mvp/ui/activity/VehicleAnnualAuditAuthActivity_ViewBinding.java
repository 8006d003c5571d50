/*
 * Binds the views of a VehicleAnnualAuditAuthActivity layout to that activity's fields, and later
 * clears them. The constructor looks up each view under the given source by resource id and
 * assigns it, with its expected type, to the matching field of target. unbind sets the same fields
 * back to null. The binder holds one reference to target and drops it in unbind, so unbind can
 * only succeed once, after construction; a second call throws.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and release every view
 * reference it set through a single unbind call.
 */
public class VehicleAnnualAuditAuthActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, and a
   * null value marks the bindings as already cleared.
   */
  private VehicleAnnualAuditAuthActivity target;

  /**
   * Must run on the UI thread, as the annotation states. Source is the root searched for every id,
   * and target only receives the results, so the two may differ as long as source contains all the
   * ids.
   */
  @UiThread
  public VehicleAnnualAuditAuthActivity_ViewBinding(VehicleAnnualAuditAuthActivity target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's findRequiredViewAsType. It throws an exception naming the
    // quoted field when the id is missing from source or the view is not of the class given. A
    // layout change that drops or retypes any of these ids therefore breaks construction instead
    // of leaving a null field.
    target.ivArrowInfo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_info, "field 'ivArrowInfo'", ImageView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
    target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
    target.tvVehicleLocationStr = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_location_str, "field 'tvVehicleLocationStr'", TextView.class);
    target.tvVehicleLocation = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_location, "field 'tvVehicleLocation'", TextView.class);
    target.tvBusinessCompanyStr = Utils.findRequiredViewAsType(source, R.id.tv_business_company_str, "field 'tvBusinessCompanyStr'", TextView.class);
    target.tvBusinessCompany = Utils.findRequiredViewAsType(source, R.id.tv_business_company, "field 'tvBusinessCompany'", TextView.class);
    target.tvPropertyCompanyStr = Utils.findRequiredViewAsType(source, R.id.tv_property_company_str, "field 'tvPropertyCompanyStr'", TextView.class);
    target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
    target.tvVehicleTypeStr = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type_str, "field 'tvVehicleTypeStr'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_status, "field 'tvVehicleStatus'", TextView.class);
    target.tvVehicleSource = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_source, "field 'tvVehicleSource'", TextView.class);
    target.tvFacilityNumber = Utils.findRequiredViewAsType(source, R.id.tv_facility_number, "field 'tvFacilityNumber'", TextView.class);
    target.tvGpsStatus = Utils.findRequiredViewAsType(source, R.id.tv_gps_status, "field 'tvGpsStatus'", TextView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.llVehicleInfo = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_info, "field 'llVehicleInfo'", LinearLayout.class);
    target.ivArrowInstockTime = Utils.findRequiredViewAsType(source, R.id.iv_arrow_instock_time, "field 'ivArrowInstockTime'", ImageView.class);
    target.tvFirstInstockDate = Utils.findRequiredViewAsType(source, R.id.tv_first_instock_date, "field 'tvFirstInstockDate'", TextView.class);
    target.tvRecycleInstockDate = Utils.findRequiredViewAsType(source, R.id.tv_recycle_instock_date, "field 'tvRecycleInstockDate'", TextView.class);
    target.tvLastInstockDate = Utils.findRequiredViewAsType(source, R.id.tv_last_instock_date, "field 'tvLastInstockDate'", TextView.class);
    target.llInstockTime = Utils.findRequiredViewAsType(source, R.id.ll_instock_time, "field 'llInstockTime'", LinearLayout.class);
    target.ivArrowOperationTime = Utils.findRequiredViewAsType(source, R.id.iv_arrow_operation_time, "field 'ivArrowOperationTime'", ImageView.class);
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvExamineExpiring = Utils.findRequiredViewAsType(source, R.id.tv_examine_expiring, "field 'tvExamineExpiring'", TextView.class);
    target.tvTrafficInsuranceExpiring = Utils.findRequiredViewAsType(source, R.id.tv_traffic_insurance_expiring, "field 'tvTrafficInsuranceExpiring'", TextView.class);
    target.tvCommercialExpiring = Utils.findRequiredViewAsType(source, R.id.tv_commercial_expiring, "field 'tvCommercialExpiring'", TextView.class);
    target.tvParkDuration = Utils.findRequiredViewAsType(source, R.id.tv_park_duration, "field 'tvParkDuration'", TextView.class);
    target.llOperationTime = Utils.findRequiredViewAsType(source, R.id.ll_operation_time, "field 'llOperationTime'", LinearLayout.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    // The two RecyclerView lists are bound like the other views. No adapter or layout manager is
    // set here, so the activity must attach them itself.
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
    target.tvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mail_address, "field 'tvMailAddress'", TextView.class);
    target.rvAuthProgress = Utils.findRequiredViewAsType(source, R.id.rv_auth_progress, "field 'rvAuthProgress'", RecyclerView.class);
    target.tvGpsMileage = Utils.findRequiredViewAsType(source, R.id.tv_gps_mileage, "field 'tvGpsMileage'", TextView.class);
    target.rlBusinessStatus = Utils.findRequiredViewAsType(source, R.id.rl_business_status, "field 'rlBusinessStatus'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version; otherwise the
   * fields set in the constructor would stay referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the activity can still be reached after this.target is
    // cleared below.
    VehicleAnnualAuditAuthActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binder's own reference before the view fields, so the check above fails on any
    // later call.
    this.target = null;

    // Nulls every field bound in the constructor, in the same order, so the activity holds no view
    // references after unbind. A field added to the constructor needs a matching line here.
    target.ivArrowInfo = null;
    target.tvPlateNumber = null;
    target.tvFrameNo = null;
    target.tvEngineNo = null;
    target.tvVehicleLocationStr = null;
    target.tvVehicleLocation = null;
    target.tvBusinessCompanyStr = null;
    target.tvBusinessCompany = null;
    target.tvPropertyCompanyStr = null;
    target.tvPropertyCompany = null;
    target.tvVehicleTypeStr = null;
    target.tvVehicleType = null;
    target.tvVehicleStatus = null;
    target.tvVehicleSource = null;
    target.tvFacilityNumber = null;
    target.tvGpsStatus = null;
    target.tvBusinessStatus = null;
    target.llVehicleInfo = null;
    target.ivArrowInstockTime = null;
    target.tvFirstInstockDate = null;
    target.tvRecycleInstockDate = null;
    target.tvLastInstockDate = null;
    target.llInstockTime = null;
    target.ivArrowOperationTime = null;
    target.tvBuyDate = null;
    target.tvRegisterDate = null;
    target.tvExamineExpiring = null;
    target.tvTrafficInsuranceExpiring = null;
    target.tvCommercialExpiring = null;
    target.tvParkDuration = null;
    target.llOperationTime = null;
    target.tvUpload = null;
    target.rvMaterial = null;
    target.tvMailAddress = null;
    target.rvAuthProgress = null;
    target.tvGpsMileage = null;
    target.rlBusinessStatus = null;
  }
}
