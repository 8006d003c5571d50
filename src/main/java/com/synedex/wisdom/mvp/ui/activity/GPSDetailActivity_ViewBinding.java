/*
 * Connects GPSDetailActivity's view fields to the views in its layout and later releases them. The
 * constructor looks up each field's id under the given source view and casts it to the field's
 * type; a missing view or wrong type makes the lookup fail, with the quoted field name in the
 * message. unbind sets every field back to null and drops the target, so it can succeed only once
 * per binding.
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
 * Holds the activity between binding and unbind; null means the bindings are already cleared.
 */
public class GPSDetailActivity_ViewBinding implements Unbinder {
  private GPSDetailActivity target;

  @UiThread
  public GPSDetailActivity_ViewBinding(GPSDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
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
    target.tvGpsStatus = Utils.findRequiredViewAsType(source, R.id.tv_gps_status, "field 'tvGpsStatus'", TextView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.ivFacilityArrow = Utils.findRequiredViewAsType(source, R.id.iv_facility_arrow, "field 'ivFacilityArrow'", ImageView.class);
    target.rvFacility = Utils.findRequiredViewAsType(source, R.id.rv_facility, "field 'rvFacility'", RecyclerView.class);
    target.llVehicleInfo = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_info, "field 'llVehicleInfo'", LinearLayout.class);
    target.tvFacilityNumber = Utils.findRequiredViewAsType(source, R.id.tv_facility_number, "field 'tvFacilityNumber'", TextView.class);
    target.rlGPSMileage = Utils.findRequiredViewAsType(source, R.id.rl_gps_mileage, "field 'rlGPSMileage'", RelativeLayout.class);
    target.rlFacilityNumber = Utils.findRequiredViewAsType(source, R.id.rl_facility_number, "field 'rlFacilityNumber'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GPSDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity.
    this.target = null;

    // Drops the activity's references to every bound view, matching the set assigned in the
    // constructor.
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
    target.tvGpsStatus = null;
    target.tvBusinessStatus = null;
    target.ivFacilityArrow = null;
    target.rvFacility = null;
    target.llVehicleInfo = null;
    target.tvFacilityNumber = null;
    target.rlGPSMileage = null;
    target.rlFacilityNumber = null;
  }
}
