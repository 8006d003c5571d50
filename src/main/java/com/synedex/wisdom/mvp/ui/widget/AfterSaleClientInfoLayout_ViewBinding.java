/*
 * Copies each view of the after-sale client info layout out of a source View into the matching
 * field of an AfterSaleClientInfoLayout, and clears those fields again on unbind. The constructor
 * does all lookups at once. The target field it stores is the only state shared with unbind, which
 * nulls it first so that a second unbind fails fast. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is absent from source or the view is not
 * of the requested class. The layout must therefore contain every listed id with a compatible
 * widget type.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class AfterSaleClientInfoLayout_ViewBinding implements Unbinder {

    /**
     * Widget whose fields are filled; it stays set from construction until unbind, and null
     * afterwards means the bindings are already cleared.
     */
    private AfterSaleClientInfoLayout target;

    /**
     * Must run on the UI thread. The quoted field names only feed the exception message naming
     * which field failed, while the id and the class decide the lookup and cast. Lookups are
     * independent, so their order does not matter, but a missing one aborts construction with the
     * earlier fields already assigned.
     */
    @UiThread
    public AfterSaleClientInfoLayout_ViewBinding(AfterSaleClientInfoLayout target, View source) {
        this.target = target;

        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.tvPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_plat_no, "field 'tvPlatNo'", TextView.class);
        target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
        target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
        target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
        target.tvContractPeriods = Utils.findRequiredViewAsType(source, R.id.tv_contract_periods, "field 'tvContractPeriods'", TextView.class);
        target.tvContactAmount = Utils.findRequiredViewAsType(source, R.id.tv_contact_amount, "field 'tvContactAmount'", TextView.class);
        target.tvPayedPeriods = Utils.findRequiredViewAsType(source, R.id.tv_payed_periods, "field 'tvPayedPeriods'", TextView.class);
        target.tvOverdueDays = Utils.findRequiredViewAsType(source, R.id.tv_overdue_days, "field 'tvOverdueDays'", TextView.class);
        target.tvFiliale = Utils.findRequiredViewAsType(source, R.id.tv_filiale, "field 'tvFiliale'", TextView.class);
        target.tvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'tvContractNo'", TextView.class);
        target.tvContractEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_effective_date, "field 'tvContractEffectiveDate'", TextView.class);
        target.tvComboType = Utils.findRequiredViewAsType(source, R.id.tv_combo_type, "field 'tvComboType'", TextView.class);
        target.tvContractRemainedAmount = Utils.findRequiredViewAsType(source, R.id.tv_contract_remained_amount, "field 'tvContractRemainedAmount'", TextView.class);
        target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tv_first_pay, "field 'tvFirstPay'", TextView.class);
        target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
        // The return reason is the only EditText bound here; the other tv fields are TextViews,
        // and the rl, iv and ll fields bind containers and an image rather than text.
        target.etReturnReason = Utils.findRequiredViewAsType(source, R.id.et_return_reason, "field 'etReturnReason'", EditText.class);
        target.rlFiliale = Utils.findRequiredViewAsType(source, R.id.rl_filiale, "field 'rlFiliale'", RelativeLayout.class);
        target.rlContractNo = Utils.findRequiredViewAsType(source, R.id.rl_contract_no, "field 'rlContractNo'", RelativeLayout.class);
        target.rlContractEffectiveDate = Utils.findRequiredViewAsType(source, R.id.rl_contract_effective_date, "field 'rlContractEffectiveDate'", RelativeLayout.class);
        target.rlComboType = Utils.findRequiredViewAsType(source, R.id.rl_combo_type, "field 'rlComboType'", RelativeLayout.class);
        target.rlContractRemainedAmount = Utils.findRequiredViewAsType(source, R.id.rl_contract_remained_amount, "field 'rlContractRemainedAmount'", RelativeLayout.class);
        target.rlReceiptInfo = Utils.findRequiredViewAsType(source, R.id.rl_receipt_info, "field 'rlReceiptInfo'", RelativeLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.tvMonthPay = Utils.findRequiredViewAsType(source, R.id.tv_month_pay, "field 'tvMonthPay'", TextView.class);
        target.tvOverdueFee = Utils.findRequiredViewAsType(source, R.id.tv_overdue_fee, "field 'tvOverdueFee'", TextView.class);
        target.rlEngine = Utils.findRequiredViewAsType(source, R.id.rl_engine, "field 'rlEngine'", RelativeLayout.class);
        target.rlVin = Utils.findRequiredViewAsType(source, R.id.rl_vin, "field 'rlVin'", RelativeLayout.class);
    }

    /**
     * Subclasses overriding unbind must call this through super because of CallSuper. The target
     * is read into a local so the field can be cleared before the per-view nulling, which still
     * reaches the widget.
     */
    @Override
    @CallSuper
    public void unbind() {
        AfterSaleClientInfoLayout target = this.target;
        // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference leaves the widget holding none of the layout's views, so
        // its code must not use these fields after unbind.
        target.tvClientName = null;
        target.tvPlatNo = null;
        target.tvEngineNo = null;
        target.tvVin = null;
        target.tvModel = null;
        target.tvContractPeriods = null;
        target.tvContactAmount = null;
        target.tvPayedPeriods = null;
        target.tvOverdueDays = null;
        target.tvFiliale = null;
        target.tvContractNo = null;
        target.tvContractEffectiveDate = null;
        target.tvComboType = null;
        target.tvContractRemainedAmount = null;
        target.tvFirstPay = null;
        target.tvReturnDate = null;
        target.etReturnReason = null;
        target.rlFiliale = null;
        target.rlContractNo = null;
        target.rlContractEffectiveDate = null;
        target.rlComboType = null;
        target.rlContractRemainedAmount = null;
        target.rlReceiptInfo = null;
        target.ivArrow = null;
        target.llInfo = null;
        target.tvMonthPay = null;
        target.tvOverdueFee = null;
        target.rlEngine = null;
        target.rlVin = null;
    }
}
