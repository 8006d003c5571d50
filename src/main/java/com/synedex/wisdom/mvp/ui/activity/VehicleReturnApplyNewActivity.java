/*
 * Builds the vehicle return request screen. initData reads the VehicleStockDataBean extra and asks
 * the presenter for the customer's package for that vehicle id. The result comes back through
 * showCustVehiclePackage, which fills the package section or shows the error page. The recycle
 * checklist is filled through choice popups, a date dialog, text fields and a company picked on
 * another screen and delivered by event bus. One shared TextWatcher enables confirm only when all
 * eight inputs have text. Confirm packs a VehicleReturnApplyVO and forwards it, with the stock
 * data and package, to VehicleReturnApplyActivity.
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
import com.synedex.wisdom.di.DaggerVehicleReturnApplyNewComponent;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.mvp.contract.CustPackageByOrderContract;
import com.synedex.wisdom.mvp.model.entity.ChooseItemBean;
import com.synedex.wisdom.mvp.model.entity.OrganizationVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleReturnApplyNewPresenter;
import com.synedex.wisdom.mvp.ui.dialog.DateDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.choose.ChooseItemPopup;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 车辆退车申请
 */

public class VehicleReturnApplyNewActivity extends BaseActivity<VehicleReturnApplyNewPresenter> implements View.OnClickListener, CustPackageByOrderContract.View {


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
    @BindView(R.id.tv_operate_type)
    TextView tvOperateType;
    @BindView(R.id.tv_reason_name)
    TextView tvReasonName;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.multiply)
    MultiStatusPage multiply;
    @BindView(R.id.val_receive_company)
    ValueArrowLayout valReceiveCompany;
    @BindView(R.id.val_reason)
    ValueArrowLayout valReason;
    @BindView(R.id.val_key)
    ValueArrowLayout valKey;
    @BindView(R.id.val_driving_license)
    ValueArrowLayout valDrivingLicense;
    @BindView(R.id.val_personal_staff)
    ValueArrowLayout valPersonalStaff;
    @BindView(R.id.et_receive_person)
    EditText etReceivePerson;
    @BindView(R.id.val_receive_date)
    ValueArrowLayout valReceiveDate;
    @BindView(R.id.ll_package_detail)
    LinearLayout llPackageDetail;
    @BindView(R.id.ll_recycle_detail)
    LinearLayout llRecycleDetail;

    @BindView(R.id.et_miles)
    EditText etMiles;

    /**
     * Copied from vehicleStockData in initData and sent to the presenter as a string.
     */
    private int vehicleId;
    /**
     * Set only by the company_select_tag subscriber; it stays null until a company is chosen, and
     * confirm forwards it as the receiving company.
     */
    private String companyId;

    /**
     * Whatever the presenter delivered, possibly null, and it is forwarded unchanged on confirm.
     */
    private CustVehiclePackageVO vehiclePackage;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    /**
     * Required intent extra; if it is missing, initData throws a NullPointerException when it
     * reads the vehicle id.
     */
    private VehicleStockDataBean vehicleStockData;

    //设置状态栏并返回布局
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();

        return R.layout.activity_vehicle_return_apply_new;
    }

    @Override
    public void showCustVehiclePackage(CustVehiclePackageVO custVehiclePackageVO) {
        // A null package switches the page to its error state and leaves the package fields
        // untouched.
        vehiclePackage = custVehiclePackageVO;
        if (vehiclePackage == null) {
            multiply.showError(null);
        } else {
            tvPackageType.setText(vehiclePackage.getProDesignType());
            // String concatenation shows "null" when the rent term is missing.
            tvDeadline.setText(vehiclePackage.getRentTerm() + "");
            //应还期数
            tvSurplusPeriods.setText(vehiclePackage.getNotHadRetContractNumber() + "");
            // Paid periods are rent term minus unpaid periods, e.g. 12 and 4 give "8"; if either
            // is null the field keeps its previous text.
            if (vehiclePackage.getRentTerm() != null && vehiclePackage.getNotHadRetContractNumber() != null) {
                tvPayedPeriods.setText(vehiclePackage.getRentTerm() - vehiclePackage.getNotHadRetContractNumber() + "");
            }
            tvSurplusFee.setText(vehiclePackage.getTotalNotReceiptAmount());
            multiply.showContent();
        }

    }

    //依赖注入
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVehicleReturnApplyNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    //显示提示信息
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    //读取车辆信息并加载套餐
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvOperateType.setText("退车情况");
        tvReasonName.setText("退车原因");
        // The key must match the one used when this screen is started; the same key is reused when
        // forwarding on confirm.
        vehicleStockData = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleStockDataBean");
        vehicleId = vehicleStockData.getVehicleId();
        // The answer arrives asynchronously through showCustVehiclePackage.
        mPresenter.getCustVehiclePackage(String.valueOf(vehicleId));
        initListeners();
    }

    /**
     * Each expand arrow gets a Boolean true tag, which nothing in this class reads; the animators
     * receive the arrow itself as their icon.
     */
    private void initListeners() {
        ivArrowPackageInfo.setOnClickListener(this);
        ivArrowPackageInfo.setTag(true);
        // The recycle arrow has no bound field, so it is looked up directly.
        View ivArrowRecycleDetail = findViewById(R.id.iv_arrow_recycle_detail);
        ivArrowRecycleDetail.setOnClickListener(this);
        ivArrowRecycleDetail.setTag(true);
        tvConfirm.setOnClickListener(this);

        // The same watcher goes on every input, so any edit re-evaluates whether confirm may be
        // used; before the first edit the button keeps its layout state.
        etMiles.addTextChangedListener(inputWatcher);

        valReceiveCompany.getTextView().addTextChangedListener(inputWatcher);
        valReason.getTextView().addTextChangedListener(inputWatcher);
        valKey.getTextView().addTextChangedListener(inputWatcher);
        valDrivingLicense.getTextView().addTextChangedListener(inputWatcher);
        valPersonalStaff.getTextView().addTextChangedListener(inputWatcher);
        valReceiveDate.getTextView().addTextChangedListener(inputWatcher);
        etReceivePerson.addTextChangedListener(inputWatcher);

        // Each choice row gets its own listener carrying its option list and popup title; a pick
        // stores the name as text and the id as tag.
        valReason.setOnClickListener(new ChooseItemListener(ChooseItemBean.getReturnReasonList(), "退车原因"));
        valPersonalStaff.setOnClickListener(new ChooseItemListener(ChooseItemBean.getReturnPersonalStaffList(), "车上物品"));
        valKey.setOnClickListener(new ChooseItemListener(ChooseItemBean.getReturnKeyList(), "车辆钥匙"));
        valDrivingLicense.setOnClickListener(new ChooseItemListener(ChooseItemBean.getReturnDriveLiscenseList(), "车辆行驶证"));

        // The date and company rows fall through to the activity's onClick switch.
        valReceiveDate.setOnClickListener(this);
        valReceiveCompany.setOnClickListener(this);

    }

    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enabled state, clickability and background are always switched together so the
            // button looks the way it behaves.
            if (isInputComplete()) {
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
     * All eight inputs must hold text; choice rows are judged by their shown name, not their
     * stored tag.
     */
    private boolean isInputComplete() {
        return !TextUtils.isEmpty(valReason.getText())
                && !TextUtils.isEmpty(valKey.getText())
                && !TextUtils.isEmpty(valDrivingLicense.getText())
                && !TextUtils.isEmpty(valPersonalStaff.getText())
                && !TextUtils.isEmpty(etReceivePerson.getText())
                && !TextUtils.isEmpty(valReceiveCompany.getText())
                && !TextUtils.isEmpty(valReceiveDate.getText())
                && !TextUtils.isEmpty(etMiles.getText());
    }

    /**
     * Runs on the main thread when a company is posted with this tag; it sets both the shown short
     * name and companyId.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "company_select_tag")
    private void getCarStoreResult(OrganizationVO pubMerchant) {
        valReceiveCompany.setText(pubMerchant.getOrgAbbrName());
        companyId = pubMerchant.getOrgId();
    }

    //显示加载框
    @Override
    public void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        // The cancel flags are reapplied on every call so the user cannot dismiss the dialog while
        // work is running.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    //隐藏加载框
    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        ExpandAnimator animator;
        switch (v.getId()) {
            case R.id.iv_arrow_package_info:
                //展开套餐信息
                ExpandConfig config = new ExpandConfig.Builder()
                        .setView(llPackageDetail)
                        .setHeight(AppUtils.dpToPx(55.0F) * 5)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                animator = new ExpandAnimator(config);
                animator.toggle();

                break;
            case R.id.iv_arrow_recycle_detail:
                //展开回收清单
                ExpandConfig config2 = new ExpandConfig.Builder()
                        .setView(llRecycleDetail)
                        .setHeight(AppUtils.dpToPx(55.0F) * 9)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                animator = new ExpandAnimator(config2);
                animator.toggle();
                break;
            case R.id.tv_confirm:
                // Choice fields are sent as the ids stored in their tags and cast to String, while
                // place, date, receiver and mileage are sent as shown text.
                VehicleReturnApplyVO vehicleReturnApplyVO = new VehicleReturnApplyVO();
                vehicleReturnApplyVO.setVehicleId(String.valueOf(vehicleStockData.getVehicleId()));
                vehicleReturnApplyVO.setReturnPlace(valReceiveCompany.getText());
                vehicleReturnApplyVO.setReason((String) valReason.getTag());
                vehicleReturnApplyVO.setKey((String) valKey.getTag());
                vehicleReturnApplyVO.setDrivingLicense((String) valDrivingLicense.getTag());
                vehicleReturnApplyVO.setPersonalStaff((String) valPersonalStaff.getTag());
                vehicleReturnApplyVO.setCompanyReceiver(companyId);
                vehicleReturnApplyVO.setReceiveTime(valReceiveDate.getText());
                vehicleReturnApplyVO.setReceiver(etReceivePerson.getText().toString());
                vehicleReturnApplyVO.setMileage(etMiles.getText().toString());

                // The vehicle stock data goes out under the same key this screen read it from.
                Intent intent = new Intent(VehicleReturnApplyNewActivity.this, VehicleReturnApplyActivity.class);
                intent.putExtra("vehicleReturnApplyVO", vehicleReturnApplyVO);
                intent.putExtra("vehicleStockDataBean", vehicleStockData);
                intent.putExtra("custVehiclePackageVO", vehiclePackage);
                startActivity(intent);

                break;
            case R.id.val_receive_company:

                //门店选择
                Intent intent1 = new Intent(this, CompanySelectActivity.class);
                // The selection comes back through the company_select_tag subscriber, not through
                // an activity result.
                com.jess.arms.utils.ArmsUtils.startActivity(intent1);

                break;
            case R.id.val_receive_date:
                DateDialog dialog = new DateDialog(this, System.currentTimeMillis(), 0L);
                // The chosen date string is written into the tapped row, valReceiveDate, which
                // fires the input watcher.
                dialog.setOnDateSelectedListener(date -> {
                    setArrowText(v, date);
                });
                dialog.show();
                break;
        }
    }


    /**
     * Only valid for ValueArrowLayout views; any other view throws a ClassCastException.
     */
    private static void setArrowText(View v, String text) {
        ((ValueArrowLayout) v).setText(text);
    }

    /**
     * Opens a fresh ChooseItemPopup on each tap, filled with this listener's title and options.
     */
    private class ChooseItemListener implements View.OnClickListener {

        private List<ChooseItemBean> items;
        private String title;

        public ChooseItemListener(List<ChooseItemBean> items, String title) {
            this.items = items;
            this.title = title;
        }

        @Override
        public void onClick(View v) {
            ChooseItemPopup popup = new ChooseItemPopup(VehicleReturnApplyNewActivity.this);
            popup.show();
            popup.setOnItemClickListener((position, bean) -> {
                setChosenItem(v, position, bean);
            });
            popup.setData(title, items);
        }

        /**
         * Keeps the name for display and the id for submission on the same row.
         */
        private void setChosenItem(View v, int position, ChooseItemBean bean) {
            ((ValueArrowLayout) v).setText(bean.getName());
            ((ValueArrowLayout) v).setTag(bean.getId());

        }

    }
}
