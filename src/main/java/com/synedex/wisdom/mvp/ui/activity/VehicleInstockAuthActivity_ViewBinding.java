/*
 * Binds the stock-in approval screen's views to its annotated fields and releases them again. The
 * constructor looks up each id in the given root view and casts the view to the field's type.
 * unbind nulls the same fields and clears its own target, so it can run only once.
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

public class VehicleInstockAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private VehicleInstockAuthActivity target;

  @UiThread
  public VehicleInstockAuthActivity_ViewBinding(VehicleInstockAuthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or has
    // another type, so every listed view must exist in the layout.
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
    target.rvAttach = Utils.findRequiredViewAsType(source, R.id.rv_attach, "field 'rvAttach'", RecyclerView.class);
    target.rvAuthProgress = Utils.findRequiredViewAsType(source, R.id.rv_auth_progress, "field 'rvAuthProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleInstockAuthActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // After this the activity's view fields are null, so code that reaches them after unbind gets
    // a NullPointerException.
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
    target.rvAttach = null;
    target.rvAuthProgress = null;
  }
}
