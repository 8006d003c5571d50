/*
 * Assigns each view field of VehicleInstockActivity by looking up its id under the given root
 * view, and clears every one of them again on unbind.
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

public class VehicleInstockActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also marks the bindings as cleared.
   */
  private VehicleInstockActivity target;

  @UiThread
  public VehicleInstockActivity_ViewBinding(VehicleInstockActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the stated type, or ButterKnife throws
    // with the quoted field name in its message.
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_plat_no, "field 'tvPlatNo'", TextView.class);
    target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
    target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_color, "field 'tvVehicleColor'", TextView.class);
    target.tvReturnPlace = Utils.findRequiredViewAsType(source, R.id.tv_return_place, "field 'tvReturnPlace'", TextView.class);
    target.tvGpsMiles = Utils.findRequiredViewAsType(source, R.id.tv_gps_miles, "field 'tvGpsMiles'", TextView.class);
    target.llRetrieveDetail = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_detail, "field 'llRetrieveDetail'", LinearLayout.class);
    target.tvAttachVehicle = Utils.findRequiredViewAsType(source, R.id.tv_attach_vehicle, "field 'tvAttachVehicle'", TextView.class);
    target.rvAttach = Utils.findRequiredViewAsType(source, R.id.rv_attach, "field 'rvAttach'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    target.rlReturnPlace = Utils.findRequiredViewAsType(source, R.id.rl_return_place, "field 'rlReturnPlace'", RelativeLayout.class);
  }

  /**
   * Can succeed only once, because a second call finds target null and throws. The field is
   * cleared before the views, so the instance counts as unbound from that point.
   */
  @Override
  @CallSuper
  public void unbind() {
    VehicleInstockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view drops the activity's references to the view hierarchy after
    // unbinding.
    target.tvClientName = null;
    target.tvPlatNo = null;
    target.tvEngineNo = null;
    target.tvFrameNo = null;
    target.tvModel = null;
    target.tvVehicleColor = null;
    target.tvReturnPlace = null;
    target.tvGpsMiles = null;
    target.llRetrieveDetail = null;
    target.tvAttachVehicle = null;
    target.rvAttach = null;
    target.tvConfirm = null;
    target.ivArrow = null;
    target.tvPlaceName = null;
    target.rlReturnPlace = null;
  }
}
