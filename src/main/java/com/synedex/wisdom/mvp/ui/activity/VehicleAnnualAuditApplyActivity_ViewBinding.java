/*
 * Binds an annual-audit apply activity to its layout. The constructor looks up each view by id in
 * the source view and stores it in the matching field of the target. It also attaches debounced
 * click listeners that call target.upload() and target.auditApply(). unbind() reverses this: it
 * clears the stored target, nulls every view field on it and detaches both listeners. Calling
 * unbind() a second time throws.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

/**
 * Holds the activity only between construction and unbind(); the two click views are kept so that
 * unbind() can detach their listeners.
 */
public class VehicleAnnualAuditApplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind(), which then uses null as the marker that the bindings are already
   * gone.
   */
  private VehicleAnnualAuditApplyActivity target;

  /**
   * Same view object as target.tvUpload, kept here because unbind() nulls the target field before
   * removing the listener.
   */
  private View viewUpload;

  /**
   * Same view object as target.tvApply, kept for the same reason as viewUpload.
   */
  private View viewApply;

  @UiThread
  public VehicleAnnualAuditApplyActivity_ViewBinding(final VehicleAnnualAuditApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from the source or the view
    // has another type. The quoted description is used only to build that error message.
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
    // The upload view is looked up once as a plain View and then cast. That lets the same instance
    // serve as the field, the click target and the saved viewUpload.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'upload'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    viewUpload = view;
    // The anonymous listener captures the final target. While the listener stays set, the view
    // keeps the activity reachable, which is why unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself. A fast
        // double tap therefore reaches upload() only once.
        target.upload();
      }
    });
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
    target.etMailAddress = Utils.findRequiredViewAsType(source, R.id.et_mail_address, "field 'etMailAddress'", EditText.class);
    // Same pattern as the upload view: one lookup, then a cast, then the view is saved for
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'auditApply'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Debounced like upload(), so a double tap submits the apply action once.
        target.auditApply();
      }
    });
    target.tvGpsMileage = Utils.findRequiredViewAsType(source, R.id.tv_gps_mileage, "field 'tvGpsMileage'", TextView.class);
    target.rlBusinessStatus = Utils.findRequiredViewAsType(source, R.id.rl_business_status, "field 'rlBusinessStatus'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleAnnualAuditApplyActivity target = this.target;
    // A second unbind() finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later unbind() call hits the check above even though the rest of
    // this method still works through the local copy.
    this.target = null;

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
    target.tvUpload = null;
    target.rvMaterial = null;
    target.etMailAddress = null;
    target.tvApply = null;
    target.tvGpsMileage = null;
    target.rlBusinessStatus = null;

    // Detaching removes the listener's captured reference to the activity. The saved views are
    // then dropped as well.
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
