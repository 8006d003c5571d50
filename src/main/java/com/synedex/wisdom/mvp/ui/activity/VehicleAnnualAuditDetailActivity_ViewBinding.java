/*
 * Binds the views of the vehicle annual-audit detail screen into fields of its activity and later
 * releases them. The constructor finds each view by id inside the given source view and assigns it
 * to a field of the target activity. unbind sets every one of those fields back to null. The
 * binding holds the activity in a single field between the two calls, so unbind can run at most
 * once after construction.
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
 * Implements Unbinder so the caller can hand this object back later to release the views. It keeps
 * no views of its own, only the activity reference.
 */
public class VehicleAnnualAuditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. A null value marks the binding as
   * already released.
   */
  private VehicleAnnualAuditDetailActivity target;

  /**
   * Must run on the UI thread, after the activity's layout is set, so that source contains every
   * id below. Each findRequiredViewAsType call finds the id and casts the view to the given class.
   * A missing view or a view of another type makes it throw, with the quoted field text in the
   * error message, so construction stops at the first bad id.
   */
  @UiThread
  public VehicleAnnualAuditDetailActivity_ViewBinding(VehicleAnnualAuditDetailActivity target,
      View source) {
    this.target = target;

    // Vehicle information block: its arrow icon, the text fields from plate number through
    // business status, and the LinearLayout that holds them.
    target.ivArrowInfo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_info, "field 'ivArrowInfo'", ImageView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
    target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
    target.tvVehicleLocation = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_location, "field 'tvVehicleLocation'", TextView.class);
    target.tvBusinessCompany = Utils.findRequiredViewAsType(source, R.id.tv_business_company, "field 'tvBusinessCompany'", TextView.class);
    target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_status, "field 'tvVehicleStatus'", TextView.class);
    target.tvVehicleSource = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_source, "field 'tvVehicleSource'", TextView.class);
    target.tvFacilityNumber = Utils.findRequiredViewAsType(source, R.id.tv_facility_number, "field 'tvFacilityNumber'", TextView.class);
    target.tvGpsStatus = Utils.findRequiredViewAsType(source, R.id.tv_gps_status, "field 'tvGpsStatus'", TextView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.llVehicleInfo = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_info, "field 'llVehicleInfo'", LinearLayout.class);
    // The same pattern for the stock-date block: its arrow, three date texts and their container
    // layout.
    target.ivArrowInstockTime = Utils.findRequiredViewAsType(source, R.id.iv_arrow_instock_time, "field 'ivArrowInstockTime'", ImageView.class);
    target.tvFirstInstockDate = Utils.findRequiredViewAsType(source, R.id.tv_first_instock_date, "field 'tvFirstInstockDate'", TextView.class);
    target.tvRecycleInstockDate = Utils.findRequiredViewAsType(source, R.id.tv_recycle_instock_date, "field 'tvRecycleInstockDate'", TextView.class);
    target.tvLastInstockDate = Utils.findRequiredViewAsType(source, R.id.tv_last_instock_date, "field 'tvLastInstockDate'", TextView.class);
    target.llInstockTime = Utils.findRequiredViewAsType(source, R.id.ll_instock_time, "field 'llInstockTime'", LinearLayout.class);
    // Operation-time block: its arrow, the purchase, register, expiry and park-duration texts, and
    // their container.
    target.ivArrowOperationTime = Utils.findRequiredViewAsType(source, R.id.iv_arrow_operation_time, "field 'ivArrowOperationTime'", ImageView.class);
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvExamineExpiring = Utils.findRequiredViewAsType(source, R.id.tv_examine_expiring, "field 'tvExamineExpiring'", TextView.class);
    target.tvTrafficInsuranceExpiring = Utils.findRequiredViewAsType(source, R.id.tv_traffic_insurance_expiring, "field 'tvTrafficInsuranceExpiring'", TextView.class);
    target.tvCommercialExpiring = Utils.findRequiredViewAsType(source, R.id.tv_commercial_expiring, "field 'tvCommercialExpiring'", TextView.class);
    target.tvParkDuration = Utils.findRequiredViewAsType(source, R.id.tv_park_duration, "field 'tvParkDuration'", TextView.class);
    target.llOperationTime = Utils.findRequiredViewAsType(source, R.id.ll_operation_time, "field 'llOperationTime'", LinearLayout.class);
    // The last bindings are standalone views: the material RecyclerView, two more texts and the
    // RelativeLayout around the business status row.
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
    target.tvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mail_address, "field 'tvMailAddress'", TextView.class);
    target.tvGpsMileage = Utils.findRequiredViewAsType(source, R.id.tv_gps_mileage, "field 'tvGpsMileage'", TextView.class);
    target.rlBusinessStatus = Utils.findRequiredViewAsType(source, R.id.rl_business_status, "field 'rlBusinessStatus'", RelativeLayout.class);
  }

  /**
   * Releases every view reference, so the activity no longer holds its views after this call. A
   * second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled. A repeat
    // call therefore sees null and throws IllegalStateException instead of running twice.
    VehicleAnnualAuditDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set back to null here, one for one. A binding
    // added to the constructor needs a matching line here.
    target.ivArrowInfo = null;
    target.tvPlateNumber = null;
    target.tvFrameNo = null;
    target.tvEngineNo = null;
    target.tvVehicleLocation = null;
    target.tvBusinessCompany = null;
    target.tvPropertyCompany = null;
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
    target.rvMaterial = null;
    target.tvMailAddress = null;
    target.tvGpsMileage = null;
    target.rlBusinessStatus = null;
  }
}
