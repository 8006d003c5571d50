/*
 * Binds the views of VehicleRecycleAttachActivity's layout to that activity's fields and routes
 * clicks on four rows to its add methods. The constructor looks up every view by id under a source
 * view, assigns it to the activity, and attaches click listeners. Clicks then reach the activity
 * until unbind is called once, which clears every field and detaches the listeners. The binding
 * keeps the activity and the four clickable views between the two calls, so unbind is the only way
 * to release them.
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
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;
import com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout;

public class VehicleRecycleAttachActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private VehicleRecycleAttachActivity target;

  /**
   * These four fields keep the views that got a click listener, so unbind can detach each listener
   * without looking up the ids again.
   */
  private View handOverView;

  private View terminateContractView;

  private View vehicleDamageView;

  private View vehicleStatusView;

  /**
   * Must run on the UI thread after the activity's layout is in place under source, because each
   * lookup throws if its id is missing or the view has the wrong type.
   */
  @UiThread
  public VehicleRecycleAttachActivity_ViewBinding(final VehicleRecycleAttachActivity target,
      View source) {
    this.target = target;

    // Reused for each of the four clickable rows: it holds the raw view between the lookup and the
    // typed cast, then is stored in that row's field.
    View view;
    // The quoted description is used only in the exception message when the view is missing or is
    // not an ImageView.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_plat_no, "field 'tvPlatNo'", TextView.class);
    target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
    target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
    target.tvModelStr = Utils.findRequiredViewAsType(source, R.id.tv_model_str, "field 'tvModelStr'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_color, "field 'tvVehicleColor'", TextView.class);
    target.tvReturnPlace = Utils.findRequiredViewAsType(source, R.id.tv_return_place, "field 'tvReturnPlace'", TextView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    target.rlReturnPlace = Utils.findRequiredViewAsType(source, R.id.rl_return_place, "field 'rlReturnPlace'", RelativeLayout.class);
    target.tvGpsMiles = Utils.findRequiredViewAsType(source, R.id.tv_gps_miles, "field 'tvGpsMiles'", TextView.class);
    target.llRetrieveDetail = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_detail, "field 'llRetrieveDetail'", LinearLayout.class);
    target.ivArrowRecycleFee = Utils.findRequiredViewAsType(source, R.id.iv_arrow_recycle_fee, "field 'ivArrowRecycleFee'", ImageView.class);
    target.tvMonthlyPayFee = Utils.findRequiredViewAsType(source, R.id.tv_monthly_pay_fee, "field 'tvMonthlyPayFee'", TextView.class);
    target.tvOverdueFine = Utils.findRequiredViewAsType(source, R.id.tv_overdue_fine, "field 'tvOverdueFine'", TextView.class);
    target.llRecycleFee = Utils.findRequiredViewAsType(source, R.id.ll_recycle_fee, "field 'llRecycleFee'", LinearLayout.class);
    // Looking up and casting in two steps gives a plain View for the listener and a typed view for
    // the field. Both refer to the same object.
    view = Utils.findRequiredView(source, R.id.val_hand_over, "field 'valHandOver' and method 'addHandOverPic'");
    target.valHandOver = Utils.castView(view, R.id.val_hand_over, "field 'valHandOver'", ValueArrowLayout.class);
    // Stored here so unbind can detach the listener added on the next line.
    handOverView = view;
    // Repeated taps that arrive before the main thread re-enables clicks are dropped, so a quick
    // double tap calls addHandOverPic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target, so clicks still reach the
        // activity until the listener is removed in unbind.
        target.addHandOverPic();
      }
    });
    target.rvHandOver = Utils.findRequiredViewAsType(source, R.id.rv_hand_over, "field 'rvHandOver'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.val_terminate_contract, "field 'valTerminateContract' and method 'addTerminateContractPic'");
    target.valTerminateContract = Utils.castView(view, R.id.val_terminate_contract, "field 'valTerminateContract'", ValueArrowLayout.class);
    terminateContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTerminateContractPic();
      }
    });
    target.rvTerminateContract = Utils.findRequiredViewAsType(source, R.id.rv_terminate_contract, "field 'rvTerminateContract'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.val_vehicle_status, "field 'valVehicleStatus' and method 'addVehicleStatusPic'");
    target.valVehicleStatus = Utils.castView(view, R.id.val_vehicle_status, "field 'valVehicleStatus'", ValueArrowLayout.class);
    vehicleStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVehicleStatusPic();
      }
    });
    target.rvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_status, "field 'rvVehicleStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.val_vehicle_damage, "field 'valVehicleDamage' and method 'addVehicleDamagePic'");
    target.valVehicleDamage = Utils.castView(view, R.id.val_vehicle_damage, "field 'valVehicleDamage'", ValueArrowLayout.class);
    vehicleDamageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVehicleDamagePic();
      }
    });
    target.rvVehicleDamage = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_damage, "field 'rvVehicleDamage'", RecyclerView.class);
    // Only bound here. Its click handling, if any, is set up outside this binding.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // The five price views are only looked up and assigned, with no listeners, so unbind only
    // needs to clear their fields.
    target.mpvParkingFee = Utils.findRequiredViewAsType(source, R.id.mpv_parking_fee, "field 'mpvParkingFee'", ModifyPriceView.class);
    target.mpvReceiveFee = Utils.findRequiredViewAsType(source, R.id.mpv_receive_fee, "field 'mpvReceiveFee'", ModifyPriceView.class);
    target.mpvUnlockFee = Utils.findRequiredViewAsType(source, R.id.mpv_unlock_fee, "field 'mpvUnlockFee'", ModifyPriceView.class);
    target.mpvVoilationFee = Utils.findRequiredViewAsType(source, R.id.mpv_voilation_fee, "field 'mpvVoilationFee'", ModifyPriceView.class);
    target.mpvGpsFee = Utils.findRequiredViewAsType(source, R.id.mpv_gps_fee, "field 'mpvGpsFee'", ModifyPriceView.class);
    target.llRecycleDetail = Utils.findRequiredViewAsType(source, R.id.ll_recycle_detail, "field 'llRecycleDetail'", LinearLayout.class);
    target.rvCustomFee = Utils.findRequiredViewAsType(source, R.id.rv_custom_fee, "field 'rvCustomFee'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call super, as CallSuper requires, so these fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    VehicleRecycleAttachActivity target = this.target;
    // A second call throws here before anything is touched, because the first call set this.target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call fails at the check above even if the code below throws
    // partway through.
    this.target = null;

    // Nulling each field keeps the activity from holding views after unbinding. Any activity code
    // that reads these fields afterwards gets null.
    target.ivArrow = null;
    target.tvClientName = null;
    target.tvPlatNo = null;
    target.tvEngineNo = null;
    target.tvFrameNo = null;
    target.tvModelStr = null;
    target.tvModel = null;
    target.tvVehicleColor = null;
    target.tvReturnPlace = null;
    target.tvPlaceName = null;
    target.rlReturnPlace = null;
    target.tvGpsMiles = null;
    target.llRetrieveDetail = null;
    target.ivArrowRecycleFee = null;
    target.tvMonthlyPayFee = null;
    target.tvOverdueFine = null;
    target.llRecycleFee = null;
    target.valHandOver = null;
    target.rvHandOver = null;
    target.valTerminateContract = null;
    target.rvTerminateContract = null;
    target.valVehicleStatus = null;
    target.rvVehicleStatus = null;
    target.valVehicleDamage = null;
    target.rvVehicleDamage = null;
    target.tvCommit = null;
    target.mpvParkingFee = null;
    target.mpvReceiveFee = null;
    target.mpvUnlockFee = null;
    target.mpvVoilationFee = null;
    target.mpvGpsFee = null;
    target.llRecycleDetail = null;
    target.rvCustomFee = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener. Clearing the field then drops the binding's own reference to the view.
    handOverView.setOnClickListener(null);
    handOverView = null;
    terminateContractView.setOnClickListener(null);
    terminateContractView = null;
    vehicleStatusView.setOnClickListener(null);
    vehicleStatusView = null;
    vehicleDamageView.setOnClickListener(null);
    vehicleDamageView = null;
  }
}
