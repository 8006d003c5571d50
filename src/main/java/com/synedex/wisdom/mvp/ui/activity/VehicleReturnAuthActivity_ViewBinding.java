/*
 * Connects the views of a VehicleReturnAuthActivity layout to that activity's fields, and later
 * detaches them. The constructor looks up each view by resource id under the given root view and
 * writes it, cast to the declared type, directly into the activity's field. unbind then sets those
 * same fields back to null and forgets the activity. The two calls must come in that order, and
 * unbind may run only once, because a second call finds no activity and throws. The only state
 * kept here is the reference to the activity; the views themselves live in the activity's fields.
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
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout;

public class VehicleReturnAuthActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind and null
   * afterward, which is how unbind detects a repeat call.
   */
  private VehicleReturnAuthActivity target;

  /**
   * Marked to run on the main thread because it touches views. source must be the root that holds
   * every id listed below. The assignments write the activity's fields directly, so those fields
   * must be visible from this package.
   */
  @UiThread
  public VehicleReturnAuthActivity_ViewBinding(VehicleReturnAuthActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent under source or when the
    // view is not of the given class. The quoted text names the field in that error, so a layout
    // change that drops iv_arrow stops binding here rather than leaving ivArrow null.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_plat_no, "field 'tvPlatNo'", TextView.class);
    target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
    target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
    target.tvModelStr = Utils.findRequiredViewAsType(source, R.id.tv_model_str, "field 'tvModelStr'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_color, "field 'tvVehicleColor'", TextView.class);
    target.tvReturnPlace = Utils.findRequiredViewAsType(source, R.id.tv_return_place, "field 'tvReturnPlace'", TextView.class);
    target.tvGpsMiles = Utils.findRequiredViewAsType(source, R.id.tv_gps_miles, "field 'tvGpsMiles'", TextView.class);
    target.llRetrieveDetail = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_detail, "field 'llRetrieveDetail'", LinearLayout.class);
    target.ivArrowReturnFee = Utils.findRequiredViewAsType(source, R.id.iv_arrow_return_fee, "field 'ivArrowReturnFee'", ImageView.class);
    target.tvMonthlyPayFee = Utils.findRequiredViewAsType(source, R.id.tv_monthly_pay_fee, "field 'tvMonthlyPayFee'", TextView.class);
    target.tvOverdueFine = Utils.findRequiredViewAsType(source, R.id.tv_overdue_fine, "field 'tvOverdueFine'", TextView.class);
    // The price editors are checked against ModifyPriceView, so the layout must use that widget
    // for these ids, not a view of another type.
    target.mpvVoilationFee = Utils.findRequiredViewAsType(source, R.id.mpv_voilation_fee, "field 'mpvVoilationFee'", ModifyPriceView.class);
    target.mpvGpsFee = Utils.findRequiredViewAsType(source, R.id.mpv_gps_fee, "field 'mpvGpsFee'", ModifyPriceView.class);
    target.mpvRepairFee = Utils.findRequiredViewAsType(source, R.id.mpv_repair_fee, "field 'mpvRepairFee'", ModifyPriceView.class);
    target.mpvLongDistanceReturnFee = Utils.findRequiredViewAsType(source, R.id.mpv_long_distance_return_fee, "field 'mpvLongDistanceReturnFee'", ModifyPriceView.class);
    target.mpvReceiveFee = Utils.findRequiredViewAsType(source, R.id.mpv_receive_fee, "field 'mpvReceiveFee'", ModifyPriceView.class);
    target.llReturnFee = Utils.findRequiredViewAsType(source, R.id.ll_return_fee, "field 'llReturnFee'", LinearLayout.class);
    // Each ValueArrowLayout header is bound just before the RecyclerView that follows it here:
    // hand over, terminate contract, client terminate contract, vehicle status and vehicle damage.
    // Each is a separate field with no link made between the two in this class.
    target.valHandOver = Utils.findRequiredViewAsType(source, R.id.val_hand_over, "field 'valHandOver'", ValueArrowLayout.class);
    target.rvHandOver = Utils.findRequiredViewAsType(source, R.id.rv_hand_over, "field 'rvHandOver'", RecyclerView.class);
    target.valTerminateContract = Utils.findRequiredViewAsType(source, R.id.val_terminate_contract, "field 'valTerminateContract'", ValueArrowLayout.class);
    target.rvTerminateContract = Utils.findRequiredViewAsType(source, R.id.rv_terminate_contract, "field 'rvTerminateContract'", RecyclerView.class);
    target.valClientTerminateContract = Utils.findRequiredViewAsType(source, R.id.val_client_terminate_contract, "field 'valClientTerminateContract'", ValueArrowLayout.class);
    target.rvClientTerminateContract = Utils.findRequiredViewAsType(source, R.id.rv_client_terminate_contract, "field 'rvClientTerminateContract'", RecyclerView.class);
    target.valVehicleStatus = Utils.findRequiredViewAsType(source, R.id.val_vehicle_status, "field 'valVehicleStatus'", ValueArrowLayout.class);
    target.rvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_status, "field 'rvVehicleStatus'", RecyclerView.class);
    target.valVehicleDamage = Utils.findRequiredViewAsType(source, R.id.val_vehicle_damage, "field 'valVehicleDamage'", ValueArrowLayout.class);
    target.rvVehicleDamage = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_damage, "field 'rvVehicleDamage'", RecyclerView.class);
    target.rvAuthProgress = Utils.findRequiredViewAsType(source, R.id.rv_auth_progress, "field 'rvAuthProgress'", RecyclerView.class);
    // The field multiply receives the layout's MultiStatusPage under the id of the same name.
    target.multiply = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiply'", MultiStatusPage.class);
    target.rlReturnPlace = Utils.findRequiredViewAsType(source, R.id.rl_return_place, "field 'rlReturnPlace'", RelativeLayout.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    target.llRecycleDeal = Utils.findRequiredViewAsType(source, R.id.ll_recycle_deal, "field 'llRecycleDeal'", LinearLayout.class);
    target.valDealType = Utils.findRequiredViewAsType(source, R.id.val_deal_type, "field 'valDealType'", ValueArrowLayout.class);
    target.tvHandleType = Utils.findRequiredViewAsType(source, R.id.tv_handle_type, "field 'tvHandleType'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    // This is the last lookup. If any earlier one throws, the fields after it stay unassigned,
    // while target has already been stored.
    target.rvCustomFee = Utils.findRequiredViewAsType(source, R.id.rv_custom_fee, "field 'rvCustomFee'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the method clear this.target before touching the fields. A
    // second call then sees null and throws instead of running again.
    VehicleReturnAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the activity keeps no references
    // to the views after unbinding. Activity code that reads these fields afterward gets null.
    target.ivArrow = null;
    target.tvClientName = null;
    target.tvPlatNo = null;
    target.tvEngineNo = null;
    target.tvFrameNo = null;
    target.tvModelStr = null;
    target.tvModel = null;
    target.tvVehicleColor = null;
    target.tvReturnPlace = null;
    target.tvGpsMiles = null;
    target.llRetrieveDetail = null;
    target.ivArrowReturnFee = null;
    target.tvMonthlyPayFee = null;
    target.tvOverdueFine = null;
    target.mpvVoilationFee = null;
    target.mpvGpsFee = null;
    target.mpvRepairFee = null;
    target.mpvLongDistanceReturnFee = null;
    target.mpvReceiveFee = null;
    target.llReturnFee = null;
    target.valHandOver = null;
    target.rvHandOver = null;
    target.valTerminateContract = null;
    target.rvTerminateContract = null;
    target.valClientTerminateContract = null;
    target.rvClientTerminateContract = null;
    target.valVehicleStatus = null;
    target.rvVehicleStatus = null;
    target.valVehicleDamage = null;
    target.rvVehicleDamage = null;
    target.rvAuthProgress = null;
    target.multiply = null;
    target.rlReturnPlace = null;
    target.tvPlaceName = null;
    target.llRecycleDeal = null;
    target.valDealType = null;
    target.tvHandleType = null;
    target.tvReason = null;
    target.tvKey = null;
    target.tvPerson = null;
    target.tvDriver = null;
    target.tvCompany = null;
    target.tvDate = null;
    target.tvState = null;
    target.tvStaff = null;
    target.rvCustomFee = null;
  }
}
