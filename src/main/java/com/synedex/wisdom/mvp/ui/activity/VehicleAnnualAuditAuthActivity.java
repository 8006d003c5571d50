/*
 * Shows an annual-inspection approval screen. On creation it reads vehicleId and applyId from the
 * intent, asks the presenter for the audit detail and the vehicle's attachments, and sets up two
 * lists. The presenter calls back showAnnualAuditAuthDetail to fill vehicle fields, the mailing
 * place and approval steps, and calls showLoading(true) to refresh attachments. Confirming a step
 * opens AuditActivity for a result. Its returned suggestion and type complete authVO, which is
 * then submitted, and onSubmitSuccess moves to the business search list and finishes. Three arrow
 * icons fold and unfold the detail sections.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.app.Activity;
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
import com.synedex.wisdom.di.DaggerVehicleAnnualAuditAuthComponent;
import com.synedex.wisdom.mvp.contract.AnnualAuditAuthContract;
import com.synedex.wisdom.mvp.model.entity.DataProvider;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditAuthDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.AuthProcessBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.synedex.wisdom.mvp.presenter.VehicleAnnualAuditAuthPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAuthProgressAdapter;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆年审待审批界面
 */
public class VehicleAnnualAuditAuthActivity extends BaseActivity<VehicleAnnualAuditAuthPresenter>
        implements View.OnClickListener, AnnualAuditAuthContract.View, VehicleAuthProgressAdapter.OnConfirmListener {

    /**
     * These fields are filled by ButterKnife from the layout id returned by initView. They must
     * stay non-private so the binding can assign them.
     */
    @BindView(R.id.tv_gps_mileage)
    TextView tvGpsMileage;
    @BindView(R.id.rl_business_status)
    RelativeLayout rlBusinessStatus;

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
    /**
     * Created in initData over the presenter's attachment list. showLoading(true) is the only
     * place this screen refreshes it.
     */
    private VehicleAttachPicAdapter attachAdapter;
    @BindView(R.id.rv_auth_progress)
    RecyclerView rvAuthProgress;
    /**
     * Wraps authProcessList directly, so appending to that list and calling notifyDataSetChanged
     * is enough to show new steps.
     */
    private VehicleAuthProgressAdapter progressAdapter;

    @BindView(R.id.tv_business_company_str)
    TextView tvBusinessCompanyStr;
    @BindView(R.id.tv_property_company_str)
    TextView tvPropertyCompanyStr;
    @BindView(R.id.tv_vehicle_type_str)
    TextView tvVehicleTypeStr;
    @BindView(R.id.tv_vehicle_location_str)
    TextView tvVehicleLocationStr;

    @BindView(R.id.tv_mail_address)
    TextView tvMailAddress;

    @BindView(R.id.tv_upload)
    TextView tvUpload;

    /**
     * Stays -1 when the intent carries no vehicleId. That -1 is then passed on to the presenter
     * and into authVO unchanged.
     */
    private int vehicleId;
    /**
     * Shared by reference with progressAdapter. Replacing this instance instead of adding to it
     * would leave the adapter showing the old list.
     */
    private List<AuthProcessBean> authProcessList = new ArrayList<>();
    private String applyId;
    /**
     * Created lazily on the first showLoading() and reused afterwards.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null until the user confirms a step in onConfirm. onActivityResult fills in the rest and
     * submits it.
     */
    private VehicleAnnualAuditAuthVO authVO;

    @Override
    public int initView(@Nullable Bundle bundle) {
        // Sets a white status bar with dark icons and a black navigation bar. keyboardEnable(true)
        // lets the bar library adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .keyboardEnable(true)
                .init();
        // Returned so the base class can set this layout as the content view before initData runs.
        return R.layout.activity_vehicle_annual_audit_auth;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Hidden on every entry; nothing in this screen shows it again.
        rlBusinessStatus.setVisibility(View.GONE);

        // vehicleId falls back to -1 when the extra is absent. applyId must be a decimal integer
        // string, because parseInt throws NumberFormatException on null or non-numeric text.
        // The list sends vehicleId as an int, a to-do item (AppManager.startAuthActivity) as text.
        Object vehicleIdExtra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("vehicleId");
        vehicleId = vehicleIdExtra == null ? -1 : Integer.parseInt(vehicleIdExtra.toString());
        applyId = getIntent().getStringExtra("applyId");
        // The detail request is made before progressAdapter exists a few lines below.
        // showAnnualAuditAuthDetail notifies that adapter, so it relies on the result arriving
        // after initData returns.
        mPresenter.loadAuthDetail(vehicleId, Integer.parseInt(applyId));

        rvAuthProgress.setLayoutManager(new LinearLayoutManager(this));
        progressAdapter = new VehicleAuthProgressAdapter(this, authProcessList, this);
        rvAuthProgress.setAdapter(progressAdapter);

        // The adapter reads the list returned by mPresenter.getAttachments(). Changes to that list
        // appear only after showLoading(true) notifies the adapter.
        attachAdapter = new VehicleAttachPicAdapter(this, mPresenter.getAttachments());
        initAttachRecyclerView(rvMaterial, attachAdapter);
        // The vehicle id is sent as text here, e.g. 42 becomes "42", and the id is -1 when absent.
        mPresenter.loadAttachments(String.valueOf(vehicleId));

        // Each arrow is tagged Boolean true before its listener is attached. onClick passes the
        // same ImageView to ExpandConfig.setIcon, and this class never reads the tag itself.
        ivArrowInfo.setTag(true);
        ivArrowInfo.setOnClickListener(this);
        ivArrowInstockTime.setTag(true);
        ivArrowInstockTime.setOnClickListener(this);
        ivArrowOperationTime.setTag(true);
        ivArrowOperationTime.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with the app component and this activity as the contract
        // view, then injects fields such as mPresenter.
        DaggerVehicleAnnualAuditAuthComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // Reuses one dialog across calls rather than creating a new one each time.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        // Neither back nor an outside tap can close it; only hideLoading() dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Safe to call before any showLoading(), because it does nothing when no dialog was ever
        // created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(boolean isAttach) {
        // This overload shows no dialog. With true it only refreshes the attachment strip, and
        // with false it does nothing.
        if (isAttach) {
            attachAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化附件图片列表，并设置图片操作的监听器
     */
    public void initAttachRecyclerView(RecyclerView recyclerView, VehicleAttachPicAdapter adapter) {
        // Lays the attachments out as a single horizontal strip.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // With nested scrolling off, the strip does not take over vertical scrolling of the
        // enclosing page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);

        // Every image tap from the adapter is routed to openImagePreview, which ignores taps made
        // while selecting pictures.
        adapter.setOperateListener((position, photos, isSelectPic) -> openImagePreview(position, photos, isSelectPic));
    }

    /**
     * 不是选择图片时，打开图片预览
     */
    private void openImagePreview(int position, List photos, boolean isSelectPic) {
        if (!isSelectPic) {
            Intent intent = new Intent(this, ImageActivity.class);
            // photos is cast to Serializable for the extra, so the adapter must hand over a
            // serializable list such as an ArrayList.
            intent.putExtra("imageUrlList", (Serializable) photos);
            intent.putExtra("position", position);
            startActivity(intent);
            // Replaces the default activity transition with a fade in and fade out.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void showAnnualAuditAuthDetail(AnnualAuditAuthDetailResVO annualAuditAuthDetailResVO) {
        // 车辆基本信息
        VehicleCommonDetailVO vehicleAnnualAuditDetail = annualAuditAuthDetailResVO.getVehicleAnnualAuditDetail();
        // Each of the three sections is checked separately. A missing vehicle detail leaves those
        // views unchanged but still fills the mailing place and steps.
        if (vehicleAnnualAuditDetail != null) {
            tvPlateNumber.setText(vehicleAnnualAuditDetail.getPlateNo());
            tvFrameNo.setText(vehicleAnnualAuditDetail.getFrameNo());
            tvEngineNo.setText(vehicleAnnualAuditDetail.getEngineNo());

            tvVehicleLocation.setText(vehicleAnnualAuditDetail.getPlaceOrgName());
            tvBusinessCompany.setText(vehicleAnnualAuditDetail.getOrgName());
            tvPropertyCompany.setText(vehicleAnnualAuditDetail.getPropertyOrgName());

            tvVehicleType.setText(vehicleAnnualAuditDetail.getVehicleModelName());
            // Status, purchase type and GPS state arrive as codes and are turned into display
            // names before being shown.
            tvVehicleStatus.setText(TagFilter.getVehicleStatusNameByCode(vehicleAnnualAuditDetail.getStatus()));
            tvVehicleSource.setText(TagFilter.getPurchaseTypeNameByCode(vehicleAnnualAuditDetail.getPurchaseType()));
            tvGpsStatus.setText(DataProvider.getDeviceStatus(vehicleAnnualAuditDetail.getGpsStatus()));

            tvGpsMileage.setText(vehicleAnnualAuditDetail.getMileageGps());

            tvFirstInstockDate.setText(vehicleAnnualAuditDetail.getFirstInstockDate());
            tvRecycleInstockDate.setText(vehicleAnnualAuditDetail.getRecycleTime());
            tvLastInstockDate.setText(vehicleAnnualAuditDetail.getInstockDate());

            tvBuyDate.setText(vehicleAnnualAuditDetail.getBuyDate());
            tvRegisterDate.setText(vehicleAnnualAuditDetail.getLicenseDate());
            tvExamineExpiring.setText(vehicleAnnualAuditDetail.getAnnualVerificationExpd());
            tvTrafficInsuranceExpiring.setText(vehicleAnnualAuditDetail.getCompulsoryInsrExpd());
            tvCommercialExpiring.setText(vehicleAnnualAuditDetail.getCommercialInsrExpd());
            // Wrapped in String.valueOf so a day count such as 12 is shown as "12" and not passed
            // to setText as a resource id.
            tvParkDuration.setText(String.valueOf(vehicleAnnualAuditDetail.getParkingDays()));
        }

        // 档案邮寄地点
        VehicleAnnualAuditVO vehicleAnnualAuditVO = annualAuditAuthDetailResVO.getVehicleAnnualAuditVO();
        if (vehicleAnnualAuditVO != null) {
            tvMailAddress.setText(vehicleAnnualAuditVO.getArchivesMailPlace());
        }

        List<AuthProcessBean> approveProgressList = annualAuditAuthDetailResVO.getApproveProgressList();
        // A null or empty step list leaves the progress view untouched.
        if (approveProgressList != null && approveProgressList.size() > 0) {
            // Steps are appended without clearing first, so every call adds its steps after any
            // already listed.
            authProcessList.addAll(approveProgressList);
            progressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in onConfirm. Results from any other request, or a
        // cancelled audit, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String suggestion = data.getStringExtra("suggestion");
            String type = data.getStringExtra("type");
            // authVO must already have been built by onConfirm; this step only adds the reviewer's
            // text and decision.
            authVO.setMessage(suggestion);
            // type must be a decimal integer string. For example, "1" sets handle type 1, while
            // null or non-numeric text throws NumberFormatException.
            authVO.setHandleType(Integer.parseInt(type));
            mPresenter.submitAuth(authVO);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow_info:
                // The section is unfolded to 11.5 rows of 55dp, truncated to int. For example, if
                // 55dp is 165 px, that gives 1897 px. Each click builds a fresh animator that
                // toggles the section and its arrow icon.
                ExpandConfig config = new ExpandConfig.Builder().setView(llVehicleInfo).setHeight((int) (AppUtils.dpToPx(55.0f) * 11.5)).setDuration(350).setIcon((ImageView) v).build();
                new ExpandAnimator(config).toggle();
                break;
            case R.id.iv_arrow_instock_time:
                // The in-stock and operation-time sections each open to three 55dp rows, e.g. 495
                // px when 55dp is 165 px.
                config = new ExpandConfig.Builder().setView(llInstockTime).setHeight(AppUtils.dpToPx(55.0f) * 3).setDuration(350).setIcon((ImageView) v).build();
                new ExpandAnimator(config).toggle();
                break;
            case R.id.iv_arrow_operation_time:
                config = new ExpandConfig.Builder().setView(llOperationTime).setHeight(AppUtils.dpToPx(55.0f) * 3).setDuration(350).setIcon((ImageView) v).build();
                new ExpandAnimator(config).toggle();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirm(int position, AuthProcessBean authProcessBean) {
        // Starts a new request for each confirmation, so a later confirm replaces the one pending
        // from an earlier step.
        authVO = new VehicleAnnualAuditAuthVO();
        // The step's process-define id and the intent's applyId are both parsed from text. Either
        // one being non-numeric throws here.
        authVO.setDefineId(Integer.parseInt(authProcessBean.getApprovalProcessDefineId()));
        authVO.setVehicleId(vehicleId);
        authVO.setVehicleAnnualAuditId(Integer.parseInt(applyId));
        authVO.setProgressUniqueId(authProcessBean.getProgressUniqueId());

        Intent intent = new Intent(this, AuditActivity.class);
        // The step's sort value is passed on as the current progress. The decision comes back
        // through onActivityResult under request code 100.
        intent.putExtra("currentProgress", authProcessBean.getSort());
        startActivityForResult(intent, 100);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        // After a successful submit, the user is sent to the business search list and this screen
        // is finished, so back does not return to the approved item.
        ArmsUtils.makeText(this, "年审审批成功");
        Intent intent = new Intent(this, BusinessSearchListActivity.class);
        ArmsUtils.startActivity(intent);
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and releases the bar settings applied to this activity in
        // initView.
        ImmersionBar.with(this).destroy();
    }
}
