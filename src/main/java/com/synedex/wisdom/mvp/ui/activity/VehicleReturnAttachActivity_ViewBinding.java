/*
 * Binds views from an inflated layout into fields of a VehicleReturnAttachActivity and connects
 * five clickable rows to that activity's picture-adding methods, then undoes all of it in unbind.
 * The constructor looks up each view by resource id under source, casts it to the field's type and
 * assigns it on target. Each of the five ValueArrowLayout rows also gets a
 * DebouncingOnClickListener that calls one activity method. The raw row views are kept in this
 * object's own fields so unbind can detach their listeners. Call the constructor once, then unbind
 * once; a second unbind throws IllegalStateException.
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

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release every binding with a
 * single unbind call.
 */
public class VehicleReturnAttachActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that bindings were
   * already cleared.
   */
  private VehicleReturnAttachActivity target;

  /**
   * Root view of the hand-over row, stored only so unbind can remove its click listener; the other
   * four View fields below play the same role for their rows.
   */
  private View viewValHandOver;

  private View viewValClientTerminateContract;

  private View viewValTerminateContract;

  private View viewValVehicleStatus;

  private View viewValVehicleDamage;

  /**
   * Runs on the UI thread because it reads and modifies views; source must be the layout root that
   * contains every id used below.
   */
  @UiThread
  public VehicleReturnAttachActivity_ViewBinding(final VehicleReturnAttachActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable row: it first holds the untyped view, and the
    // same object is then cast into the typed field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not the
    // requested class; the quoted text names the field in that error.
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
    // The five fee rows use ModifyPriceView, so a layout that puts a different view class at these
    // ids fails here at bind time rather than later.
    target.mpvVoilationFee = Utils.findRequiredViewAsType(source, R.id.mpv_voilation_fee, "field 'mpvVoilationFee'", ModifyPriceView.class);
    target.mpvGpsFee = Utils.findRequiredViewAsType(source, R.id.mpv_gps_fee, "field 'mpvGpsFee'", ModifyPriceView.class);
    target.mpvRepairFee = Utils.findRequiredViewAsType(source, R.id.mpv_repair_fee, "field 'mpvRepairFee'", ModifyPriceView.class);
    target.mpvLongDistanceReturnFee = Utils.findRequiredViewAsType(source, R.id.mpv_long_distance_return_fee, "field 'mpvLongDistanceReturnFee'", ModifyPriceView.class);
    target.mpvReceiveFee = Utils.findRequiredViewAsType(source, R.id.mpv_receive_fee, "field 'mpvReceiveFee'", ModifyPriceView.class);
    // Lookup and cast are split for the clickable rows so the untyped View can be kept for the
    // listener; the description names both the field and the method, so a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.val_hand_over, "field 'valHandOver' and method 'addHandOverPic'");
    target.valHandOver = Utils.castView(view, R.id.val_hand_over, "field 'valHandOver'", ValueArrowLayout.class);
    viewValHandOver = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap triggers addHandOverPic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target directly, which is why unbind must remove it, or the view
        // would keep the activity reachable.
        target.addHandOverPic();
      }
    });
    // Each picture row is followed by a RecyclerView bound without any listener, so it is only
    // nulled, not detached, in unbind.
    target.rvHandOver = Utils.findRequiredViewAsType(source, R.id.rv_hand_over, "field 'rvHandOver'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.val_terminate_contract, "field 'valTerminateContract' and method 'addTerminateContractPic'");
    target.valTerminateContract = Utils.castView(view, R.id.val_terminate_contract, "field 'valTerminateContract'", ValueArrowLayout.class);
    viewValTerminateContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTerminateContractPic();
      }
    });
    target.rvTerminateContract = Utils.findRequiredViewAsType(source, R.id.rv_terminate_contract, "field 'rvTerminateContract'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.val_client_terminate_contract, "field 'valClientTerminateContract' and method 'addClientAndTerminateContractPic'");
    target.valClientTerminateContract = Utils.castView(view, R.id.val_client_terminate_contract, "field 'valClientTerminateContract'", ValueArrowLayout.class);
    viewValClientTerminateContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClientAndTerminateContractPic();
      }
    });
    target.rvClientTerminateContract = Utils.findRequiredViewAsType(source, R.id.rv_client_terminate_contract, "field 'rvClientTerminateContract'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.val_vehicle_status, "field 'valVehicleStatus' and method 'addVehicleStatusPic'");
    target.valVehicleStatus = Utils.castView(view, R.id.val_vehicle_status, "field 'valVehicleStatus'", ValueArrowLayout.class);
    viewValVehicleStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVehicleStatusPic();
      }
    });
    target.rvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_status, "field 'rvVehicleStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.val_vehicle_damage, "field 'valVehicleDamage' and method 'addVehicleDamagePic'");
    target.valVehicleDamage = Utils.castView(view, R.id.val_vehicle_damage, "field 'valVehicleDamage'", ValueArrowLayout.class);
    viewValVehicleDamage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVehicleDamagePic();
      }
    });
    target.rvVehicleDamage = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_damage, "field 'rvVehicleDamage'", RecyclerView.class);
    // tvConfirm is bound as a plain field with no click handler here, so any confirm action has to
    // be attached by the activity itself.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llReturnFee = Utils.findRequiredViewAsType(source, R.id.ll_return_fee, "field 'llReturnFee'", LinearLayout.class);
    target.rlReturnPlace = Utils.findRequiredViewAsType(source, R.id.rl_return_place, "field 'rlReturnPlace'", RelativeLayout.class);
    target.llRecycleDetail = Utils.findRequiredViewAsType(source, R.id.ll_recycle_detail, "field 'llRecycleDetail'", LinearLayout.class);
    // This is the last lookup; if any earlier one throws, no later fields are assigned and no
    // later listeners are set.
    target.rvCustomFee = Utils.findRequiredViewAsType(source, R.id.rv_custom_fee, "field 'rvCustomFee'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be nulled after this.target is cleared, and a repeated
    // call can be detected before any work is done.
    VehicleReturnAttachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so if a later step throws, a retry reports "already cleared" instead of
    // nulling the fields again.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even while the activity
    // object lives on.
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
    target.tvConfirm = null;
    target.llReturnFee = null;
    target.rlReturnPlace = null;
    target.llRecycleDetail = null;
    target.rvCustomFee = null;

    // Detaching each row's listener breaks the reference from the view to the anonymous listener,
    // and so to target; nulling the stored view then drops this object's own reference.
    viewValHandOver.setOnClickListener(null);
    viewValHandOver = null;
    viewValTerminateContract.setOnClickListener(null);
    viewValTerminateContract = null;
    viewValClientTerminateContract.setOnClickListener(null);
    viewValClientTerminateContract = null;
    viewValVehicleStatus.setOnClickListener(null);
    viewValVehicleStatus = null;
    viewValVehicleDamage.setOnClickListener(null);
    viewValVehicleDamage = null;
  }
}
