/*
 * Binds each view field of a VehicleRecycleAuthActivity to the view with the matching id under a
 * given root view, and later releases those references. The constructor looks up every id in
 * source, checks its type and assigns it straight into the activity's fields, so those fields must
 * be reachable from this package. unbind clears the same fields and forgets the activity, and it
 * works once: a second call throws.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

/**
 * Implementing Unbinder lets a caller release every bound view through one unbind call without
 * knowing the activity's fields.
 */
public class VehicleRecycleAuthActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and set to null by unbind,
   * and a null here is the sign that the bindings were already cleared.
   */
  private VehicleRecycleAuthActivity target;

  /**
   * Runs on the UI thread because views may only be touched there; source is the root under which
   * every id below is searched.
   */
  @UiThread
  public VehicleRecycleAuthActivity_ViewBinding(VehicleRecycleAuthActivity target, View source) {
    // Kept so that unbind can later reach the same instance and clear its fields.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // missing or the view has another type, ButterKnife throws an IllegalStateException whose
    // message names the field from the string given, so a layout change that drops or retypes one
    // of these ids fails here at bind time instead of later as a null or cast error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.titleAddBtn = Utils.findRequiredViewAsType(source, R.id.title_add_btn, "field 'titleAddBtn'", ImageView.class);
    target.titleSearchBtn = Utils.findRequiredViewAsType(source, R.id.title_search_btn, "field 'titleSearchBtn'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_plat_no, "field 'tvPlatNo'", TextView.class);
    target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
    target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    // The layout wrappers are bound alongside the text views they contain, so the activity can act
    // on a whole row as well as its text.
    target.rlVehicleType = Utils.findRequiredViewAsType(source, R.id.rl_vehicle_type, "field 'rlVehicleType'", RelativeLayout.class);
    target.tvModelStr = Utils.findRequiredViewAsType(source, R.id.tv_model_str, "field 'tvModelStr'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_color, "field 'tvVehicleColor'", TextView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    target.tvReturnPlace = Utils.findRequiredViewAsType(source, R.id.tv_return_place, "field 'tvReturnPlace'", TextView.class);
    target.rlReturnPlace = Utils.findRequiredViewAsType(source, R.id.rl_return_place, "field 'rlReturnPlace'", RelativeLayout.class);
    target.tvGpsMiles = Utils.findRequiredViewAsType(source, R.id.tv_gps_miles, "field 'tvGpsMiles'", TextView.class);
    target.llRetrieveDetail = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_detail, "field 'llRetrieveDetail'", LinearLayout.class);
    target.ivArrowRecycleFee = Utils.findRequiredViewAsType(source, R.id.iv_arrow_recycle_fee, "field 'ivArrowRecycleFee'", ImageView.class);
    target.tvReasonName = Utils.findRequiredViewAsType(source, R.id.tv_reason_name, "field 'tvReasonName'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llRecycleDetail = Utils.findRequiredViewAsType(source, R.id.ll_recycle_detail, "field 'llRecycleDetail'", LinearLayout.class);
    target.tvMonthlyPayFee = Utils.findRequiredViewAsType(source, R.id.tv_monthly_pay_fee, "field 'tvMonthlyPayFee'", TextView.class);
    target.tvOverdueFine = Utils.findRequiredViewAsType(source, R.id.tv_overdue_fine, "field 'tvOverdueFine'", TextView.class);
    // These casts are checked against the custom ModifyPriceView class, so the layout must declare
    // these ids with that widget or a subclass of it.
    target.mpvParkingFee = Utils.findRequiredViewAsType(source, R.id.mpv_parking_fee, "field 'mpvParkingFee'", ModifyPriceView.class);
    target.mpvReceiveFee = Utils.findRequiredViewAsType(source, R.id.mpv_receive_fee, "field 'mpvReceiveFee'", ModifyPriceView.class);
    target.mpvUnlockFee = Utils.findRequiredViewAsType(source, R.id.mpv_unlock_fee, "field 'mpvUnlockFee'", ModifyPriceView.class);
    target.mpvVoilationFee = Utils.findRequiredViewAsType(source, R.id.mpv_voilation_fee, "field 'mpvVoilationFee'", ModifyPriceView.class);
    target.mpvGpsFee = Utils.findRequiredViewAsType(source, R.id.mpv_gps_fee, "field 'mpvGpsFee'", ModifyPriceView.class);
    target.llRecycleFee = Utils.findRequiredViewAsType(source, R.id.ll_recycle_fee, "field 'llRecycleFee'", LinearLayout.class);
    // Each ValueArrowLayout header is bound apart from the RecyclerView that follows it, and both
    // must exist in the layout.
    target.valHandOver = Utils.findRequiredViewAsType(source, R.id.val_hand_over, "field 'valHandOver'", ValueArrowLayout.class);
    target.rvHandOver = Utils.findRequiredViewAsType(source, R.id.rv_hand_over, "field 'rvHandOver'", RecyclerView.class);
    target.valTerminateContract = Utils.findRequiredViewAsType(source, R.id.val_terminate_contract, "field 'valTerminateContract'", ValueArrowLayout.class);
    target.rvTerminateContract = Utils.findRequiredViewAsType(source, R.id.rv_terminate_contract, "field 'rvTerminateContract'", RecyclerView.class);
    target.valVehicleStatus = Utils.findRequiredViewAsType(source, R.id.val_vehicle_status, "field 'valVehicleStatus'", ValueArrowLayout.class);
    target.rvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_status, "field 'rvVehicleStatus'", RecyclerView.class);
    target.valVehicleDamage = Utils.findRequiredViewAsType(source, R.id.val_vehicle_damage, "field 'valVehicleDamage'", ValueArrowLayout.class);
    target.rvVehicleDamage = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_damage, "field 'rvVehicleDamage'", RecyclerView.class);
    target.valDealType = Utils.findRequiredViewAsType(source, R.id.val_deal_type, "field 'valDealType'", ValueArrowLayout.class);
    target.llRecycleDeal = Utils.findRequiredViewAsType(source, R.id.ll_recycle_deal, "field 'llRecycleDeal'", LinearLayout.class);
    target.rvAuthProgress = Utils.findRequiredViewAsType(source, R.id.rv_auth_progress, "field 'rvAuthProgress'", RecyclerView.class);
    // Bound as a MultiStatusPage, so the id must name that widget in the layout.
    target.multiply = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiply'", MultiStatusPage.class);
    // Every field assigned in this constructor has a matching null assignment in unbind. A field
    // added in one place and not the other either is never bound or keeps its view alive after
    // unbind.
    target.rvCustomFee = Utils.findRequiredViewAsType(source, R.id.rv_custom_fee, "field 'rvCustomFee'", RecyclerView.class);
  }

  /**
   * CallSuper makes any subclass that overrides unbind also call this version, so the fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the member is set to null.
    VehicleRecycleAuthActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, which exposes double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    // Nulling every field drops the activity's references to its view tree, so the views can be
    // collected even while the activity object lives on. Any code that reads these fields after
    // unbind sees null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.titleAddBtn = null;
    target.titleSearchBtn = null;
    target.titleRightText = null;
    target.toolbar = null;
    target.ivArrow = null;
    target.tvClientName = null;
    target.tvPlatNo = null;
    target.tvEngineNo = null;
    target.tvFrameNo = null;
    target.tvVehicleType = null;
    target.rlVehicleType = null;
    target.tvModelStr = null;
    target.tvModel = null;
    target.tvVehicleColor = null;
    target.tvPlaceName = null;
    target.tvReturnPlace = null;
    target.rlReturnPlace = null;
    target.tvGpsMiles = null;
    target.llRetrieveDetail = null;
    target.ivArrowRecycleFee = null;
    target.tvReasonName = null;
    target.tvReason = null;
    target.tvKey = null;
    target.tvDriver = null;
    target.tvStaff = null;
    target.tvPerson = null;
    target.tvCompany = null;
    target.tvDate = null;
    target.tvState = null;
    target.llRecycleDetail = null;
    target.tvMonthlyPayFee = null;
    target.tvOverdueFine = null;
    // The ModifyPriceView fields are cleared in the same order as they were bound, and the
    // clearing runs through to the last binding.
    target.mpvParkingFee = null;
    target.mpvReceiveFee = null;
    target.mpvUnlockFee = null;
    target.mpvVoilationFee = null;
    target.mpvGpsFee = null;
    target.llRecycleFee = null;
    target.valHandOver = null;
    target.rvHandOver = null;
    target.valTerminateContract = null;
    target.rvTerminateContract = null;
    target.valVehicleStatus = null;
    target.rvVehicleStatus = null;
    target.valVehicleDamage = null;
    target.rvVehicleDamage = null;
    target.valDealType = null;
    target.llRecycleDeal = null;
    target.rvAuthProgress = null;
    target.multiply = null;
    target.rvCustomFee = null;
  }
}
