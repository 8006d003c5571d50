/*
 * Collects a vehicle redemption application and hands it on to the fee screen. initData reads the
 * stock bean passed in the intent, keeps its vehicle id and asks the presenter to load the
 * customer's vehicle package. The presenter returns the package through showCustVehiclePackage,
 * which stores it and fills the client info block. commit checks the required inputs and starts
 * VehicleRansomFeeActivity with them and the four checkbox choices as intent extras, so the
 * package must have loaded before commit for the real data to be passed on.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.VehicleRansomApplyComponent;
import com.synedex.wisdom.di.module.VehicleRansomApplyModule;
import com.synedex.wisdom.mvp.contract.CustVehiclePackageContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleRansomApplyPresenter;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.AfterSaleClientInfoLayout;
import com.synedex.wisdom.mvp.ui.widget.VehicleRansomCheckboxLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 赎车申请
 */
public class VehicleRansomApplyActivity extends BaseActivity<VehicleRansomApplyPresenter> implements CustVehiclePackageContract.View {

    @BindView(R.id.client_info)
    AfterSaleClientInfoLayout clientInfo;

    @BindView(R.id.checkBoxLayout)
    VehicleRansomCheckboxLayout checkBoxLayout;

    @BindView(R.id.et_reason)
    EditText etReason;

    @BindView(R.id.et_special_situation)
    EditText etSpecialSituation;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private LoadingDialog loadingDialog;

    /**
     * Stays 0 when the intent carries no stock bean, and commit still forwards that 0 as
     * "vehicleId".
     */
    private int vehicleId;

    /**
     * Starts as an empty object so commit always has a non-null "bean" extra to send, even if the
     * package never loaded; showCustVehiclePackage replaces it.
     */
    private CustVehiclePackageVO vehiclePackage = new CustVehiclePackageVO();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        // The base activity inflates the layout id returned here.
        return R.layout.activity_vehicle_ransom_apply;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VehicleRansomApplyComponent.builder()
                .appComponent(appComponent)
                .module(new VehicleRansomApplyModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra key must match the caller's; without the bean nothing is loaded and the form
        // keeps empty client info.
        VehicleStockDataBean bean = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleStockDataBean");
        if (bean == null) {
            return;
        }
        vehicleId = bean.getVehicleId();
        mPresenter.loadVehiclePackage(vehicleId);
    }
    @Override
    public void showCustVehiclePackage(CustVehiclePackageVO vehiclePackage) {
        // This reference is what commit later passes on as the "bean" extra.
        this.vehiclePackage = vehiclePackage;
        clientInfo.setClientInfo(this.vehiclePackage);
    }
    @Override
    public void showLoading() {
        // The dialog is built once and reused; the flags are set on every show so a tap outside or
        // the back key cannot close it while loading.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // 提交校验
        if (TextUtils.isEmpty(clientInfo.getReturnDate())) {
            ArmsUtils.makeText(this, "请选择收车日期");
            return;
        }
        if (TextUtils.isEmpty( clientInfo.getReturnReason())) {
            ArmsUtils.makeText(this, "请输入收车原因");
            return;
        }
        String reason = etReason.getText().toString().trim();
        if (TextUtils.isEmpty(etReason.getText().toString().trim())) {
            ArmsUtils.makeText(this, "请输入申请赎回原因");
            return;
        }
        // The special situation is optional and may be forwarded as an empty string.
        String special = etSpecialSituation.getText().toString().trim();
        // 提交
        Intent intent = new Intent(this, VehicleRansomFeeActivity.class);
        intent.putExtra("vehicleId", vehicleId);
        intent.putExtra("returnDate", clientInfo.getReturnDate());
        intent.putExtra("ransomReason", reason);
        intent.putExtra("returnReason", clientInfo.getReturnReason());
        intent.putExtra("special", special);
        intent.putExtra("bean", vehiclePackage);
        // The four checkbox states are read at the moment of the tap, not stored earlier.
        intent.putExtra("secondPledge", checkBoxLayout.getSecondPledge());
        intent.putExtra("uninstallGps", checkBoxLayout.getUninstallGps());
        intent.putExtra("changeLock", checkBoxLayout.getChangeLock());
        intent.putExtra("secondReturn", checkBoxLayout.getSecondReturn());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar setup made in initView for this activity.
        ImmersionBar.with(this).destroy();
    }
}
