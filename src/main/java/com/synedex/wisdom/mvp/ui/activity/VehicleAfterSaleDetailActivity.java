/*
 * Shows after-sale details for one vehicle passed in by intent, with links into its open
 * applications and into new after-sale operations. initData reads the VehicleStockDataBean extra
 * and asks the presenter to load the detail by vehicle id. It shows the operate button only when
 * the vehicle's status code is among AppManager's auth codes. The presenter answers through
 * showAfterSaleDetail, which fills the fields, keeps the bean for the click handlers and switches
 * the status page to content or error. The three arrow icons toggle collapsible sections, and a
 * non-cancellable dialog covers each request.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerVehicleAfterSaleDetailComponent;
import com.synedex.wisdom.di.module.VehicleAfterSaleDetailModule;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.mvp.contract.AfterSaleDetailContract;
import com.synedex.wisdom.mvp.model.entity.VehicleAfterSaleDetailBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleAfterSaleDetailPresenter;
import com.synedex.wisdom.mvp.ui.dialog.AfterSaleOperateDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

public class VehicleAfterSaleDetailActivity extends BaseActivity<VehicleAfterSaleDetailPresenter> implements AfterSaleDetailContract.View {


    @BindView(R.id.tv_plat_no)
    TextView tvPlatNo;
    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;
    @BindView(R.id.tv_vehicle_location)
    TextView tvVehicleLocation;
    @BindView(R.id.tv_vehicle_location_str)
    TextView tvVehicleLocationStr;
    @BindView(R.id.tv_business_company)
    TextView tvBusinessCompany;
    @BindView(R.id.tv_business_company_str)
    TextView tvBusinessCompanyStr;
    @BindView(R.id.tv_property_company)
    TextView tvPropertyCompany;
    @BindView(R.id.tv_property_company_str)
    TextView tvPropertyCompanyStr;
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;
    @BindView(R.id.tv_vehicle_type_str)
    TextView tvVehicleTypeStr;
    @BindView(R.id.tv_vehicle_status)
    TextView tvVehicleStatus;
    @BindView(R.id.tv_vehicle_source)
    TextView tvVehicleSource;
    @BindView(R.id.tv_gps_status)
    TextView tvGpsStatus;
    @BindView(R.id.tv_gps_distance)
    TextView tvGpsDistance;
    @BindView(R.id.ll_vehicle_info)
    LinearLayout llVehicleInfo;
    @BindView(R.id.iv_arrow_info)
    ImageView ivArrowInfo;
    @BindView(R.id.tv_first_instock_date)
    TextView tvFirstInstockDate;
    @BindView(R.id.tv_last_instock_date)
    TextView tvLastInstockDate;
    @BindView(R.id.ll_instock_time)
    LinearLayout llInstockTime;
    @BindView(R.id.iv_arrow_instock_time)
    ImageView ivArrowInstockTime;
    @BindView(R.id.tv_buy_date)
    TextView tvBuyDate;
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;
    @BindView(R.id.tv_examine_expiring)
    TextView tvExamineExpiring;
    @BindView(R.id.tv_traffic_insurance_expiring)
    TextView tvTrafficInsuranceExpiring;
    @BindView(R.id.tv_commercial_expiring)
    TextView tvCommercialExpiring;
    @BindView(R.id.tv_park_duration)
    TextView tvParkDuration;
    @BindView(R.id.ll_operation_time)
    LinearLayout llOperationTime;
    @BindView(R.id.iv_arrow_operation_time)
    ImageView ivArrowOperationTime;
    @BindView(R.id.ll_recycle_detail)
    LinearLayout llRecycleDetail;
    @BindView(R.id.ll_return_detail)
    LinearLayout llReturnDetail;
    @BindView(R.id.ll_ransom_detail)
    LinearLayout llRansomDetail;
    @BindView(R.id.ll_prepare_detail)
    LinearLayout llPrepareDetail;
    @BindView(R.id.ll_instock_detail)
    LinearLayout llInstockDetail;
    @BindView(R.id.ll_transfer_detail)
    LinearLayout llTransferDetail;
    @BindView(R.id.tv_recycle_instock_date)
    TextView tvRecycleInstockDate;
    /**
     * 加载提示框
     */
    private LoadingDialog loadingDialog;

    /**
     * 车辆库存数据
     */
    private VehicleStockDataBean vehicleStockData;
    /**
     * 售后详情数据
     */
    private VehicleAfterSaleDetailBean detailBean;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.view_more)
    View viewMore;
    @BindView(R.id.multiply)
    MultiStatusPage multiStatusPage;
    @BindView(R.id.tv_recycle_ing)
    TextView tvRecycleIng;
    @BindView(R.id.tv_return_ing)
    TextView tvReturnIng;
    @BindView(R.id.tv_ransom_ing)
    TextView tvRansomIng;
    @BindView(R.id.tv_prepare_ing)
    TextView tvPrepareIng;
    @BindView(R.id.tv_instock_ing)
    TextView tvInstockIng;
    @BindView(R.id.tv_transfer_ing)
    TextView tvTransferIng;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // Sets a white status bar with dark icons and a black navigation bar; onDestroy calls
        // destroy on the same ImmersionBar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();

        return R.layout.activity_vehicle_after_sale_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Without an injected presenter nothing below runs: no tags, no load, no listeners, and
        // vehicleStockData stays null.
        if (mPresenter == null) {
            return;
        }

        // Each arrow icon is tagged with Boolean true before the listeners that hand it to
        // ExpandConfig.setIcon are attached.
        ivArrowInfo.setTag(Boolean.valueOf(true));
        ivArrowOperationTime.setTag(Boolean.valueOf(true));
        ivArrowInstockTime.setTag(Boolean.valueOf(true));

        // The caller must put a VehicleStockDataBean under the key vehicleDataBean. The load, the
        // button visibility, the click handlers and the status labels all read it.
        vehicleStockData = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleDataBean");

        // The detail comes back through showAfterSaleDetail. Until then detailBean is null, so the
        // detail rows ignore clicks.
        mPresenter.loadVehicleAfterSaleDetail(vehicleStockData.getVehicleId());

        // The stock bean's status, not the loaded detail's status, decides both the operate button
        // here and the six status labels later.
        String code = vehicleStockData.getStatus();

        // 无更多权限则隐藏按钮
        tvOperate.setVisibility(AppManager.getAuthCodes().contains(code) ? View.VISIBLE : View.GONE);

        // Listeners are attached after the load request is issued. A click that arrives before the
        // data is handled by DetailClickListener's early return.
        bindListeners();
    }

    @Override
    public void showAfterSaleDetail(VehicleAfterSaleDetailBean detailBean) {

        // A null bean switches the page to its error state, whose retry calls reloadDetail. Any
        // detailBean stored by an earlier success is kept.
        if (detailBean != null) {

            this.detailBean = detailBean;

            tvPlatNo.setText(detailBean.getPlateNo());
            tvFrameNo.setText(detailBean.getFrameNo());
            tvEngineNo.setText(detailBean.getEngineNo());
            tvVehicleLocation.setText(detailBean.getPlaceOrgName());
            tvBusinessCompany.setText(detailBean.getOrgName());
            tvPropertyCompany.setText(detailBean.getPropertyOrgName());
            tvVehicleType.setText(detailBean.getVehicleModelName());

            // TagFilter turns the status and purchase-type codes into display names, so the raw
            // codes never reach the screen.
            String status = TagFilter.getVehicleStatusNameByCode(detailBean.getStatus());
            tvVehicleStatus.setText(status);

            String purchaseType = TagFilter.getPurchaseTypeNameByCode(detailBean.getPurchaseType());
            tvVehicleSource.setText(purchaseType);

            // A GPS status of "1" shows 异常 and any other non-empty value shows 正常; a null or empty
            // status leaves the field blank.
            tvGpsStatus.setText(TextUtils.isEmpty(detailBean.getGpsStatus()) ? "" :
                    detailBean.getGpsStatus().equals("1") ? "异常" : "正常");

            tvGpsDistance.setText(detailBean.getMileage());
            tvFirstInstockDate.setText(detailBean.getFirstInstockDate());
            tvRecycleInstockDate.setText(detailBean.getRecycleTime());
            tvLastInstockDate.setText(detailBean.getInstockDate());
            tvBuyDate.setText(detailBean.getBuyDate());
            tvRegisterDate.setText(detailBean.getFirstLicenseDate());
            tvExamineExpiring.setText(detailBean.getAnnualVerificationExpd());
            tvTrafficInsuranceExpiring.setText(detailBean.getCompulsoryInsrExpd());
            tvCommercialExpiring.setText(detailBean.getCommercialInsrExpd());
            tvParkDuration.setText(detailBean.getParkingDays());

            // Each detail row is visible only when its application id is non-empty, so a visible
            // row always has an id for DetailClickListener to pass on.
            llRecycleDetail.setVisibility(TextUtils.isEmpty(detailBean.getRecycleApplyId()) ? View.GONE : View.VISIBLE);
            llReturnDetail.setVisibility(TextUtils.isEmpty(detailBean.getReturnApplyId()) ? View.GONE : View.VISIBLE);
            llRansomDetail.setVisibility(TextUtils.isEmpty(detailBean.getRansomApplyId()) ? View.GONE : View.VISIBLE);
            llPrepareDetail.setVisibility(TextUtils.isEmpty(detailBean.getPrepareApplyId()) ? View.GONE : View.VISIBLE);
            llInstockDetail.setVisibility(TextUtils.isEmpty(detailBean.getInstockApplyId()) ? View.GONE : View.VISIBLE);
            llTransferDetail.setVisibility(TextUtils.isEmpty(detailBean.getVehicleTransferId()) ? View.GONE : View.VISIBLE);

            // The six labels compare the same status against six distinct fixed codes, so at most
            // one label is visible at a time.
            tvRecycleIng.setVisibility(vehicleStockData.getStatus().equals("09000007") ? View.VISIBLE : View.GONE);
            tvReturnIng.setVisibility(vehicleStockData.getStatus().equals("09000010") ? View.VISIBLE : View.GONE);
            tvRansomIng.setVisibility(vehicleStockData.getStatus().equals("09000015") ? View.VISIBLE : View.GONE);
            tvPrepareIng.setVisibility(vehicleStockData.getStatus().equals("09000014") ? View.VISIBLE : View.GONE);
            tvInstockIng.setVisibility(vehicleStockData.getStatus().equals("09000019") ? View.VISIBLE : View.GONE);
            tvTransferIng.setVisibility(vehicleStockData.getStatus().equals("09000012") ? View.VISIBLE : View.GONE);

            multiStatusPage.showContent();
        } else {
            multiStatusPage.showError(null);
        }
    }

    /**
     * One instance per detail row. The clicked view's id picks both the target screen and which
     * application id from detailBean goes with it.
     */
    private class DetailClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Clicks before a successful load are ignored, since every id below comes from
            // detailBean.
            if (detailBean == null) return;

            Intent intent = null;
            String id = null;

            switch (v.getId()) {
                case R.id.ll_recycle_detail:
                    intent = new Intent(VehicleAfterSaleDetailActivity.this, VehicleRecycleAuthActivity.class);
                    id = detailBean.getRecycleApplyId();
                    break;

                case R.id.ll_return_detail:
                    intent = new Intent(VehicleAfterSaleDetailActivity.this, VehicleReturnAuthActivity.class);
                    id = detailBean.getReturnApplyId();
                    break;

                case R.id.ll_ransom_detail:
                    intent = new Intent(VehicleAfterSaleDetailActivity.this, VehicleRansomAuthActivity.class);
                    id = detailBean.getRansomApplyId();
                    break;

                case R.id.ll_prepare_detail:
                    intent = new Intent(VehicleAfterSaleDetailActivity.this, VehiclePrepareAuthActivity.class);
                    id = detailBean.getPrepareApplyId();
                    break;

                case R.id.ll_instock_detail:
                    intent = new Intent(VehicleAfterSaleDetailActivity.this, VehicleInstockAuthActivity.class);
                    id = detailBean.getInstockApplyId();
                    break;

                case R.id.ll_transfer_detail:
                    intent = new Intent(VehicleAfterSaleDetailActivity.this, VehicleTransferAuditActivity.class);
                    id = detailBean.getVehicleTransferId();
                    break;

                // Any other view id returns before the intent is used, so intent is set whenever
                // putExtra runs.
                default:
                    return;
            }

            intent.putExtra("applyId", id);
            // The vehicle id is sent as a String built with String.valueOf, next to the matching
            // application id under applyId.
            intent.putExtra("vehicleId", String.valueOf(vehicleStockData.getVehicleId()));
            startActivity(intent);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

        // Builds the component around a module for this view and injects mPresenter. initData and
        // reloadDetail return early if that did not happen.
        DaggerVehicleAfterSaleDetailComponent.builder()
                .appComponent(appComponent)
                .vehicleAfterSaleDetailModule(new VehicleAfterSaleDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

        // The dialog is created once and reused. The cancel flags are reapplied on every show, so
        // neither a tap outside nor the back key dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }

        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {

        // Does nothing if showLoading never ran, because the dialog is only created there.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.tv_operate)
    public void more() {
        // The dialog is given the stock status and reports the chosen operation back as an index,
        // which startOperateActivity maps to a screen.
        AfterSaleOperateDialog dialog = new AfterSaleOperateDialog(this, vehicleStockData.getStatus());
        dialog.setListener((index, status) -> {
            // index 0 回收  1 退租  2 赎购  3 首保  4 入库 5 调拨
            startOperateActivity(index, status);
        });
        dialog.show();
    }

    /**
     * Only index chooses the screen: index 2, for example, opens VehicleRansomApplyActivity, and
     * any index outside 0 to 5 returns without starting anything.
     */
    private void startOperateActivity(int index, String status) {

        // index 0 回收  1 退租  2 赎购  3 首保  4 入库 5 调拨
        Intent intent = null;
        if (index == 0) {
            intent = new Intent(VehicleAfterSaleDetailActivity.this, VehicleRecycleApplyActivity.class);
        } else if (index == 1) {
            intent = new Intent(VehicleAfterSaleDetailActivity.this, VehicleReturnApplyNewActivity.class);
        } else if (index == 2) {
            intent = new Intent(VehicleAfterSaleDetailActivity.this, VehicleRansomApplyActivity.class);
        } else if (index == 3) {
            intent = new Intent(VehicleAfterSaleDetailActivity.this, VehiclePrepareActivity.class);
        } else if (index == 4) {
            intent = new Intent(VehicleAfterSaleDetailActivity.this, VehicleInstockActivity.class);
        } else if (index == 5) {
            intent = new Intent(VehicleAfterSaleDetailActivity.this, VehicleTransferApplyActivity.class);
        } else {
            return;
        }

        // Every operation screen gets the whole stock bean under vehicleStockDataBean, a different
        // key from the vehicleDataBean this screen reads.
        intent.putExtra("vehicleStockDataBean", vehicleStockData);
        startActivity(intent);
    }

    private void showVehicleInfoTip(View view) {

        // The expanded height is counted in rows of dpToPx(55). If that returns 165, the height is
        // 165 * 11 + 10 = 1825 px.
        int dimen = AppUtils.dpToPx(55.0F);
        ExpandConfig expandConfig = new ExpandConfig.Builder()
                .setView(llVehicleInfo)
                .setHeight(dimen * 11 + 10)
                .setDuration(350)
                .setIcon((ImageView) view)
                .build();

        // A new animator is built on every click and toggled once. The clicked view is cast to
        // ImageView because only the arrow icons call this.
        ExpandAnimator expandAnimator = new ExpandAnimator(expandConfig);
        expandAnimator.toggle();
    }

    private void showInstockTimeTip(View view) {

        int dimen = AppUtils.dpToPx(55.0F);
        // Three rows of the same row height: for example 3 * 165 = 495 px when dpToPx(55) returns
        // 165.
        ExpandConfig expandConfig = new ExpandConfig.Builder()
                .setView(llInstockTime)
                .setHeight(dimen * 3)
                .setDuration(350)
                .setIcon((ImageView) view)
                .build();

        ExpandAnimator expandAnimator = new ExpandAnimator(expandConfig);
        expandAnimator.toggle();
    }

    private void showOperationTimeTip(View view) {

        int dimen = AppUtils.dpToPx(55.0F);
        // Six rows of the same row height: for example 6 * 165 = 990 px when dpToPx(55) returns
        // 165.
        ExpandConfig expandConfig = new ExpandConfig.Builder()
                .setView(llOperationTime)
                .setHeight(dimen * 6)
                .setDuration(350)
                .setIcon((ImageView) view)
                .build();

        ExpandAnimator expandAnimator = new ExpandAnimator(expandConfig);
        expandAnimator.toggle();
    }

    private void bindListeners() {

        // Each row gets its own DetailClickListener. All of them read the shared detailBean and
        // vehicleStockData at click time, not when attached.
        llRecycleDetail.setOnClickListener(new DetailClickListener());
        llReturnDetail.setOnClickListener(new DetailClickListener());
        llRansomDetail.setOnClickListener(new DetailClickListener());
        llPrepareDetail.setOnClickListener(new DetailClickListener());
        llPrepareDetail.setOnClickListener(new DetailClickListener());
        llInstockDetail.setOnClickListener(new DetailClickListener());
        llTransferDetail.setOnClickListener(new DetailClickListener());

        ivArrowInfo.setOnClickListener(v -> {
            showVehicleInfoTip(v);
        });

        ivArrowInstockTime.setOnClickListener(v -> {
            showInstockTimeTip(v);
        });

        ivArrowOperationTime.setOnClickListener(v -> {
            showOperationTimeTip(v);
        });

        // Retrying after an error requests the detail again with the same vehicle id.
        multiStatusPage.setOnRetryClickListener(() -> {
            reloadDetail();
        });
    }

    private void reloadDetail() {

        // Skipped when injection supplied no presenter, matching the guard in initData.
        if (mPresenter == null) return;
        mPresenter.loadVehicleAfterSaleDetail(vehicleStockData.getVehicleId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the ImmersionBar configured in initView.
        ImmersionBar.with(this).destroy();
    }
}
