/*
 * Binds the vehicle transfer audit screen's views into the activity's fields by resource id, wires
 * two click handlers, and undoes all of it in unbind. The constructor looks up every view inside
 * source and fails fast if a required id is missing or has the wrong type. The upload and
 * transfer-time views also get debounced listeners that call upload() and selectTime() on the
 * activity. Both clickable views are kept in private fields so unbind can detach their listeners
 * after the activity's view fields are nulled. The constructor must run before unbind, and unbind
 * may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleTransferAuditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private VehicleTransferAuditActivity target;

  /**
   * Holds the upload view apart from the activity field so its listener can still be removed in
   * unbind after tvUpload is cleared.
   */
  private View uploadView;

  /**
   * Same role as uploadView, for the transfer-time row and its selectTime listener.
   */
  private View transferTimeView;

  /**
   * Must be called on the UI thread, with source being the root that contains every listed id.
   * Each lookup throws IllegalStateException naming the field if the id is absent, so a layout
   * missing one view fails here rather than later with a null field.
   */
  @UiThread
  public VehicleTransferAuditActivity_ViewBinding(final VehicleTransferAuditActivity target, View source) {
    this.target = target;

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
    target.tvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mail_address, "field 'tvMailAddress'", TextView.class);
    target.tvVehicleAddress = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_address, "field 'tvVehicleAddress'", TextView.class);
    target.rvAuthProgress = Utils.findRequiredViewAsType(source, R.id.rv_auth_progress, "field 'rvAuthProgress'", RecyclerView.class);
    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
    // Looked up as a plain View first because it serves two bindings, the tvUpload field and the
    // upload click handler, as the description string states.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'upload'");
    // castView then checks that the same view is a TextView before it is stored, and fails with
    // the field name if it is not.
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    uploadView = view;
    // The debouncing listener ignores a repeat tap that arrives before its re-enable step runs, so
    // a quick double tap calls upload() once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upload();
      }
    });
    target.rvTransfer = Utils.findRequiredViewAsType(source, R.id.rv_transfer, "field 'rvTransfer'", RecyclerView.class);
    target.tvGpsMileage = Utils.findRequiredViewAsType(source, R.id.tv_gps_mileage, "field 'tvGpsMileage'", TextView.class);
    target.llTransferPic = Utils.findRequiredViewAsType(source, R.id.ll_transfer_pic, "field 'llTransferPic'", LinearLayout.class);
    target.rlBusinessStatus = Utils.findRequiredViewAsType(source, R.id.rl_business_status, "field 'rlBusinessStatus'", RelativeLayout.class);
    target.tvTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'tvTransferTime'", TextView.class);
    // Same two-step pattern as tvUpload: the row becomes both the rlTransferTime field and the
    // trigger for selectTime().
    view = Utils.findRequiredView(source, R.id.rl_transfer_time, "field 'rlTransferTime' and method 'selectTime'");
    target.rlTransferTime = Utils.castView(view, R.id.rl_transfer_time, "field 'rlTransferTime'", RelativeLayout.class);
    transferTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    });
  }

  /**
   * Marked CallSuper, so any override must still call this to clear the bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    VehicleTransferAuditActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked spent even if a later step throws.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree once the
    // views are gone.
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
    target.tvMailAddress = null;
    target.tvVehicleAddress = null;
    target.rvAuthProgress = null;
    target.rvPay = null;
    target.tvUpload = null;
    target.rvTransfer = null;
    target.tvGpsMileage = null;
    target.llTransferPic = null;
    target.rlBusinessStatus = null;
    target.tvTransferTime = null;
    target.rlTransferTime = null;

    // Listeners are removed last because each anonymous listener captured the activity and would
    // otherwise keep it reachable from the views.
    uploadView.setOnClickListener(null);
    uploadView = null;
    transferTimeView.setOnClickListener(null);
    transferTimeView = null;
  }
}
