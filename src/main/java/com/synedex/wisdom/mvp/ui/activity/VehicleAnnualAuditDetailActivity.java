/*
 * Shows the detail of one vehicle annual audit: basic vehicle data, in-stock and operation dates,
 * the archive mailing address, and a horizontal row of attached material images. initData reads
 * vehicleId and applyId from the launching Intent. It then asks the presenter, injected through
 * Dagger in setupActivityComponent, to load the detail and the attachments. Results come back
 * through the contract callbacks showAnnualAuditDetail, showLoading and hideLoading. The material
 * adapter is built over the list from mPresenter.getAttachments(), and three arrow icons toggle
 * collapsible sections through ExpandAnimator.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.di.DaggerVehicleAnnualAuditDetailComponent;
import com.synedex.wisdom.mvp.contract.AnnualAuditDetailContract;
import com.synedex.wisdom.mvp.model.entity.DataProvider;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.synedex.wisdom.mvp.presenter.VehicleAnnualAuditDetailPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.io.Serializable;
import java.util.List;

public class VehicleAnnualAuditDetailActivity extends BaseActivity<VehicleAnnualAuditDetailPresenter> implements View.OnClickListener,
        AnnualAuditDetailContract.View {

    /**
     * Views injected by ButterKnife by resource id from the layout returned by initView; they are
     * used from initData onward.
     */
    @BindView(R.id.iv_arrow_info)
    ImageView ivArrowInfo;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;
    @BindView(R.id.tv_vehicle_location)
    TextView tvVehicleLocation;
    @BindView(R.id.tv_business_company)
    TextView tvBusinessCompany;
    @BindView(R.id.tv_property_company)
    TextView tvPropertyCompany;
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;
    @BindView(R.id.tv_vehicle_status)
    TextView tvVehicleStatus;
    @BindView(R.id.tv_vehicle_source)
    TextView tvVehicleSource;
    @BindView(R.id.tv_facility_number)
    TextView tvFacilityNumber;
    @BindView(R.id.tv_gps_status)
    TextView tvGpsStatus;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.ll_vehicle_info)
    LinearLayout llVehicleInfo;
    @BindView(R.id.iv_arrow_instock_time)
    ImageView ivArrowInstockTime;
    @BindView(R.id.tv_first_instock_date)
    TextView tvFirstInstockDate;
    @BindView(R.id.tv_recycle_instock_date)
    TextView tvRecycleInstockDate;
    @BindView(R.id.tv_last_instock_date)
    TextView tvLastInstockDate;
    @BindView(R.id.ll_instock_time)
    LinearLayout llInstockTime;
    @BindView(R.id.iv_arrow_operation_time)
    ImageView ivArrowOperationTime;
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
    @BindView(R.id.rv_material)
    RecyclerView rvMaterial;
    @BindView(R.id.tv_mail_address)
    TextView tvMailAddress;
    @BindView(R.id.tv_gps_mileage)
    TextView tvGpsMileage;
    @BindView(R.id.rl_business_status)
    RelativeLayout rlBusinessStatus;

    /**
     * Adapter for rvMaterial, created in initData. showLoading(true) relies on it existing, so
     * that call must not come before initData.
     */
    private VehicleAttachPicAdapter attachPicAdapter;

    /**
     * Created on the first showLoading() call and reused after that; hideLoading does nothing
     * while it is still null.
     */
    private LoadingDialog loadingDialog;

    /**
     * Sets up the status and navigation bars with ImmersionBar, then returns the layout id for
     * this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_vehicle_annual_audit_detail;
    }

    /**
     * Builds the Dagger component from the app-wide component, with this activity as the contract
     * view, then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVehicleAnnualAuditDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Shows no indicator. With isLoadData true it only refreshes the material adapter, so changes
     * in the list it was built over become visible; false does nothing.
     */
    @Override
    public void showLoading(boolean isLoadData) {
        if (isLoadData) {
            attachPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The business status row stays hidden on this screen; showAnnualAuditDetail never writes
        // tvBusinessStatus.
        rlBusinessStatus.setVisibility(View.GONE);
        // A missing vehicleId extra becomes 0 and a missing applyId becomes null; both are passed
        // on unchecked.
        int vehicleId = getIntent().getIntExtra("vehicleId", 0);
        String applyId = getIntent().getStringExtra("applyId");
        mPresenter.loadDetail(vehicleId, applyId);
        // 设置车辆年审材料Adapter
        attachPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getAttachments());
        // The adapter is attached to rvMaterial before loadAttachments starts. The attachment call
        // takes the id as a String, while loadDetail takes the int.
        setupMaterialList(rvMaterial, attachPicAdapter);
        mPresenter.loadAttachments(String.valueOf(vehicleId));

        // Each arrow gets the tag true before its listener is set. This class never reads the tag,
        // but on click the icon is handed to ExpandConfig.setIcon.
        ivArrowInfo.setTag(true);
        ivArrowInfo.setOnClickListener(this);
        ivArrowInstockTime.setTag(true);
        ivArrowInstockTime.setOnClickListener(this);
        ivArrowOperationTime.setTag(true);
        ivArrowOperationTime.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // Created once with an escaped loading label and kept. Every call re-applies the
        // non-cancellable settings, so neither a back press nor a tap outside dismisses it before
        // hideLoading.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "\u52a0\u8f7d\u4e2d...");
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

    /**
     * Fills the views from the two parts of the response independently. A null common detail
     * leaves all vehicle and date fields unchanged, and a null audit part leaves the mail address
     * unchanged. annualAuditDetailResVO itself must not be null.
     */
    @Override
    public void showAnnualAuditDetail(AnnualAuditDetailResVO annualAuditDetailResVO) {
        VehicleAnnualAuditVO vehicleAnnualAuditVO = annualAuditDetailResVO.getVehicleAnnualAuditVO();
        VehicleCommonDetailVO commonDetail = annualAuditDetailResVO.getVehicleCommonDetail();
        if (commonDetail != null) {
            tvPlateNumber.setText(commonDetail.getPlateNo());
            tvFrameNo.setText(commonDetail.getFrameNo());
            tvEngineNo.setText(commonDetail.getEngineNo());
            tvVehicleLocation.setText(commonDetail.getPlaceOrgName());
            tvBusinessCompany.setText(commonDetail.getOrgName());
            tvPropertyCompany.setText(commonDetail.getPropertyOrgName());
            tvVehicleType.setText(commonDetail.getVehicleModelName());
            // Status, purchase type and GPS status arrive as codes and are turned into display
            // names through TagFilter and DataProvider.
            tvVehicleStatus.setText(TagFilter.getVehicleStatusNameByCode(commonDetail.getStatus()));
            tvVehicleSource.setText(TagFilter.getPurchaseTypeNameByCode(commonDetail.getPurchaseType()));
            tvGpsStatus.setText(DataProvider.getDeviceStatus(commonDetail.getGpsStatus()));
            tvGpsMileage.setText(commonDetail.getMileageGps());

            tvFirstInstockDate.setText(commonDetail.getFirstInstockDate());
            tvRecycleInstockDate.setText(commonDetail.getRecycleTime());
            tvLastInstockDate.setText(commonDetail.getInstockDate());

            tvBuyDate.setText(commonDetail.getBuyDate());
            tvRegisterDate.setText(commonDetail.getLicenseDate());
            tvExamineExpiring.setText(commonDetail.getAnnualVerificationExpd());
            tvTrafficInsuranceExpiring.setText(commonDetail.getCompulsoryInsrExpd());
            tvCommercialExpiring.setText(commonDetail.getCommercialInsrExpd());
            // String.valueOf turns the parking day count into text. If the getter returns an int,
            // passing it straight to setText would make it read as a string resource id.
            tvParkDuration.setText(String.valueOf(commonDetail.getParkingDays()));
        }
        if (vehicleAnnualAuditVO != null) {
            // 存档地址
            tvMailAddress.setText(vehicleAnnualAuditVO.getArchivesMailPlace());
        }
    }

    /**
     * Lays the material images out in one horizontal row. Nested scrolling and focus are turned
     * off so the row does not take part in an enclosing scroll or grab focus. The adapter's
     * operate listener is routed to showImagePreview.
     */
    public void setupMaterialList(RecyclerView recyclerView, VehicleAttachPicAdapter attachPicAdapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(attachPicAdapter);
        attachPicAdapter.setOperateListener((position, imgs, isPreview) ->
                showImagePreview(position, imgs, isPreview)
        );
    }

    /**
     * Opens ImageActivity at the tapped position only when isPreview is false. The list is sent as
     * a Serializable extra, so the adapter must pass a Serializable List such as ArrayList, or the
     * cast fails.
     */
    private void showImagePreview(int position, List imgList, boolean isPreview) {
        if (!isPreview) {
            Intent intent = new Intent(this, ImageActivity.class);
            intent.putExtra("imageUrlList", (Serializable) imgList);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Builds an expand configuration for the clicked arrow's section and toggles it, with a new
     * config and animator on every click. Ids other than the three arrows leave expandAnimator
     * null, and then nothing happens.
     */
    @Override
    public void onClick(View view) {
        ExpandConfig config = null;
        ExpandAnimator expandAnimator = null;
        switch (view.getId()) {
            case R.id.iv_arrow_info:
                // The target height is a multiple of 55 dp converted to pixels, 11.5 for vehicle
                // info, cast to int. If dpToPx(55) returns 165, this gives 1897.5, truncated to
                // 1897 px.
                config = new ExpandConfig.Builder()
                        .setView(llVehicleInfo)
                        .setHeight((int) (AppUtils.dpToPx(55.0F) * 11.5))
                        .setDuration(350)
                        .setIcon((ImageView) view)
                        .build();
                expandAnimator = new ExpandAnimator(config);
                break;
            case R.id.iv_arrow_instock_time:
                // The two date sections use three times 55 dp; for example, 495 px when dpToPx(55)
                // returns 165.
                config = new ExpandConfig.Builder()
                        .setView(llInstockTime)
                        .setHeight(AppUtils.dpToPx(55.0F) * 3)
                        .setDuration(350)
                        .setIcon((ImageView) view)
                        .build();
                expandAnimator = new ExpandAnimator(config);
                break;
            case R.id.iv_arrow_operation_time:
                config = new ExpandConfig.Builder()
                        .setView(llOperationTime)
                        .setHeight(AppUtils.dpToPx(55.0F) * 3)
                        .setDuration(350)
                        .setIcon((ImageView) view)
                        .build();
                expandAnimator = new ExpandAnimator(config);
                break;
        }
        if (expandAnimator != null)
            expandAnimator.toggle();
    }
}
