/*
 * Binds the activity's view fields to the views of an inflated layout and clears them again. The
 * constructor looks up each id in source with findRequiredViewAsType, which throws if a view is
 * missing or has another type, and assigns it straight to the package-visible field. unbind sets
 * every bound field and the stored target to null, so the activity must not touch these views
 * afterwards.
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
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout;

public class VehiclePrepareActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private VehiclePrepareActivity target;

  @UiThread
  public VehiclePrepareActivity_ViewBinding(VehiclePrepareActivity target, View source) {
    this.target = target;

    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llRetrieveDetail = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_detail, "field 'llRetrieveDetail'", LinearLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_plat_no, "field 'tvPlatNo'", TextView.class);
    target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
    target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
    target.tvModelStr = Utils.findRequiredViewAsType(source, R.id.tv_model_str, "field 'tvModelStr'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_color, "field 'tvVehicleColor'", TextView.class);
    target.tvReturnPlace = Utils.findRequiredViewAsType(source, R.id.tv_return_place, "field 'tvReturnPlace'", TextView.class);
    target.tvGpsMiles = Utils.findRequiredViewAsType(source, R.id.tv_gps_miles, "field 'tvGpsMiles'", TextView.class);
    target.etTotalFee = Utils.findRequiredViewAsType(source, R.id.et_total_fee, "field 'etTotalFee'", EditText.class);
    target.tvAttachFee = Utils.findRequiredViewAsType(source, R.id.tv_attach_fee, "field 'tvAttachFee'", TextView.class);
    target.rvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'rvFee'", RecyclerView.class);
    target.tvAttachLost = Utils.findRequiredViewAsType(source, R.id.tv_attach_lost, "field 'tvAttachLost'", TextView.class);
    target.rvLost = Utils.findRequiredViewAsType(source, R.id.rv_lost, "field 'rvLost'", RecyclerView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.rlReturnPlace = Utils.findRequiredViewAsType(source, R.id.rl_return_place, "field 'rlReturnPlace'", RelativeLayout.class);
    target.rlVehicleType = Utils.findRequiredViewAsType(source, R.id.rl_vehicle_type, "field 'rlVehicleType'", RelativeLayout.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    target.valPrepareType = Utils.findRequiredViewAsType(source, R.id.val_prepare_type, "field 'valPrepareType'", ValueArrowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehiclePrepareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind reaches the check above and throws.
    this.target = null;

    target.ivArrow = null;
    target.llRetrieveDetail = null;
    target.tvClientName = null;
    target.tvPlatNo = null;
    target.tvEngineNo = null;
    target.tvFrameNo = null;
    target.tvModelStr = null;
    target.tvModel = null;
    target.tvVehicleColor = null;
    target.tvReturnPlace = null;
    target.tvGpsMiles = null;
    target.etTotalFee = null;
    target.tvAttachFee = null;
    target.rvFee = null;
    target.tvAttachLost = null;
    target.rvLost = null;
    target.tvAuth = null;
    target.rlReturnPlace = null;
    target.rlVehicleType = null;
    target.tvVehicleType = null;
    target.tvPlaceName = null;
    target.valPrepareType = null;
  }
}
