/*
 * Butter Knife view binding for VehiclePrepareAuthActivity. The constructor looks up each required
 * view by id inside the source view, checks its type and assigns it to the activity's
 * package-visible field. unbind clears the stored target and sets every one of those fields to
 * null, and it can succeed only once per binding instance.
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

public class VehiclePrepareAuthActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind; null afterwards marks the bindings as cleared.
   */
  private VehiclePrepareAuthActivity activity;

  @UiThread
  public VehiclePrepareAuthActivity_ViewBinding(VehiclePrepareAuthActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_plat_no, "field 'tvPlatNo'", TextView.class);
    target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
    target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.rlVehicleType = Utils.findRequiredViewAsType(source, R.id.rl_vehicle_type, "field 'rlVehicleType'", RelativeLayout.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_color, "field 'tvVehicleColor'", TextView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    target.tvReturnPlace = Utils.findRequiredViewAsType(source, R.id.tv_return_place, "field 'tvReturnPlace'", TextView.class);
    target.rlReturnPlace = Utils.findRequiredViewAsType(source, R.id.rl_return_place, "field 'rlReturnPlace'", RelativeLayout.class);
    target.tvGpsMiles = Utils.findRequiredViewAsType(source, R.id.tv_gps_miles, "field 'tvGpsMiles'", TextView.class);
    target.llRetrieveDetail = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_detail, "field 'llRetrieveDetail'", LinearLayout.class);
    target.tvAttachFee = Utils.findRequiredViewAsType(source, R.id.tv_attach_fee, "field 'tvAttachFee'", TextView.class);
    target.rvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'rvFee'", RecyclerView.class);
    target.tvPrepareType = Utils.findRequiredViewAsType(source, R.id.tv_prepare_type, "field 'tvPrepareType'", TextView.class);
    target.mpvTotalFee = Utils.findRequiredViewAsType(source, R.id.mpv_total_fee, "field 'mpvTotalFee'", ModifyPriceView.class);
    target.rvLost = Utils.findRequiredViewAsType(source, R.id.rv_lost, "field 'rvLost'", RecyclerView.class);
    target.rvAuthProgress = Utils.findRequiredViewAsType(source, R.id.rv_auth_progress, "field 'rvAuthProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehiclePrepareAuthActivity target = this.activity;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields keeps the activity from holding views after unbind.
    target.ivArrow = null;
    target.tvClientName = null;
    target.tvPlatNo = null;
    target.tvEngineNo = null;
    target.tvFrameNo = null;
    target.tvVehicleType = null;
    target.rlVehicleType = null;
    target.tvModel = null;
    target.tvVehicleColor = null;
    target.tvPlaceName = null;
    target.tvReturnPlace = null;
    target.rlReturnPlace = null;
    target.tvGpsMiles = null;
    target.llRetrieveDetail = null;
    target.tvAttachFee = null;
    target.rvFee = null;
    target.tvPrepareType = null;
    target.mpvTotalFee = null;
    target.rvLost = null;
    target.rvAuthProgress = null;
  }
}
