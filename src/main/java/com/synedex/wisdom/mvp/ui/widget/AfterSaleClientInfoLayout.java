/*
 * Vertical panel that shows a customer's vehicle contract and payment details, plus two inputs: a
 * return date picked from a DateDialog and a free-text return reason. The constructors all end in
 * init, which inflates the layout, binds views, reads two XML flags and wires the click handlers.
 * Callers fill the panel with setClientInfo or setAuthClientInfo and read the inputs back with
 * getReturnDate and getReturnReason. onDetachedFromWindow unbinds the fields and
 * onAttachedToWindow binds them again, so the setters need an attached or not-yet-detached view.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAndAfterSaleAndModelInfo;
import com.synedex.wisdom.mvp.ui.dialog.DateDialog;

public class AfterSaleClientInfoLayout extends LinearLayout implements View.OnClickListener{

    private Context context;
    /**
     * Holds the current ButterKnife binding; null means the fields are unbound and the next attach
     * binds them again.
     */
    private Unbinder unbinder;

    @BindView(R.id.et_return_reason)
    EditText etReturnReason;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rl_contract_remained_amount)
    RelativeLayout rlContractRemainedAmount;

    @BindView(R.id.rl_receipt_info)
    RelativeLayout rlReceiptInfo;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_combo_type)
    TextView tvComboType;

    @BindView(R.id.rl_engine)
    RelativeLayout rlEngine;
    @BindView(R.id.rl_vin)
    RelativeLayout rlVin;

    @BindView(R.id.rl_contract_effective_date)
    RelativeLayout rlContractEffectiveDate;
    @BindView(R.id.rl_contract_no)
    RelativeLayout rlContractNo;
    @BindView(R.id.rl_filiale)
    RelativeLayout rlFiliale;
    @BindView(R.id.rl_combo_type)
    RelativeLayout rlComboType;

    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_plat_no)
    TextView tvPlatNo;
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;
    @BindView(R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_contract_periods)
    TextView tvContractPeriods;
    @BindView(R.id.tv_contact_amount)
    TextView tvContactAmount;
    @BindView(R.id.tv_payed_periods)
    TextView tvPayedPeriods;
    @BindView(R.id.tv_overdue_days)
    TextView tvOverdueDays;
    @BindView(R.id.tv_filiale)
    TextView tvFiliale;
    @BindView(R.id.tv_contract_no)
    TextView tvContractNo;
    @BindView(R.id.tv_contract_effective_date)
    TextView tvContractEffectiveDate;

    @BindView(R.id.tv_contract_remained_amount)
    TextView tvContractRemainedAmount;
    @BindView(R.id.tv_first_pay)
    TextView tvFirstPay;

    @BindView(R.id.tv_month_pay)
    TextView tvMonthPay;
    @BindView(R.id.tv_overdue_fee)
    TextView tvOverdueFee;

    @BindView(R.id.tv_return_date)
    TextView tvReturnDate;


    /**
     * Built once in init and shown on every tap of tvReturnDate; a picked date is passed to
     * showReturnDate as a string.
     */
    private DateDialog dateDialog;

    /**
     * Panels built in code pass null attributes, so init uses the defaults: gray flag false, full
     * info shown.
     */
    public AfterSaleClientInfoLayout(Context context) {
        this(context, null);
    }

    public AfterSaleClientInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AfterSaleClientInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The layout must be inflated and bound before the setters below, because they write to bound
     * fields. inflate with this as root and attachToRoot true returns this panel, so ButterKnife
     * binds the panel itself.
     */
    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        context = this.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_after_sale_client_info, this, true);
        unbinder = ButterKnife.bind(view);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.AfterSaleClientInfoLayout);
        // styleable indices: 1 = gray text color flag, 0 = show full info flag
        boolean textColorGray = typedArray.getBoolean(1, false);
        boolean isShowAllInfo = typedArray.getBoolean(0, true);
        // recycle comes after both reads, since the TypedArray must not be used once recycled.
        typedArray.recycle();

        // With no XML attributes, this leaves the gray flag false and shows all six optional rows.
        setTextColorGray(textColorGray);
        setIsShowFullInfo(isShowAllInfo);

        ivArrow.setOnClickListener(this);
        ivArrow.setTag(true);

        tvReturnDate.setOnClickListener(this);
        dateDialog = new DateDialog(context, System.currentTimeMillis(), 0L);
        dateDialog.setOnDateSelectedListener(this::showReturnDate);
    }

    private void showReturnDate(String s) {
        tvReturnDate.setText(s);
    }

    /**
     * Empty until the dialog picks a date or setReturnDate is called.
     */
    public String getReturnDate() {
        return tvReturnDate.getText().toString().trim();
    }

    public String getReturnReason() {
        return etReturnReason.getText().toString().trim();
    }

    /**
     * Only the arrow and the return date label register this listener; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow:
                // A new ExpandAnimator is built on every tap around llInfo, with duration 350. Its
                // height is the pixel value AppUtils.dpToPx gives for 55 dp, multiplied by 17, and
                // the tapped arrow is passed in as the icon.
                ExpandConfig config = new ExpandConfig.Builder()
                        .setView(llInfo)
                        .setHeight(AppUtils.dpToPx(55.0F) * 17)
                        .setDuration(350)
                        .setIcon(((ImageView)v))
                        .build();
                new ExpandAnimator(config).toggle();
                break;

            case R.id.tv_return_date:
                dateDialog.show();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init already sets unbinder, so the first attach keeps that binding; only a reattach
        // after a detach binds again.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, every bound field is null until the view is attached again, so the
        // setters here must not be called on a detached view.
        if (unbinder != null) {
            // Nulling unbinder lets the next attach rebind, and a repeated detach then skips
            // unbind, which would throw on a second call.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * A null bean returns early and leaves every field unchanged. Paid periods are rentTerm minus
     * notHadRetContractNumber parsed from a string; for example, 36 minus "12" shows 24. A null or
     * non-numeric string makes Integer.parseInt throw NumberFormatException.
     */
    public void setAuthClientInfo(VehicleAndAfterSaleAndModelInfo bean) {
        if (bean == null) return;

        // No method in this class makes these two rows visible again, so they stay hidden after a
        // later setClientInfo call on the same panel.
        rlEngine.setVisibility(View.GONE);
        rlVin.setVisibility(View.GONE);

        tvClientName.setText(bean.getCustomerName());
        tvPlatNo.setText(bean.getPlateNo());
        tvModel.setText(bean.getVehicleModelName());
        // The empty-string concatenation turns the term into text; a bare int passed to setText
        // would be read as a string resource id.
        tvContractPeriods.setText(bean.getRentTerm()+"");
        tvContactAmount.setText(bean.getTotalReceiptAmount());

        //已还期数
        tvPayedPeriods.setText(String.valueOf((bean.getRentTerm() - Integer.parseInt(bean.getNotHadRetContractNumber()))));

        tvOverdueDays.setText(bean.getDistanceTime() + "");
        tvFiliale.setText(bean.getOrgName());
        tvContractNo.setText(bean.getContractNo());
        tvContractEffectiveDate.setText(bean.getContractSignDate());
        tvComboType.setText(bean.getProDesignType());

        tvContractRemainedAmount.setText(bean.getTotalNotReceiptAmount());
        tvFirstPay.setText(bean.getDownPaymentAmount());
        tvMonthPay.setText(bean.getReceivedMonthlySupplyAmount());

        tvOverdueFee.setText(bean.getLatePaymentAmount());

    }

    /**
     * Fills the panel like setAuthClientInfo and also fills the engine number and VIN, but leaves
     * the visibility of those rows as it is. Paid periods here are a direct subtraction: rentTerm
     * 36 minus 12 shows 24. A null bean leaves the panel unchanged.
     */
    public void setClientInfo(CustVehiclePackageVO bean) {
        if (bean == null) return;

        tvClientName.setText(bean.getCustomerName());
        tvPlatNo.setText(bean.getPlateNo());
        tvEngineNo.setText(bean.getEngineNo());
        tvVin.setText(bean.getFrameNo());
        tvModel.setText(bean.getVehicleModelName());
        tvContractPeriods.setText(bean.getRentTerm()+"");
        // toString is called on the total amount, so a null total throws NullPointerException.
        tvContactAmount.setText(bean.getTotalReceiptAmount().toString());

        //已还期数
        tvPayedPeriods.setText(String.valueOf((bean.getRentTerm() - bean.getNotHadRetContractNumber())));

        tvOverdueDays.setText(bean.getDistanceTime() + "");
        tvFiliale.setText(bean.getOrgName());
        tvContractNo.setText(bean.getContractNo());
        tvContractEffectiveDate.setText(bean.getContractSignDate());
        tvComboType.setText(bean.getProDesignType());

        tvContractRemainedAmount.setText(bean.getTotalNotReceiptAmount());
        tvFirstPay.setText(bean.getDownPaymentAmount());
        tvMonthPay.setText(bean.getReceivedMonthlySupplyAmount());

        tvOverdueFee.setText(bean.getLatePaymentAmount());

    }


    /**
     * 显示更多信息
     */
    public void setIsShowFullInfo(boolean isShowFullInfo) {
        // These six rows follow the flag together; every other row, including engine and VIN,
        // keeps its current visibility.
        rlFiliale.setVisibility(isShowFullInfo ? VISIBLE : GONE);
        rlContractNo.setVisibility(isShowFullInfo ? VISIBLE : GONE);
        rlContractEffectiveDate.setVisibility(isShowFullInfo ? VISIBLE : GONE);
        rlComboType.setVisibility(isShowFullInfo ? VISIBLE : GONE);

        rlContractRemainedAmount.setVisibility(isShowFullInfo ? VISIBLE : GONE);
        rlReceiptInfo.setVisibility(isShowFullInfo ? VISIBLE : GONE);

    }

    /**
     * Writes to the same label that getReturnDate reads, so a later pick in the dialog replaces
     * this value.
     */
    public void setReturnDate(String returnDate) {
        tvReturnDate.setText(returnDate);
    }

    public void setReturnReason(String reason) {
        etReturnReason.setText(reason);
    }

    /**
     * true selects R.color.text_main and false selects R.color.vehicle_info_uneditable. The chosen
     * color is applied to all 19 value views, including the return date label and the reason
     * field. Only the text color changes, not whether the views can be edited.
     */
    public void setTextColorGray(boolean grayColor) {
        tvClientName.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvPlatNo.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvEngineNo.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvVin.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvModel.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvContractPeriods.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvContactAmount.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvPayedPeriods.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvOverdueDays.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvFiliale.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvContractNo.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvContractEffectiveDate.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvComboType.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvContractRemainedAmount.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvFirstPay.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvReturnDate.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        etReturnReason.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvMonthPay.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
        tvOverdueFee.setTextColor(getResources().getColor(grayColor ? R.color.text_main : R.color.vehicle_info_uneditable));
    }


}
