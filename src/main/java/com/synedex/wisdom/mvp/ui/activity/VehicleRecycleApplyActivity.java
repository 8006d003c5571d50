/*
 * Vehicle recovery application form. initData reads the stock record from the intent and asks the
 * presenter for the customer's package, and showCustVehiclePackage fills the package panel or
 * shows an error page whose retry repeats the request. The form is filled from three sources:
 * option popups that store the chosen id in the view tag, a date dialog and a company picker whose
 * result arrives as an event, plus two text inputs. One shared TextWatcher enables confirm only
 * when all eight fields hold text. Confirm packs the answers into a VehicleRecycleApplyVO and
 * opens VehicleRecycleFeeActivity with it, the stock record and the package.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.di.component.VehicleComponent;
import com.synedex.wisdom.di.module.VehicleRecycleApplyModule;
import com.synedex.wisdom.mvp.contract.CustPackageByVehicleContract;
import com.synedex.wisdom.mvp.model.entity.ChooseItemBean;
import com.synedex.wisdom.mvp.model.entity.OrganizationVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleRecycleApplyPresenter;
import com.synedex.wisdom.mvp.ui.choose.ChooseItemPopup;
import com.synedex.wisdom.mvp.ui.dialog.DateDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 车辆回收申请页面
 */
public class VehicleRecycleApplyActivity extends BaseActivity<VehicleRecycleApplyPresenter>
        implements View.OnClickListener, CustPackageByVehicleContract.View {

    @BindView(R.id.val_driving_license)
    ValueArrowLayout valDrivingLicense;

    @BindView(R.id.val_receive_company)
    ValueArrowLayout valReceiveCompany;

    @BindView(R.id.val_receive_date)
    ValueArrowLayout valReceiveDate;

    @BindView(R.id.val_personal_staff)
    ValueArrowLayout valPersonalStaff;

    @BindView(R.id.val_key)
    ValueArrowLayout valKey;

    @BindView(R.id.et_receive_person)
    EditText etReceivePerson;

    @BindView(R.id.et_miles)
    EditText etMiles;

    @BindView(R.id.val_reason)
    ValueArrowLayout valReason;

    @BindView(R.id.ll_recycle_detail)
    LinearLayout llRecycleDetail;

    @BindView(R.id.iv_arrow_package_info)
    ImageView ivArrowPackageInfo;

    @BindView(R.id.tv_package_type)
    TextView tvPackageType;

    @BindView(R.id.tv_deadline)
    TextView tvDeadline;

    @BindView(R.id.tv_payed_periods)
    TextView tvPayedPeriods;

    @BindView(R.id.tv_surplus_periods)
    TextView tvSurplusPeriods;

    @BindView(R.id.tv_surplus_fee)
    TextView tvSurplusFee;

    @BindView(R.id.ll_package_detail)
    LinearLayout llPackageDetail;

    @BindView(R.id.iv_arrow_recycle_detail)
    ImageView ivArrowRecycleDetail;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.multiply)
    MultiStatusPage multiStatusPage;

    /**
     * Set only by the company-select event, at the same moment the company text is set; it is sent
     * as the company receiver.
     */
    private String companyId;
    private LoadingDialog loadingDialog;
    /**
     * Taken from the intent extra in initData; it supplies the vehicle id for package requests and
     * is forwarded on confirm.
     */
    private VehicleStockDataBean stockData;
    /**
     * Latest presenter result, which may be null. It is forwarded unchanged on confirm.
     */
    private CustVehiclePackageVO vehiclePackage;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Configures the status and navigation bars before returning this screen's layout id.
        ImmersionBar
                .with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_vehicle_recycle_apply;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that receives this activity as the contract view,
        // then injects mPresenter.
        VehicleComponent.builder()
                .appComponent(appComponent)
                .vehicleRecycleApplyModule(new VehicleRecycleApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an injected presenter nothing is initialised, not even the listeners.
        if (mPresenter == null) return;
        // The button must start disabled because the watcher only runs once some field changes.
        tvConfirm.setEnabled(false);
        tvConfirm.setClickable(false);
        // The extra must be present; getVehicleId is called on it right away.
        stockData = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleStockDataBean");
        mPresenter.requestCustVehiclePackage("" + stockData.getVehicleId());
        initListeners();
    }

    @Override
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    private void initListeners() {
        ivArrowRecycleDetail.setOnClickListener(this);
        ivArrowPackageInfo.setOnClickListener(this);
        // 初始化两个图标的状态
        ivArrowRecycleDetail.setTag(true);
        ivArrowPackageInfo.setTag(true);

        tvConfirm.setOnClickListener(this);
        // One watcher on all eight inputs, so any edit re-checks the whole form through
        // isFormComplete.
        valReason.getTextView().addTextChangedListener(textWatcher);
        valKey.getTextView().addTextChangedListener(textWatcher);
        valDrivingLicense.getTextView().addTextChangedListener(textWatcher);
        valPersonalStaff.getTextView().addTextChangedListener(textWatcher);
        etReceivePerson.addTextChangedListener(textWatcher);
        valReceiveCompany.getTextView().addTextChangedListener(textWatcher);
        valReceiveDate.getTextView().addTextChangedListener(textWatcher);
        etMiles.addTextChangedListener(textWatcher);
        // Each picker field gets its own item list and popup title.
        valReason.setOnClickListener(new OptionPickListener(
                ChooseItemBean.getRecycleReasonList(), "收车原因"));
        valPersonalStaff.setOnClickListener(new OptionPickListener(
                ChooseItemBean.getRecyclePersonalStaffList(), "车上物品"));
        valKey.setOnClickListener(new OptionPickListener(
                ChooseItemBean.getRecycleKeyList(), "车辆钥匙"));
        valDrivingLicense.setOnClickListener(new OptionPickListener(
                ChooseItemBean.getRecycleDriveLiscenseList(), "车辆行驶证"));
        valReceiveDate.setOnClickListener(this);
        valReceiveCompany.setOnClickListener(this);
        // The error page's retry reissues the same package request.
        multiStatusPage.setOnRetryClickListener(()-> requestVehicleDetail());
    }

    /**
     * Opens a ChooseItemPopup with a fixed list. On a pick it writes the item's name as the
     * visible text, which fires the form watcher, and the item's id as the view tag, which confirm
     * reads back.
     */
    private class OptionPickListener implements View.OnClickListener {
        private List<ChooseItemBean> items;
        private String title;

        public OptionPickListener(List<ChooseItemBean> items, String title) {
            this.items = items;
            this.title = title;
        }

        @Override
        public void onClick(View view) {
            final ChooseItemPopup itemPopup = new ChooseItemPopup(VehicleRecycleApplyActivity.this);
            itemPopup.show();
            // 设置点击事件
            itemPopup.setOnItemClickListener((order, item) -> {
                setValueText(view, item.getName());
                view.setTag(item.getId());
            });
            itemPopup.setData(title, items);

        }
    }

    /**
     * The cast assumes a ValueArrowLayout; every caller passes one of the picker or date fields.
     */
    private static void setValueText(View view, String s) {
        ((ValueArrowLayout)view).setText(s);
    }

    /**
     * Returns true only when none of the eight fields is null or empty. For example, with
     * everything filled but the mileage blank, it returns false and confirm stays disabled.
     */
    private boolean isFormComplete() {
        return !(TextUtils.isEmpty(valReason.getText())
                || TextUtils.isEmpty(valKey.getText())
                || TextUtils.isEmpty(valDrivingLicense.getText())
                || TextUtils.isEmpty(valPersonalStaff.getText())
                || TextUtils.isEmpty(etReceivePerson.getText())
                || TextUtils.isEmpty(valReceiveCompany.getText())
                || TextUtils.isEmpty(valReceiveDate.getText())
                || TextUtils.isEmpty(etMiles.getText()));
    }

    /**
     * Repeats the request from initData; used by the retry button.
     */
    private void requestVehicleDetail() {
        if (mPresenter == null) return;
        mPresenter.requestCustVehiclePackage("" + stockData.getVehicleId());
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (isFormComplete()) {
                tvConfirm.setEnabled(true);
                tvConfirm.setClickable(true);
                tvConfirm.setBackgroundResource(R.drawable.common_btn_bg);
            } else {
                tvConfirm.setEnabled(false);
                tvConfirm.setClickable(false);
                tvConfirm.setBackgroundResource(R.drawable.common_btn_unable_bg);
            }
        }
    };

    /**
     * Receives the OrganizationVO posted with this tag on the main thread after the company
     * picker. Setting the text also re-runs the form watcher.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "company_select_tag")
    private void getCarStoreResult(OrganizationVO vo) {
        valReceiveCompany.setText(vo.getOrgAbbrName());
        companyId = vo.getOrgId();
    }

    @Override
    public void onClick(View view) {
        // A new animator is built on every click and toggles its panel, using the tapped arrow as
        // the icon.
        ExpandAnimator animator;
        switch (view.getId()) {
            case R.id.iv_arrow_recycle_detail:
                // The open height is nine 55 dp rows, which is 990 px at density 2.0; the package
                // panel below uses five rows.
                animator = new ExpandAnimator(new ExpandConfig.Builder().setView(llRecycleDetail)
                        .setHeight(AppUtils.dpToPx(55.0F) * 9).setDuration(350)
                        .setIcon((ImageView) view).build());
                animator.toggle();
                break;
            case R.id.iv_arrow_package_info:
                animator = new ExpandAnimator(new ExpandConfig.Builder()
                        .setView(llPackageDetail)
                        .setHeight(AppUtils.dpToPx(55.0F) * 5).setDuration(350)
                        .setIcon((ImageView) view).build());
                animator.toggle();
                break;
            case R.id.val_receive_date:
                // The chosen date string is written straight into the field as display text.
                DateDialog dateDialog = new DateDialog(this, System.currentTimeMillis(), 0L);
                dateDialog.setOnDateSelectedListener(s -> {
                    setValueText(view, s);
                });
                dateDialog.show();
                break;
            case R.id.val_receive_company:
                // No result is read here; the pick comes back through getCarStoreResult.
                ArmsUtils.startActivity(new Intent(this, CompanySelectActivity.class));
                break;
            case R.id.tv_confirm:
                VehicleRecycleApplyVO vo = new VehicleRecycleApplyVO();
                // Picker fields send their tag ids. The other fields send their displayed text,
                // and the receive place uses the company's display name while companyId goes as
                // the receiver.
                vo.setReason((String) valReason.getTag());
                vo.setKey((String) valKey.getTag());
                vo.setDrivingLicense((String) valDrivingLicense.getTag());
                vo.setPersonalStaff((String) valPersonalStaff.getTag());
                vo.setCompanyReceiver(companyId);
                vo.setReceiveTime(valReceiveDate.getText());
                vo.setReceiver(etReceivePerson.getText().toString());
                vo.setReceivePlace(valReceiveCompany.getText());
                vo.setMileage(etMiles.getText().toString());
                Intent intent = new Intent(this, VehicleRecycleFeeActivity.class);
                intent.putExtra("vehicleRecycleApplyVO", vo);
                intent.putExtra("vehicleStockDataBean", stockData);
                intent.putExtra("custVehiclePackageVO", vehiclePackage);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showCustVehiclePackage(CustVehiclePackageVO vehiclePackage) {
        this.vehiclePackage = vehiclePackage;
        // A null result switches to the error page; its retry calls requestVehicleDetail.
        if (vehiclePackage == null) {
            multiStatusPage.showError(null);
        } else {
            tvPackageType.setText(vehiclePackage.getProDesignType());
            // String concatenation shows a missing value as the text null rather than throwing.
            tvDeadline.setText("" +vehiclePackage.getRentTerm());
            tvSurplusPeriods.setText("" + vehiclePackage.getNotHadRetContractNumber());
            // Paid periods are the term minus the unpaid periods, for example 36 minus 12 gives
            // 24. The subtraction is skipped when either value is null, because unboxing null
            // would throw.
            if (vehiclePackage.getRentTerm() != null && vehiclePackage.getNotHadRetContractNumber() != null) {
                tvPayedPeriods.setText("" + (vehiclePackage.getRentTerm() - vehiclePackage.getNotHadRetContractNumber()));
            }
           tvSurplusFee.setText(vehiclePackage.getTotalNotReceiptAmount());
            multiStatusPage.showContent();
        }
    }

    @Override
    protected void onDestroy() {
        // The bar state tied to this activity is released after the base teardown.
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
