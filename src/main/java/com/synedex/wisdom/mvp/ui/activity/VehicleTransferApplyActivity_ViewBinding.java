/*
 * Connects an activity's layout to its fields for a vehicle transfer application screen, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view from the root view
 * and stores it in the activity. It also attaches click handlers to the upload and apply buttons,
 * which forward to the activity's upload() and apply() methods. unbind() undoes all of this once,
 * clearing the view fields and removing both click listeners. The constructor must run before any
 * field is used, and unbind() must not be called twice.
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

public class VehicleTransferApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private VehicleTransferApplyActivity target;

  /**
   * Kept only so unbind() can remove the upload button's click listener; the typed field on the
   * activity is cleared separately.
   */
  private View uploadView;

  /**
   * Same role as uploadView, for the apply button.
   */
  private View applyView;

  /**
   * Must run on the UI thread with the inflated root view as source. Each lookup fails with an
   * exception if its id is missing or the view has another type, so a layout lacking any of these
   * ids cannot be bound.
   */
  @UiThread
  public VehicleTransferApplyActivity_ViewBinding(final VehicleTransferApplyActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for the two clickable views, which need the plain View for the
    // listener and the cast view for the field.
    View view;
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
    // The description names both the field and the method, so a lookup failure reports that both
    // depend on this id.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'upload'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    uploadView = view;
    // The debouncing listener ignores a click that arrives before the previous click has finished
    // being handled, so a quick double tap calls upload() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the constructor's final parameter rather than this.target. It keeps
        // working until unbind() removes the listener.
        target.upload();
      }
    });
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
    target.etMailAddress = Utils.findRequiredViewAsType(source, R.id.et_mail_address, "field 'etMailAddress'", EditText.class);
    target.etVehicleAddress = Utils.findRequiredViewAsType(source, R.id.et_vehicle_address, "field 'etVehicleAddress'", EditText.class);
    // Same pattern as the upload button: one lookup serves the field, the listener and the saved
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'apply'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Submits the application through the activity; guarded against rapid repeats by the same
        // debouncing as upload.
        target.apply();
      }
    });
    target.tvGpsMileage = Utils.findRequiredViewAsType(source, R.id.tv_gps_mileage, "field 'tvGpsMileage'", TextView.class);
    target.rlBusinessStatus = Utils.findRequiredViewAsType(source, R.id.rl_business_status, "field 'rlBusinessStatus'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before any other work, so a repeated call
    // hits the null check at once.
    VehicleTransferApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding references to views from the old
    // layout.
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
    target.etVehicleAddress = null;
    target.tvApply = null;
    target.tvGpsMileage = null;
    target.rlBusinessStatus = null;

    // Listeners are removed after the fields are cleared; uploadView and applyView are non-null
    // here because the constructor set both and the target check has already passed.
    uploadView.setOnClickListener(null);
    uploadView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
