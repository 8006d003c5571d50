/*
 * Connects the views of VehicleReturnFeeActivity's layout to its @BindView fields and releases
 * them again. The constructor resolves each id under source, checks the view's type and stores it
 * in the matching activity field. unbind drops the activity reference and nulls those same fields.
 * Only one unbind per binding is allowed, and it must follow construction, because the target
 * reference is the only state and is cleared on the first call.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleReturnFeeActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private VehicleReturnFeeActivity target;

  /**
   * Must run on the main thread. source has to contain every id below, each with the type of its
   * field, or construction stops at the first mismatch.
   */
  @UiThread
  public VehicleReturnFeeActivity_ViewBinding(VehicleReturnFeeActivity target, View source) {
    this.target = target;

    // Butter Knife throws an exception naming the quoted field when the id is missing or the type
    // differs. A renamed id in the layout therefore surfaces here as soon as the screen binds.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_plat_no, "field 'tvPlatNo'", TextView.class);
    target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
    target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
    target.tvModelStr = Utils.findRequiredViewAsType(source, R.id.tv_model_str, "field 'tvModelStr'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_color, "field 'tvVehicleColor'", TextView.class);
    // The return place, and the five fee inputs further down, are bound as EditText, so the layout
    // must use editable views for these ids.
    target.etReturnPlace = Utils.findRequiredViewAsType(source, R.id.et_return_place, "field 'etReturnPlace'", EditText.class);
    target.tvGpsMiles = Utils.findRequiredViewAsType(source, R.id.tv_gps_miles, "field 'tvGpsMiles'", TextView.class);
    target.llRetrieveDetail = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_detail, "field 'llRetrieveDetail'", LinearLayout.class);
    target.ivArrowFee = Utils.findRequiredViewAsType(source, R.id.iv_arrow_fee, "field 'ivArrowFee'", ImageView.class);
    target.tvUnpaidFee = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_fee, "field 'tvUnpaidFee'", TextView.class);
    target.tvOverdueFine = Utils.findRequiredViewAsType(source, R.id.tv_overdue_fine, "field 'tvOverdueFine'", TextView.class);
    target.etVoilationFee = Utils.findRequiredViewAsType(source, R.id.et_voilation_fee, "field 'etVoilationFee'", EditText.class);
    target.etGpsFee = Utils.findRequiredViewAsType(source, R.id.et_gps_fee, "field 'etGpsFee'", EditText.class);
    target.etRepairFee = Utils.findRequiredViewAsType(source, R.id.et_repair_fee, "field 'etRepairFee'", EditText.class);
    target.etLongDistanceReturnFee = Utils.findRequiredViewAsType(source, R.id.et_long_distance_return_fee, "field 'etLongDistanceReturnFee'", EditText.class);
    target.etReceiveFee = Utils.findRequiredViewAsType(source, R.id.et_receive_fee, "field 'etReceiveFee'", EditText.class);
    target.llFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    target.tvAttach = Utils.findRequiredViewAsType(source, R.id.tv_attach, "field 'tvAttach'", TextView.class);
    target.rvAttach = Utils.findRequiredViewAsType(source, R.id.rv_attach, "field 'rvAttach'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears this.target before the fields, so a repeat call throws IllegalStateException instead
    // of nulling the fields twice.
    VehicleReturnFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned, so the activity no longer holds the views. After
    // this, handlers that read llRetrieveDetail or llFee would get null.
    target.ivArrow = null;
    target.tvClientName = null;
    target.tvPlatNo = null;
    target.tvEngineNo = null;
    target.tvFrameNo = null;
    target.tvModelStr = null;
    target.tvModel = null;
    target.tvVehicleColor = null;
    target.etReturnPlace = null;
    target.tvGpsMiles = null;
    target.llRetrieveDetail = null;
    target.ivArrowFee = null;
    target.tvUnpaidFee = null;
    target.tvOverdueFine = null;
    target.etVoilationFee = null;
    target.etGpsFee = null;
    target.etRepairFee = null;
    target.etLongDistanceReturnFee = null;
    target.etReceiveFee = null;
    target.llFee = null;
    target.tvAttach = null;
    target.rvAttach = null;
    target.tvConfirm = null;
  }
}
