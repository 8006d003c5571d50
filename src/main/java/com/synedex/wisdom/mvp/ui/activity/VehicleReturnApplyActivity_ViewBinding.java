/*
 * Binds the vehicle-return screen's views to its activity fields. The constructor looks up each
 * view by id under source, checks its type and assigns it. It then makes the add-fee row both a
 * stored field and a click target that calls addNewFee. unbind clears the activity reference,
 * nulls each field set here and detaches the listener, so the views are reachable through the
 * activity only between these two calls.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;

public class VehicleReturnApplyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are gone, and another unbind throws.
     */
    private VehicleReturnApplyActivity target;

    /**
     * Holds the add-fee row so unbind can remove its listener after the activity's llAddFee field
     * has been nulled.
     */
    private View addFeeView;

    @UiThread
    public VehicleReturnApplyActivity_ViewBinding(final VehicleReturnApplyActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing under source or the view's class does
        // not match; the quoted description identifies the field in that message.
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.tvPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_plat_no, "field 'tvPlatNo'", TextView.class);
        target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
        target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
        target.tvModelStr = Utils.findRequiredViewAsType(source, R.id.tv_model_str, "field 'tvModelStr'", TextView.class);
        target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
        target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_color, "field 'tvVehicleColor'", TextView.class);
        target.tvGpsMiles = Utils.findRequiredViewAsType(source, R.id.tv_gps_miles, "field 'tvGpsMiles'", TextView.class);
        target.llRetrieveDetail = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_detail, "field 'llRetrieveDetail'", LinearLayout.class);
        target.ivArrowReturnFee = Utils.findRequiredViewAsType(source, R.id.iv_arrow_return_fee, "field 'ivArrowReturnFee'", ImageView.class);
        target.tvMonthlyPayFee = Utils.findRequiredViewAsType(source, R.id.tv_monthly_pay_fee, "field 'tvMonthlyPayFee'", TextView.class);
        target.tvOverdueFine = Utils.findRequiredViewAsType(source, R.id.tv_overdue_fine, "field 'tvOverdueFine'", TextView.class);
        target.etVoilationFee = Utils.findRequiredViewAsType(source, R.id.et_voilation_fee, "field 'etVoilationFee'", EditText.class);
        target.etGpsFee = Utils.findRequiredViewAsType(source, R.id.et_gps_fee, "field 'etGpsFee'", EditText.class);
        target.etRepairFee = Utils.findRequiredViewAsType(source, R.id.et_repair_fee, "field 'etRepairFee'", EditText.class);
        target.etLongDistanceReturnFee = Utils.findRequiredViewAsType(source, R.id.et_long_distance_return_fee, "field 'etLongDistanceReturnFee'", EditText.class);
        target.etReceiveFee = Utils.findRequiredViewAsType(source, R.id.et_receive_fee, "field 'etReceiveFee'", EditText.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.llReturnFee = Utils.findRequiredViewAsType(source, R.id.ll_return_fee, "field 'llReturnFee'", LinearLayout.class);
        target.rlReturnPlace = Utils.findRequiredViewAsType(source, R.id.rl_return_place, "field 'rlReturnPlace'", RelativeLayout.class);
        target.tvReturnPlace = Utils.findRequiredViewAsType(source, R.id.tv_return_place, "field 'tvReturnPlace'", TextView.class);
        target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
        // multiply is the status page that the activity switches between its empty and content
        // states.
        target.multiply = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiply'", MultiStatusPage.class);
        target.rvCustomFee = Utils.findRequiredViewAsType(source, R.id.rv_custom_fee, "field 'rvCustomFee'", RecyclerView.class);
        // The description names both the field and the method because one view serves both;
        // castView then checks its type before it is stored in llAddFee.
        view = Utils.findRequiredView(source, R.id.ll_add_fee, "field 'llAddFee' and method 'addNewFee'");
        target.llAddFee = Utils.castView(view, R.id.ll_add_fee, "field 'llAddFee'", LinearLayout.class);
        addFeeView = view;
        // The debouncing listener suppresses rapid repeated taps; each accepted tap appends one
        // blank fee row through addNewFee. The activity's bindListeners does not touch this row,
        // so this is its only click handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addNewFee();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleReturnApplyActivity target = this.target;
        // Capturing and then clearing target first makes unbind usable once; a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any activity code that runs after unbind sees null in every field cleared below.
        target.ivArrow = null;
        target.tvClientName = null;
        target.tvPlatNo = null;
        target.tvEngineNo = null;
        target.tvFrameNo = null;
        target.tvModelStr = null;
        target.tvModel = null;
        target.tvVehicleColor = null;
        target.tvGpsMiles = null;
        target.llRetrieveDetail = null;
        target.ivArrowReturnFee = null;
        target.tvMonthlyPayFee = null;
        target.tvOverdueFine = null;
        target.etVoilationFee = null;
        target.etGpsFee = null;
        target.etRepairFee = null;
        target.etLongDistanceReturnFee = null;
        target.etReceiveFee = null;
        target.tvConfirm = null;
        target.llReturnFee = null;
        target.rlReturnPlace = null;
        target.tvReturnPlace = null;
        target.tvPlaceName = null;
        target.multiply = null;
        target.rvCustomFee = null;
        target.llAddFee = null;

        // Removing the listener drops the anonymous class that captures the activity, so the view
        // no longer leads back to it.
        addFeeView.setOnClickListener(null);
        addFeeView = null;
    }
}
