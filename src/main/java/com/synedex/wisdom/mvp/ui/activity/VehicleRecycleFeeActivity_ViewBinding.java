/*
 * Wires a fee-entry screen's layout to its activity. The constructor looks up each required view
 * in the given root by id, casts it to the expected widget type and stores it in the activity's
 * fields. It then attaches a click listener to the add-fee row that calls the activity's
 * addNewFee. unbind reverses this by nulling each stored field and removing that listener. The
 * constructor runs on the UI thread before the activity touches these fields, and unbind works
 * only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleRecycleFeeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a non-null value means the bindings are live; a second unbind sees
     * null and throws.
     */
    private VehicleRecycleFeeActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view it was attached to.
     */
    private View addFeeView;

    @UiThread
    public VehicleRecycleFeeActivity_ViewBinding(final VehicleRecycleFeeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the source hierarchy or the view is not of
        // the given class; the quoted text names the field in that error.
        target.ivArrowPackageInfo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_package_info, "field 'ivArrowPackageInfo'", ImageView.class);
        target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
        target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
        target.tvPayedPeriods = Utils.findRequiredViewAsType(source, R.id.tv_payed_periods, "field 'tvPayedPeriods'", TextView.class);
        target.tvSurplusPeriods = Utils.findRequiredViewAsType(source, R.id.tv_surplus_periods, "field 'tvSurplusPeriods'", TextView.class);
        target.tvSurplusFee = Utils.findRequiredViewAsType(source, R.id.tv_surplus_fee, "field 'tvSurplusFee'", TextView.class);
        target.llPackageDetail = Utils.findRequiredViewAsType(source, R.id.ll_package_detail, "field 'llPackageDetail'", LinearLayout.class);
        target.ivArrowRecycleFee = Utils.findRequiredViewAsType(source, R.id.iv_arrow_recycle_fee, "field 'ivArrowRecycleFee'", ImageView.class);
        target.tvMonthlyPayFee = Utils.findRequiredViewAsType(source, R.id.tv_monthly_pay_fee, "field 'tvMonthlyPayFee'", TextView.class);
        target.tvOverdueFine = Utils.findRequiredViewAsType(source, R.id.tv_overdue_fine, "field 'tvOverdueFine'", TextView.class);
        target.etParkingFee = Utils.findRequiredViewAsType(source, R.id.et_parking_fee, "field 'etParkingFee'", EditText.class);
        target.etRecycleFee = Utils.findRequiredViewAsType(source, R.id.et_recycle_fee, "field 'etRecycleFee'", EditText.class);
        target.etUnlockFee = Utils.findRequiredViewAsType(source, R.id.et_unlock_fee, "field 'etUnlockFee'", EditText.class);
        target.etVoilationFee = Utils.findRequiredViewAsType(source, R.id.et_voilation_fee, "field 'etVoilationFee'", EditText.class);
        target.etGpsFee = Utils.findRequiredViewAsType(source, R.id.et_gps_fee, "field 'etGpsFee'", EditText.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.llRecycleFee = Utils.findRequiredViewAsType(source, R.id.ll_recycle_fee, "field 'llRecycleFee'", LinearLayout.class);
        target.rvCustomFee = Utils.findRequiredViewAsType(source, R.id.rv_custom_fee, "field 'rvCustomFee'", RecyclerView.class);
        // The add-fee row is looked up as a plain View because it is used only as a click target
        // here and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_add_fee, "method 'addNewFee'");
        addFeeView = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to addNewFee.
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
        VehicleRecycleFeeActivity target = this.target;
        // Reading and then clearing the target first makes unbind single-use: a repeated call
        // fails fast instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer holds its views, so any activity code
        // that uses these fields after unbind sees null.
        target.ivArrowPackageInfo = null;
        target.tvPackageType = null;
        target.tvDeadline = null;
        target.tvPayedPeriods = null;
        target.tvSurplusPeriods = null;
        target.tvSurplusFee = null;
        target.llPackageDetail = null;
        target.ivArrowRecycleFee = null;
        target.tvMonthlyPayFee = null;
        target.tvOverdueFine = null;
        target.etParkingFee = null;
        target.etRecycleFee = null;
        target.etUnlockFee = null;
        target.etVoilationFee = null;
        target.etGpsFee = null;
        target.tvConfirm = null;
        target.llRecycleFee = null;
        target.rvCustomFee = null;

        // Removing the listener breaks the link from the view back to the activity through the
        // anonymous class, which captures target.
        addFeeView.setOnClickListener(null);
        addFeeView = null;
    }
}
