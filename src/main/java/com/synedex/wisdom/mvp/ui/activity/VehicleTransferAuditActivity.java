/*
 * Shows one vehicle transfer approval and lets the user act on its pending step. initData reads
 * vehicleId and applyId from the intent and asks the presenter for the detail and the attachment
 * lists; the presenter answers through showTransferAuth and refreshAttachments. showTransferAuth
 * stores the pending step index in authStep, which decides whether the transfer date row, the
 * archive picture area and the upload button are shown. A confirm press builds authRequest and
 * opens AuditActivity for request 100, and onActivityResult completes and submits it. Camera and
 * gallery pictures pass a runtime permission request, return on request codes 0 and 1, are
 * uploaded and appended to the secondary attachment list.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.di.DaggerVehicleTransferAuditComponent;
import com.synedex.wisdom.mvp.contract.TransferAuthContract;
import com.synedex.wisdom.mvp.model.entity.DataProvider;
import com.synedex.wisdom.mvp.model.entity.vehicle.AuthProcessBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.TransferAuthDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferVO;
import com.synedex.wisdom.mvp.presenter.VehicleTransferAuditPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAuthProgressAdapter;
import com.synedex.wisdom.mvp.ui.dialog.ChooseImageDialog;
import com.synedex.wisdom.mvp.ui.dialog.DateDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.provider.CameraFileProvider;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the MVP view of TransferAuthContract and as the confirm listener of the progress
 * adapter; initData calls mPresenter directly, so it relies on setupActivityComponent having
 * injected the presenter first.
 */
public class VehicleTransferAuditActivity extends BaseActivity<VehicleTransferAuditPresenter>
        implements View.OnClickListener, TransferAuthContract.View, VehicleAuthProgressAdapter.OnConfirmListener {
    /**
     * The views below are bound by ButterKnife from the layout id returned by initView; the three
     * arrow icons toggle their collapsible sections in onClick.
     */
    @BindView(R.id.iv_arrow_info)
    ImageView ivArrowInfo;
    @BindView(R.id.ll_vehicle_info)
    LinearLayout llVehicleInfo;
    @BindView(R.id.iv_arrow_instock_time)
    ImageView ivArrowInstockTime;
    @BindView(R.id.ll_instock_time)
    LinearLayout llInstockTime;
    @BindView(R.id.iv_arrow_operation_time)
    ImageView ivArrowOperationTime;
    @BindView(R.id.ll_operation_time)
    LinearLayout llOperationTime;
    @BindView(R.id.rv_auth_progress)
    RecyclerView rvAuthProgress;
    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(R.id.rv_transfer)
    RecyclerView rvTransfer;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;
    @BindView(R.id.tv_vehicle_location)
    TextView tvVehicleLocation;
    @BindView(R.id.tv_facility_number)
    TextView tvFacilityNumber;
    @BindView(R.id.tv_park_duration)
    TextView tvParkDuration;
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
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.rl_business_status)
    RelativeLayout rlBusinessStatus;
    @BindView(R.id.tv_gps_status)
    TextView tvGpsStatus;
    @BindView(R.id.tv_gps_mileage)
    TextView tvGpsMileage;
    @BindView(R.id.tv_first_instock_date)
    TextView tvFirstInstockDate;
    @BindView(R.id.tv_recycle_instock_date)
    TextView tvRecycleInstockDate;
    @BindView(R.id.tv_last_instock_date)
    TextView tvLastInstockDate;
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
    @BindView(R.id.ll_transfer_pic)
    LinearLayout llTransferPic;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_transfer_time)
    TextView tvTransferTime;
    @BindView(R.id.rl_transfer_time)
    RelativeLayout rlTransferTime;
    @BindView(R.id.tv_vehicle_address)
    TextView tvVehicleAddress;
    @BindView(R.id.tv_mail_address)
    TextView tvMailAddress;

    /**
     * Both ids are parsed with Integer.parseInt before being sent, so they must hold decimal
     * integers.
     */
    private String vehicleId; // 车辆ID
    private String applyId; // 申请ID

    /**
     * Its selected date text is written into tvTransferTime, which onConfirm reads when authStep
     * is 3.
     */
    private DateDialog dateDialog;
    private VehicleAuthProgressAdapter authProgressAdapter;
    /**
     * Shows the pay pictures with deletion turned off; nothing in this activity adds to this list.
     */
    private VehicleAttachPicAdapter payPicAdapter;
    /**
     * Shows the archive pictures; deletion starts enabled and is turned off once no step is
     * pending.
     */
    private VehicleAttachPicAdapter transferPicAdapter;
    /**
     * Handed to authProgressAdapter in initData, so showTransferAuth fills this same list and then
     * notifies the adapter.
     */
    private List<AuthProcessBean> authProcessList = new ArrayList<>();

    /**
     * Set by openCamera and kept in the saved state, so the request 0 result can find the photo in
     * attachDir even after the activity was recreated while the camera app ran.
     */
    private String photoFileName; // 拍照图片文件名
    private Uri imageUri; // 图片URI
    /**
     * Recorded when an image source is chosen and stamped on each new attachment;
     * addTransferAttach keeps only beans whose type is "00230002".
     */
    private String attachSubType; // 附件类型

    /**
     * Lives under the app's internal files directory; openCamera creates it on first use.
     */
    private String attachDir = MyApplication.getInstance().getFilesDir() + File.separator + "attach"; // 附件路径
    /**
     * Lets removeAttach find the list view that shows a given adapter so it can re-lay it out.
     */
    private Map<VehicleAttachPicAdapter, RecyclerView> adapterRecyclerMap = new HashMap<>();
    private RxPermissions rxPermissions;
    /**
     * Holds the latest permission request; each new request replaces the reference, and onDestroy
     * disposes the current one.
     */
    private Disposable permissionSubscription;

    private LoadingDialog loadingDialog;
    /**
     * Index 3 and above reveals the transfer date row and archive pictures; exactly 3 makes
     * onConfirm demand archive pictures and a chosen date.
     */
    private int authStep = -1;// 当前待处理的审批步骤下标，-1 表示没有待处理的步骤

    /**
     * Built by onConfirm and finished in onActivityResult for request 100; it is a field because
     * AuditActivity runs between the two steps.
     */
    private VehicleTransferAuthVO authRequest;  // 审批请求参数

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets status and navigation bar colours; the returned layout id provides the views bound
        // above.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_vehicle_transfer_audit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the camera file name and attachment type so a result that arrives after
        // recreation still has both.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoFileName");
            attachSubType = savedInstanceState.getString("attachSubType");
        }
        rlBusinessStatus.setVisibility(View.GONE); // 隐藏业务状态
        rxPermissions = new RxPermissions(this);
        vehicleId = getIntent().getStringExtra("vehicleId");
        applyId = getIntent().getStringExtra("applyId");
        // Integer.parseInt throws NumberFormatException if either extra is missing or not a
        // decimal integer.
        mPresenter.loadTransferAuthDetail(Integer.parseInt(vehicleId), Integer.parseInt(applyId));

        rvAuthProgress.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the listener routes every confirm button in the progress list to
        // onConfirm.
        authProgressAdapter = new VehicleAuthProgressAdapter(this, authProcessList, this);
        rvAuthProgress.setAdapter(authProgressAdapter);

        // The strips are built on the lists returned by the presenter's getters; addTransferAttach
        // and removeAttach change the list from getSecondaryAttachments and then notify
        // transferPicAdapter.
        payPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getPrimaryAttachments());
        payPicAdapter.setDeleteEnabled(false);
        setupAttachRecycler(rvPay, payPicAdapter, "00230001");

        transferPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSecondaryAttachments());
        transferPicAdapter.setDeleteEnabled(true);
        setupAttachRecycler(rvTransfer, transferPicAdapter, "00230002");
        mPresenter.loadAttachments(String.valueOf(vehicleId));

        dateDialog = new DateDialog(VehicleTransferAuditActivity.this,
                System.currentTimeMillis(), 0L);
        // The chosen date reaches tvTransferTime through setTransferTimeText.
        dateDialog.setOnDateSelectedListener(timestamp -> setTransferTimeText(timestamp));

        // Each arrow gets a Boolean tag of true before any toggle and is passed to ExpandConfig as
        // its icon in onClick.
        ivArrowInfo.setTag(true);
        ivArrowInfo.setOnClickListener(this);
        ivArrowInstockTime.setTag(true);
        ivArrowInstockTime.setOnClickListener(this);
        ivArrowOperationTime.setTag(true);
        ivArrowOperationTime.setOnClickListener(this);

        tvVehicleAddress.setSelected(true);
        tvMailAddress.setSelected(true);
    }

    /**
     * 显示过户审批详情
     *
     * @param transferAuthDetailResVO 过户审批详情
     */
    @Override
    public void showTransferAuth(TransferAuthDetailResVO transferAuthDetailResVO) {
        // The vehicle fields are filled only when the server sent the common detail; status,
        // purchase type and GPS status codes are turned into display names by lookups.
        VehicleCommonDetailVO vehicleCommonDetailVO = transferAuthDetailResVO.getVehicleCommonDetail();
        if (vehicleCommonDetailVO != null) {
            tvPlateNumber.setText(vehicleCommonDetailVO.getPlateNo());
            tvFrameNo.setText(vehicleCommonDetailVO.getFrameNo());
            tvEngineNo.setText(vehicleCommonDetailVO.getEngineNo());
            tvVehicleLocation.setText(vehicleCommonDetailVO.getPlaceOrgName());
            tvBusinessCompany.setText(vehicleCommonDetailVO.getOrgName());
            tvPropertyCompany.setText(vehicleCommonDetailVO.getPropertyOrgName());
            tvVehicleType.setText(vehicleCommonDetailVO.getVehicleModelName());
            tvVehicleStatus.setText(TagFilter.getVehicleStatusNameByCode(vehicleCommonDetailVO.getStatus()));
            tvVehicleSource.setText(TagFilter.getPurchaseTypeNameByCode(vehicleCommonDetailVO.getPurchaseType()));
            tvGpsStatus.setText(DataProvider.getDeviceStatus(vehicleCommonDetailVO.getGpsStatus()));
            tvGpsMileage.setText(vehicleCommonDetailVO.getMileageGps());
            tvFirstInstockDate.setText(vehicleCommonDetailVO.getFirstInstockDate());
            tvRecycleInstockDate.setText(vehicleCommonDetailVO.getRecycleTime());
            tvLastInstockDate.setText(vehicleCommonDetailVO.getInstockDate());
            tvBuyDate.setText(vehicleCommonDetailVO.getBuyDate());
            tvRegisterDate.setText(vehicleCommonDetailVO.getLicenseDate());
            tvExamineExpiring.setText(vehicleCommonDetailVO.getAnnualVerificationExpd());
            tvTrafficInsuranceExpiring.setText(vehicleCommonDetailVO.getCompulsoryInsrExpd());
            tvCommercialExpiring.setText(vehicleCommonDetailVO.getCommercialInsrExpd());
            tvParkDuration.setText(String.valueOf(vehicleCommonDetailVO.getParkingDays()));
        }

        VehicleTransferVO vehicleTransferVO = transferAuthDetailResVO.getVehicleTransferVO();
        List<AuthProcessBean> progressList = transferAuthDetailResVO.getApproveProgressList();
        // Takes the first item whose status equals "2" as the pending step. For example, if items
        // 0 and 1 have other statuses and item 2 has "2", authStep becomes 2. If no item matches,
        // authStep keeps its earlier value, which is -1 on the first load.
        if (progressList != null && progressList.size() > 0) {
            for (int i = 0; i < progressList.size(); i++) {
                if (progressList.get(i).getStatus().equals("2")) {
                    authStep = i;
                    break;
                }
            }

            // Index 3 or later, or -1, shows the transfer date row and the archive pictures. At -1
            // the upload button is hidden and deletion is turned off, so a finished record can't
            // be changed here. With authStep 1 both sections stay as the layout sets them.
            if (authStep >= 3 || authStep == -1) {
                if (authStep == -1) { // 都结束了
                    tvUpload.setVisibility(View.GONE);
                    transferPicAdapter.setDeleteEnabled(false);
                }
                rlTransferTime.setVisibility(View.VISIBLE);
                llTransferPic.setVisibility(View.VISIBLE);
            }

            // This is the adapter's own list, so adding and then notifying redraws the progress
            // items.
            authProcessList.addAll(progressList);
            authProgressAdapter.notifyDataSetChanged();
        }

        if (vehicleTransferVO != null) {
            // The server's transfer date is shown when the pending step index is above 3 or every
            // step is done (-1). At exactly 3 the user picks the date through dateDialog.
            if (authStep > 3 || authStep == -1) {
                tvTransferTime.setText(vehicleTransferVO.getTransferDate());
            }
            // The two addresses are shown whatever the step is.
            tvMailAddress.setText(vehicleTransferVO.getArchivesMailPlace());
            tvVehicleAddress.setText(vehicleTransferVO.getVehiclePlace());
        }
    }

    /**
     * 审批流程子项的确认按钮事件
     *
     * @param position        当前操作的位置
     * @param authProcessBean 当前审批流程项的信息
     */
    @Override
    public void onConfirm(int position, AuthProcessBean authProcessBean) {
        // A fresh request is made on every press. When authStep is 3 the press is refused with a
        // toast until the secondary attachment list has at least one picture and a date has been
        // picked; the date text is sent as displayed.
        authRequest = new VehicleTransferAuthVO();
        if (authStep == 3) {
            String transferDate = tvTransferTime.getText().toString().trim();
            if (mPresenter.getSecondaryAttachments().isEmpty()) {
                ArmsUtils.makeText(VehicleTransferAuditActivity.this, "请上传归档扫描件");
                return;
            }
            if (TextUtils.isEmpty(transferDate)) {
                ArmsUtils.makeText(VehicleTransferAuditActivity.this, "请选择过户时间");
                return;
            }
            authRequest.setTransferDate(transferDate);
        }

        // The ids from the progress item and the intent are parsed to integers here; the request
        // is submitted only after AuditActivity returns RESULT_OK on request 100.
        authRequest.setDefineId(Integer.parseInt(authProcessBean.getApprovalProcessDefineId()));
        authRequest.setProgressUniqueId(authProcessBean.getProgressUniqueId());
        authRequest.setVehicleId(Integer.parseInt(vehicleId));
        authRequest.setVehicleTransferId(Integer.parseInt(applyId));

        Intent auditIntent = new Intent(this, AuditActivity.class);
        // AuditActivity receives the item's sort value as currentProgress and returns suggestion
        // and type extras.
        auditIntent.putExtra("currentProgress", authProcessBean.getSort());
        startActivityForResult(auditIntent, 100);
    }

    /**
     * 显示提示信息
     *
     * @param message 提示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showLoading() {
        // The dialog is created once and reused. Touch-outside and back cancelling are disabled on
        // each show, so it stays up until the presenter calls hideLoading.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * 隐藏加载对话框
     */
    @Override
    public void hideLoading() {
        // Calling this before showLoading does nothing because no dialog exists yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 过户审批成功
     */
    @Override
    public void showSuccess() {
        // After a successful submission, opens the after-sale search screen and closes this one.
        ArmsUtils.makeText(VehicleTransferAuditActivity.this, "过户审批成功");
        startActivity(new Intent(VehicleTransferAuditActivity.this, VehicleAfterSaleSearchActivity.class));
        finishActivity();
    }

    /**
     * 显示上传附件失败的信息
     */
    @Override
    public void showUploadFailed() {
        Toast.makeText(VehicleTransferAuditActivity.this, "上传车辆附件失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * 刷新附件列表
     */
    @Override
    public void refreshAttachments() {
        // Redraws both strips from whatever the presenter's lists now hold.
        payPicAdapter.notifyDataSetChanged();
        transferPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the generated Dagger component, with this activity handed in
        // as the view.
        DaggerVehicleTransferAuditComponent.builder()
                .appComponent(appComponent)
                .repository(this)
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View v) {
        ExpandConfig config;
        ExpandAnimator expandAnimator;
        // Each arrow builds a new config and animator and toggles its section over 350 ms. The
        // target height is 11.5 times dpToPx(55) for vehicle info and 3 times that for the two
        // time sections. For example, if dpToPx(55) is 165, vehicle info targets (int)(165 × 11.5)
        // = 1897 px and the others 495 px.
        switch (v.getId()) {
            case R.id.iv_arrow_info:
                config = new ExpandConfig.Builder()
                        .setView(llVehicleInfo)
                        .setHeight((int) (AppUtils.dpToPx(55.0F) * 11.5))
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                expandAnimator = new ExpandAnimator(config);
                expandAnimator.toggle();
                break;
            case R.id.iv_arrow_instock_time:
                config = new ExpandConfig.Builder()
                        .setView(llInstockTime)
                        .setHeight(AppUtils.dpToPx(55.0F) * 3)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                expandAnimator = new ExpandAnimator(config);
                expandAnimator.toggle();
                break;
            case R.id.iv_arrow_operation_time:
                config = new ExpandConfig.Builder()
                        .setView(llOperationTime)
                        .setHeight(AppUtils.dpToPx(55.0F) * 3)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                expandAnimator = new ExpandAnimator(config);
                expandAnimator.toggle();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the two values that the camera and gallery results depend on; initData reads them
        // back.
        super.onSaveInstanceState(outState);
        outState.putString("photoFileName", photoFileName);
        outState.putString("attachSubType", attachSubType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending permission result from reaching this activity after it is
        // destroyed; the bar library state is released afterwards.
        if (permissionSubscription != null) {
            permissionSubscription.dispose();
        }

        ImmersionBar.with(this).destroy();
    }

    /**
     * 结束当前Activity
     */
    public void finishActivity() {
        this.finish();
    }

    // 选择过户时间
    @OnClick(R.id.rl_transfer_time)
    public void selectTime() {
        dateDialog.show();
    }

    // 上传过户归档附件
    @OnClick(R.id.tv_upload)
    public void upload() {
        // Uploads from this screen always use type "00230002", the type that addTransferAttach
        // accepts and transferPicAdapter shows.
        showChooseImageDialog("00230002");
    }

    /**
     * 处理拍照、相册选图和审批意见的返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled results and results arriving without a presenter skip the switch and go
        // straight to super.
        if (resultCode == RESULT_OK && mPresenter != null) {
            switch (requestCode) {
                case 100: // 审批意见结果
                    // Finishes the request built in onConfirm: the suggestion becomes the message
                    // and the type text is parsed into the handle type before submitting.
                    String suggestion = data.getStringExtra("suggestion");
                    String type = data.getStringExtra("type");
                    authRequest.setMessage(suggestion);
                    authRequest.setHandleType(Integer.parseInt(type));
                    mPresenter.submitTransferAuth(authRequest);
                    break;
                case 1:
                    // Gallery result: the content URI is copied into a local temporary file so the
                    // upload works with a file path; a null path or a missing file drops the pick
                    // without any message.
                    if (data != null && data.getData() != null) {
                        imageUri = data.getData();
                        String filePath = AppUtils.copyUriToTempFile(this, getContentResolver(), imageUri);
                        if (filePath == null) {
                            return;
                        }
                        File file = new File(filePath);
                        if (!file.exists()) {
                            return;
                        }

                        VehicleAttachDataBean attachDataBean = new VehicleAttachDataBean();
                        attachDataBean.setSubType(attachSubType);
                        attachDataBean.setPreviewUrl(file.getAbsolutePath());
                        attachDataBean.setDownUrl(file.getAbsolutePath());
                        // The picture is uploaded and also appended locally at once, with preview
                        // and download both pointing at the local file.
                        mPresenter.uploadAttachment(attachDataBean, String.valueOf(vehicleId));
                        addTransferAttach(attachDataBean);
                    }
                    break;
                case 0: {
                    // Camera result: the camera app wrote the photo to the EXTRA_OUTPUT URI, so
                    // the file is rebuilt from attachDir and photoFileName rather than read from
                    // data.
                    File file = new File(attachDir, photoFileName);
                    VehicleAttachDataBean attachDataBean = new VehicleAttachDataBean();
                    attachDataBean.setSubType(attachSubType);
                    attachDataBean.setPreviewUrl(file.getAbsolutePath());
                    attachDataBean.setDownUrl(file.getAbsolutePath());
                    mPresenter.uploadAttachment(attachDataBean, String.valueOf(vehicleId));
                    addTransferAttach(attachDataBean);
                    break;
                }
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置附件recyclerView
     *
     * @param recyclerView            列表框
     * @param adapter                 适配器
     * @param secondaryAuStatusDefine 附件类型
     */
    private void setupAttachRecycler(RecyclerView recyclerView, final VehicleAttachPicAdapter adapter,
                                     String secondaryAuStatusDefine) {
        // Records which list view shows this adapter for removeAttach. The lambda captures this
        // adapter, so each item action knows which strip it came from.
        adapterRecyclerMap.put(adapter, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter.setOperateListener((position, attachList, isDelete) -> onAttachItemAction(adapter, position, attachList, isDelete));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 添加过户归档附件
     *
     * @param attachDataBean 附件
     */
    private void addTransferAttach(VehicleAttachDataBean attachDataBean) {
        if (mPresenter == null) {
            return;
        }
        // Only beans of type "00230002" are added; a bean of any other type is not added to any
        // list.
        switch (attachDataBean.getSubType()) {
            case "00230002":
                mPresenter.getSecondaryAttachments().add(attachDataBean);
                transferPicAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 图片动作操作，点击预览和删除图片
     *
     * @param adapter        图片适配器
     * @param clickedPostion 点击位置
     * @param attachDataList 图片列表
     * @param isDelete       是否删除
     */
    private void onAttachItemAction(VehicleAttachPicAdapter adapter, int clickedPostion,
                                    List<VehicleAttachDataBean> attachDataList, boolean isDelete) {
        if (mPresenter == null) {
            return;
        }
        // Deleting a bean that has a server id waits for the presenter's callback and removes it
        // only on success. A bean without one exists only locally and is removed at once. A tap
        // that isn't a delete opens ImageActivity on the whole list at the tapped index.
        VehicleAttachDataBean attachDataBean = attachDataList.get(clickedPostion);
        if (isDelete) { // 删除照片
            if (attachDataBean.getBizAnnexId() != null) { // 服务端照片
                mPresenter.deleteAttachment(attachDataBean, isSucceed -> onRemoveAttachResult(adapter, attachDataBean, isSucceed));
            } else { // 本地图片
                removeAttach(adapter, attachDataBean);
            }
        } else { // 预览图片
            Intent intent = new Intent(VehicleTransferAuditActivity.this, ImageActivity.class);
            intent.putExtra("imageUrlList", (Serializable) attachDataList);
            intent.putExtra("position", clickedPostion);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * 删除图片
     *
     * @param adapter        图片适配器
     * @param attachDataBean 图片传值
     */
    private void removeAttach(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attachDataBean) {
        if (mPresenter == null) {
            return;
        }
        // Removes from the secondary list, then re-lays out the list view that owns the adapter
        // before notifying the adapter.
        mPresenter.getSecondaryAttachments().remove(attachDataBean);
        adapterRecyclerMap.get(adapter).requestLayout(); // 重新布局列表
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除图片结果
     *
     * @param adapter        适配器
     * @param attachDataBean 图片传值
     * @param isSucceed      是否删除成功
     */
    private void onRemoveAttachResult(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attachDataBean,
                                      boolean isSucceed) {
        // On failure the bean stays in the list and only a toast is shown.
        if (isSucceed) {
            removeAttach(adapter, attachDataBean);
        } else {
            Toast.makeText(VehicleTransferAuditActivity.this, "附件删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择图片来源后申请对应权限
     *
     * @param dialog         图片来源选择对话框
     * @param attachSubType  图片附件类型
     * @param isFromGallery  是否来自本地
     * @param secondaryAttachCategory 分类
     */
    private void onImageSourceChosen(ChooseImageDialog dialog, String attachSubType, boolean isFromGallery,
                                     String secondaryAttachCategory) {
        // Dismisses the chooser and records the subtype for the coming result. It then requests
        // storage permission for a gallery pick or camera permission for a photo; the new
        // subscription replaces any earlier one.
        dialog.dismiss();
        this.attachSubType = attachSubType;
        Observable<Boolean> permissionObservable;
        Consumer<Boolean> permissionConsumer;
        if (isFromGallery) { // 从本地获取
            permissionObservable = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionConsumer = isGranted -> onStoragePermissionResult(isGranted);
        } else { // 拍照获取
            permissionObservable = rxPermissions.request(Manifest.permission.CAMERA);
            permissionConsumer = isGranted -> onCameraPermissionResult(isGranted);
        }
        permissionSubscription = permissionObservable.subscribe(permissionConsumer);
    }

    /**
     * @param isGranted 是否已授予相机权限
     */
    private void onCameraPermissionResult(Boolean isGranted) throws Exception {
        // A refusal only shows a toast; attachSubType stays set for a later attempt.
        if (isGranted) {
            openCamera();
        } else {
            Toast.makeText(this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param isGranted 是否已授予外部存储权限
     */
    private void onStoragePermissionResult(Boolean isGranted) throws Exception {
        // A refusal only shows a toast; the gallery opens only when storage permission is granted.
        if (isGranted) {
            openGallery();
        } else {
            Toast.makeText(this, "请在设置中打开读取SD卡权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示图片选择对话框
     *
     * @param attachSubType 附件类型
     */
    private void showChooseImageDialog(String attachSubType) {
        // The callback passes the chosen source back together with this dialog, so
        // onImageSourceChosen can dismiss it.
        ChooseImageDialog chooseImageDialog = new ChooseImageDialog(VehicleTransferAuditActivity.this, attachSubType);
        chooseImageDialog.setCallback((isFromGallery, secondaryAttachCategory) -> {
            onImageSourceChosen(chooseImageDialog, attachSubType, isFromGallery, secondaryAttachCategory);
        });
        chooseImageDialog.show();
    }

    /**
     * 设置过户时间
     *
     * @param timestamp 当前过户时间
     */
    private void setTransferTimeText(String timestamp) {
        // The text is stored exactly as the dialog produced it; onConfirm reads it back from this
        // view.
        tvTransferTime.setText(timestamp);
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // The picked image comes back as a content URI in the result data for request 1.
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, 1);
    }

    /**
     * 打开照相机
     */
    private void openCamera() {
        // 获取图片名称，以时间命名
        File imageDir = new File(attachDir);
        // The file name is the current time in milliseconds plus ".jpg" and is kept in
        // photoFileName, so the request 0 branch can rebuild the path.
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        photoFileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(imageDir, photoFileName);
        // Turns the file into a content URI that can be handed to the camera app.
        imageUri = CameraFileProvider.getUriForFile(this, "com.synedex.wisdom", imageFile);
        Intent cameraIntent = new Intent();
        // On API 24 and later only the read grant flag is added; on older versions the write grant
        // is added and the URI is also attached as clip data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntent.setClipData(ClipData.newRawUri("", imageUri));
        }
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the picture to imageUri, which is the file the request 0 branch
        // reads back as attachDir/photoFileName.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraIntent, 0);
    }
}
