/*
 * Screen for filing a vehicle annual audit application: it shows the vehicle's detail fields,
 * collects audit material photos from the gallery or camera, and submits the mail address through
 * the presenter. initData reads vehicleId and vehicleAnnualAuditId from the intent and asks the
 * presenter to load the detail and the existing attachments. It binds the adapter to the
 * presenter's own attachment list, so any change to that list appears after notifyDataSetChanged.
 * Adding a photo runs dialog, then runtime permission, then the gallery or camera intent, then
 * onActivityResult, which builds a bean, uploads it and appends it. imageFileName and subType are
 * kept in the saved-state bundle so a recreated screen can still finish a camera result.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.di.DaggerVehicleAnnualAuditApplyComponent;
import com.synedex.wisdom.mvp.contract.VehicleAnnualAuditContract;
import com.synedex.wisdom.mvp.model.entity.DataProvider;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.synedex.wisdom.mvp.presenter.VehicleAnnualAuditApplyPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.dialog.ChooseImageDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.provider.CameraFileProvider;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Implements View.OnClickListener only for the three expand arrows, and the contract's View so the
 * presenter can push the detail, attachment changes, loading state and the submit result back
 * here.
 */
public class VehicleAnnualAuditApplyActivity extends BaseActivity<VehicleAnnualAuditApplyPresenter> implements View.OnClickListener, VehicleAnnualAuditContract.View {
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
    @BindView(R.id.tv_gps_status)
    TextView tvGpsStatus;
    @BindView(R.id.tv_gps_mileage)
    TextView tvGpsMileage;
    @BindView(R.id.tv_park_duration)
    TextView tvParkDuration;
    @BindView(R.id.ll_vehicle_info)
    LinearLayout llVehicleInfo;
    @BindView(R.id.tv_first_instock_date)
    TextView tvFirstInstockDate;
    @BindView(R.id.tv_recycle_instock_date)
    TextView tvRecycleInstockDate;
    @BindView(R.id.tv_last_instock_date)
    TextView tvLastInstockDate;
    @BindView(R.id.ll_instock_time)
    LinearLayout llInstockTime;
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
    @BindView(R.id.ll_operation_time)
    LinearLayout llOperationTime;
    @BindView(R.id.iv_arrow_info)
    ImageView ivArrowInfo;
    @BindView(R.id.iv_arrow_instock_time)
    ImageView ivArrowInstockTime;
    @BindView(R.id.iv_arrow_operation_time)
    ImageView ivArrowOperationTime;

    @BindView(R.id.rv_material)
    RecyclerView rvMaterial;
    @BindView(R.id.et_mail_address)
    EditText etMailAddress;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_facility_number)
    TextView tvFacilityNumber;

    @BindView(R.id.rl_business_status)
    RelativeLayout rlBusinessStatus;

    /**
     * Private folder under the app's files directory where camera shots are written; openCamera
     * creates it on demand, and the camera branch of onActivityResult rebuilds the photo path from
     * it plus imageFileName.
     */
    private String attachDir = MyApplication.getInstance().getFilesDir() + File.separator + "attach";
    /**
     * Lets removeAttach find the RecyclerView that belongs to an adapter; entries are added in
     * initAttachRecyclerView.
     */
    private Map<VehicleAttachPicAdapter, RecyclerView> recyclerViewMap = new HashMap<>();

    private VehicleAttachPicAdapter materialAdapter;
    private RxPermissions rxPermissions;

    /**
     * Attachment category taken from the image dialog; it is stamped onto each bean built in
     * onActivityResult and survives recreation through onSaveInstanceState.
     */
    private String subType;
    /**
     * Holds the latest permission subscription so onDestroy can dispose it; each new request
     * overwrites the previous reference.
     */
    private Disposable permissionDisposable;
    /**
     * Content URI handed to the camera as its output target, or the URI returned by the gallery
     * picker.
     */
    private Uri imageUri;
    /**
     * Name of the pending camera file, built from System.currentTimeMillis() plus ".jpg" so each
     * shot gets a fresh name.
     */
    private String imageFileName;
    /**
     * Read from the "vehicleId" intent extra, 0 when absent, and used for loading, uploading and
     * submitting.
     */
    private int vehicleId;
    private LoadingDialog loadingDialog;
    /**
     * Read from the "vehicleAnnualAuditId" intent extra, 0 when absent; only sent back in the
     * submit VO.
     */
    private int vehicleAnnualAuditId;

    /**
     * 初始化存放车辆附件的RecyclerView
     *
     * @param attachRecyclerView RecyclerView
     * @param adapter            适配器
     * @param subType            子类型
     */
    private void initAttachRecyclerView(RecyclerView attachRecyclerView, final VehicleAttachPicAdapter adapter, String subType) {
        // Shows a delete control on each item; its click reaches onAttachItemClick with doDelete
        // set to true.
        adapter.setDeleteEnabled(true);
        recyclerViewMap.put(adapter, attachRecyclerView);
        // Thumbnails scroll in one horizontal row.
        attachRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        attachRecyclerView.setNestedScrollingEnabled(false); //禁用Scroll的滑动特性
        attachRecyclerView.setHasFixedSize(true);
        // Keeps the list from taking focus when the layout is shown.
        attachRecyclerView.setFocusable(false);
        // The lambda captures this adapter so the click handler knows which list and RecyclerView
        // to update.
        adapter.setOperateListener((pos, attachList, doDelete) -> {
            onAttachItemClick(adapter, pos, attachList, doDelete);
        });
        attachRecyclerView.setAdapter(adapter); //设置适配器
    }

    /**
     * 添加车辆附件
     *
     * @param attach 车辆附件
     */
    private void addAttachToList(VehicleAttachDataBean attach) {
        // The attachment list lives in the presenter, so nothing can be added before injection has
        // set it.
        if (mPresenter == null)
            return;
        // Only subType "00240001" maps to a list (index 0); any other value leaves index at -1 and
        // the bean is dropped without being shown.
        int index = -1;
        String subType = attach.getSubType();
        switch (subType) {
            case "00240001":
                index = 0;
                break;
        }
        if (index == -1) {
            return;
        }
        if (index == 0) {
            ((VehicleAnnualAuditApplyPresenter) mPresenter).getAttachments().add(attach);
            // The adapter was built over this same list, so a refresh is enough to show the new
            // bean.
            materialAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 车辆附件的adapter监听
     *
     * @param adapter      车辆附件展示适配器
     * @param index        当前点击的附件位置
     * @param attachList   当前adapter的附件列表
     * @param isDeleteView 是否为删除按钮的点击
     */
    private void onAttachItemClick(VehicleAttachPicAdapter adapter, int index,
                                   List attachList, boolean isDeleteView) {
        if (mPresenter == null) {
            return;
        }
        // The index points into the adapter's list, which is the presenter's attachment list.
        VehicleAttachDataBean attachDataBean = (VehicleAttachDataBean) attachList.get(index);
        if (isDeleteView) {
            // A bizAnnexId means the attachment is known to the server, so it is deleted remotely
            // first and removed locally only when the callback reports success; beans without one
            // are removed locally at once.
            if (attachDataBean.getBizAnnexId() != null) {
                mPresenter.deleteAttachment(attachDataBean, (success) -> {
                    onRemoveAttachResult(adapter, attachDataBean, success);
                });
            } else {
                removeAttach(adapter, attachDataBean);
            }
        } else {
            // A plain tap opens the viewer with the whole list and the tapped position, e.g.
            // tapping the third thumbnail passes position 2.
            Intent intent = new Intent(this, ImageActivity.class);
            intent.putExtra("imageUrlList", (Serializable) attachList);
            intent.putExtra("position", index);
            this.startActivity(intent);
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Removes the bean from the presenter's list, matching by equals, then asks the bean's
     * RecyclerView for a new layout and refreshes the adapter.
     */
    private void removeAttach(VehicleAttachPicAdapter adapter, VehicleAttachDataBean bean) {
        if (mPresenter == null) {
            return;
        }
        ((VehicleAnnualAuditApplyPresenter) mPresenter).getAttachments().remove(bean);
        recyclerViewMap.get(adapter).requestLayout();
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除车辆附件后的回调处理
     *
     * @param adapter
     * @param attachDataBean
     * @param success
     */
    private void onRemoveAttachResult(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attachDataBean, boolean success) {
        // On failure the item stays in the list and the user is asked to retry.
        if (success) {
            removeAttach(adapter, attachDataBean);
        } else {
            Toast.makeText(this, "附件删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开相册、相机的回调
     *
     * @param dialog
     * @param subType
     * @param isGallery
     * @param msg
     */
    private void onImageSourceChosen(ChooseImageDialog dialog, String subType, boolean isGallery, String msg) {
        // The dialog is closed before any permission prompt appears.
        dialog.dismiss();
        // Remembered so the later onActivityResult can tag the new bean with the category the user
        // chose.
        this.subType = subType;
        Observable<Boolean> observable;
        // The gallery path requests storage permission and the camera path requests camera
        // permission; each result goes to its own handler.
        if (isGallery) {
            observable = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionDisposable = observable.subscribe((result) -> {
                onStoragePermissionResult(result);
            });

        } else {
            observable = rxPermissions.request(Manifest.permission.CAMERA);
            permissionDisposable = observable.subscribe((result) -> {
                onCameraPermissionResult(result);
            });
        }
    }

    /**
     * 相机权限结果的回调
     *
     * @param granted true表示权限已经开启
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        // Only a granted permission launches the camera; a denial shows a toast and ends the flow.
        if (granted) {
            openCamera();
        } else {
            Toast.makeText(this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 存储权限结果的回调
     *
     * @param granted true表示权限已经开启
     */
    private void onStoragePermissionResult(Boolean granted) throws Exception {
        // Only a granted permission opens the picker; a denial shows a toast and ends the flow.
        if (granted) {
            openGallery();
        } else {
            Toast.makeText(this, "请在设置中打开读取SD卡权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开选择图片类型的Dialog
     *
     * @param subType 子类型
     */
    private void showChooseImageDialog(String subType) {
        // The dialog reports gallery versus camera through this callback, together with the
        // category it was opened for.
        ChooseImageDialog dialog = new ChooseImageDialog(this, subType);
        dialog.setCallback((isGallery, msg) -> {
            onImageSourceChosen(dialog, subType, isGallery, msg);
        });
        dialog.show();
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, 1);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The camera writes straight into this folder, so it must exist before the intent is sent.
        File file = new File(attachDir);
        if (!file.exists()) {
            file.mkdirs();                     //创建文件夹
        }
        // Stored in a field (and in the saved state) because the camera branch of onActivityResult
        // rebuilds the file path from it.
        imageFileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(file, imageFileName);
        //获取跨应用 image uri
        imageUri = CameraFileProvider.getUriForFile(this, "com.synedex.wisdom", imageFile);
        Intent cameraIntent = new Intent();
        // From API 24 only the read grant flag is added; on older versions the write grant plus a
        // ClipData holding the URI carries the permission to the camera app.
        if (Build.VERSION.SDK_INT >= 24) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntent.setClipData(ClipData.newRawUri("", imageUri));
        }
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE); //设置Action为拍照
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); //将拍取的照片保存到指定的URI
        // Request code 0 selects the camera branch of onActivityResult.
        startActivityForResult(cameraIntent, 0);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // White status bar with dark icons; keyboardEnable lets the bar library adjust the layout
        // when the soft keyboard opens.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarColor(R.color.black).init();
        // Returns the layout id for the base activity to inflate.
        return R.layout.activity_vehicle_annual_audit_apply;
    }

    @Override
    public void notifyAttachmentsChanged() {
        // Called by the presenter after it changes the shared attachment list.
        materialAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVehicleDetail(VehicleCommonDetailVO vehicleDetailVO) {
        // A null detail leaves the fields as they are.
        if (vehicleDetailVO == null) {
            return;
        }

        tvPlateNumber.setText(vehicleDetailVO.getPlateNo());
        tvFrameNo.setText(vehicleDetailVO.getFrameNo());
        tvEngineNo.setText(vehicleDetailVO.getEngineNo());
        tvVehicleLocation.setText(vehicleDetailVO.getPlaceOrgName());
        tvBusinessCompany.setText(vehicleDetailVO.getOrgName());
        tvPropertyCompany.setText(vehicleDetailVO.getPropertyOrgName());
        tvVehicleType.setText(vehicleDetailVO.getVehicleModelName());
        // Status, purchase type and GPS status arrive as codes and are turned into display names
        // by lookup helpers.
        tvVehicleStatus.setText(TagFilter.getVehicleStatusNameByCode(vehicleDetailVO.getStatus()));
        tvVehicleSource.setText(TagFilter.getPurchaseTypeNameByCode(vehicleDetailVO.getPurchaseType()));
        tvGpsStatus.setText(DataProvider.getDeviceStatus(vehicleDetailVO.getGpsStatus()));
        tvGpsMileage.setText(vehicleDetailVO.getMileageGps());
        tvFirstInstockDate.setText(vehicleDetailVO.getFirstInstockDate());
        tvRecycleInstockDate.setText(vehicleDetailVO.getRecycleTime());
        tvLastInstockDate.setText(vehicleDetailVO.getInstockDate());
        tvBuyDate.setText(vehicleDetailVO.getBuyDate());
        tvRegisterDate.setText(vehicleDetailVO.getLicenseDate());
        tvExamineExpiring.setText(vehicleDetailVO.getAnnualVerificationExpd());
        tvTrafficInsuranceExpiring.setText(vehicleDetailVO.getCompulsoryInsrExpd());
        tvCommercialExpiring.setText(vehicleDetailVO.getCommercialInsrExpd());
        // The value is converted to text first, so a number is never passed to the setText
        // overload that expects a resource id.
        tvParkDuration.setText(String.valueOf(vehicleDetailVO.getParkingDays()));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which nearly every other method here depends on.
        DaggerVehicleAnnualAuditApplyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @OnClick({R.id.tv_apply})
    public void auditApply() {
        // Validation stops at the first failure: attachments first, then the address. For example,
        // two photos with an address of only spaces trims to "" and shows the address prompt.
        if (((VehicleAnnualAuditApplyPresenter)mPresenter).getAttachments().isEmpty()) {
            ArmsUtils.makeText(VehicleAnnualAuditApplyActivity.this, "请上传年审资料");
            return;
        }
        String mail = etMailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(mail)) {
            ArmsUtils.makeText(VehicleAnnualAuditApplyActivity.this, "请填写档案邮寄地址");
            return;
        }
        // The VO carries only the ids and the address; the photos were already uploaded one by one
        // in onActivityResult.
        VehicleAnnualAuditVO annualAuditVO = new VehicleAnnualAuditVO();
        annualAuditVO.setVehicleId(vehicleId);
        annualAuditVO.setArchivesMailPlace(mail);
        annualAuditVO.setVehicleAnnualAuditId(vehicleAnnualAuditId);
        mPresenter.submitAnnualAudit(annualAuditVO);
    }

    @Override
    public void onSubmitSuccess() {
        ArmsUtils.makeText(this, "提交年审申请成功");
        // Opens the business search list, then finishes this screen.
        ArmsUtils.startActivity(new Intent(this, BusinessSearchListActivity.class));
        closeActivity();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the pending camera file name and category, so a recreated screen can still
        // handle the camera result.
        if (savedInstanceState != null) {
            imageFileName = savedInstanceState.getString("imageFileName");
            subType = savedInstanceState.getString("subType");
        }

        //不显示车辆经营状态
        rlBusinessStatus.setVisibility(View.GONE);

        rxPermissions = new RxPermissions(this);
        // Both ids default to 0 when the extras are missing.
        vehicleId = getIntent().getIntExtra("vehicleId", 0);
        vehicleAnnualAuditId = getIntent().getIntExtra("vehicleAnnualAuditId", 0);

        mPresenter.loadDetail(vehicleId);

        //材料信息的适配器
        materialAdapter = new VehicleAttachPicAdapter(this, ((VehicleAnnualAuditApplyPresenter) mPresenter).getAttachments());
        // The adapter must exist before loadAttachments runs, because notifyAttachmentsChanged
        // uses materialAdapter.
        initAttachRecyclerView(rvMaterial, materialAdapter, "00240001");

        //加载车辆附件信息
        mPresenter.loadAttachments(String.valueOf(vehicleId));

        // 箭头信息
        ivArrowInfo.setTag(true);
        // Each arrow is tagged true and routed to onClick, which toggles its section.
        ivArrowInfo.setOnClickListener(this);
        ivArrowInstockTime.setTag(true);
        ivArrowInstockTime.setOnClickListener(this);
        ivArrowOperationTime.setTag(true);
        ivArrowOperationTime.setOnClickListener(this);

    }

    @Override
    public void showUploadFailed() {
        Toast.makeText(VehicleAnnualAuditApplyActivity.this, "上传车辆附件失败，请重试", Toast.LENGTH_SHORT).show();
    }


    /**
     * 上传照片
     */
    @OnClick({R.id.tv_upload})
    public void upload() {
        // Always opens the dialog for subType "00240001", the only category addAttachToList
        // accepts.
        showChooseImageDialog("00240001");
    }

    @Override
    public void showLoading() {
        // Created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        // The dialog cannot be dismissed by an outside touch or by back; it stays until
        // hideLoading.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void closeActivity() {
        this.finish();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading being called before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 相机、相册回调结果
     *
     * @param requestCode 1-相册
     *                    0-相机
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled results, or a missing presenter, go straight to the super call.
        if (resultCode == RESULT_OK && mPresenter != null) {
            switch (requestCode) {
                case 1:
                    // A gallery result without a URI adds nothing.
                    if (data == null || data.getData() == null) {
                        break;
                    }
                    VehicleAttachDataBean bean;
                    imageUri = data.getData();
                    // Copies the picked content to a temp file; a null path or a missing file ends
                    // the method with return, so the super call at the end is not reached on that
                    // path.
                    String imageFilePath = AppUtils.copyUriToTempFile(this, getContentResolver(), imageUri);
                    if (imageFilePath == null) {
                        return;
                    }
                    File attachFile = new File(imageFilePath);
                    if (!attachFile.exists()) {
                        return;
                    }
                    bean = new VehicleAttachDataBean();
                    bean.setSubType(subType);
                    // Preview and download URLs both point at the local copy.
                    bean.setPreviewUrl(attachFile.getAbsolutePath());
                    bean.setDownUrl(attachFile.getAbsolutePath());
                    // The upload starts and the bean is added to the list at once, so it shows
                    // while the upload is still running.
                    mPresenter.uploadAttachment(bean, String.valueOf(vehicleId));
                    addAttachToList(bean);
                    break;
                case 0:
                    // The path is rebuilt from attachDir and the saved imageFileName, because the
                    // camera returns no path when EXTRA_OUTPUT was given.
                    File file = new File(attachDir, imageFileName);
                    bean = new VehicleAttachDataBean();
                    bean.setSubType(subType);
                    bean.setPreviewUrl(file.getAbsolutePath());
                    bean.setDownUrl(file.getAbsolutePath());
                    mPresenter.uploadAttachment(bean, String.valueOf(vehicleId));
                    addAttachToList(bean);

                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Stays null for an unmatched id, so nothing toggles.
        ExpandAnimator expandAnimator = null;
        switch (v.getId()) {
            case R.id.iv_arrow_info:
                // The info section opens to 11.5 rows of 55dp. For example, if dpToPx(55) gives
                // 165, then 165 * 11.5 = 1897.5, and the cast makes it 1897.
                ExpandConfig expandConfig = new ExpandConfig.Builder()
                        .setView(llVehicleInfo)
                        .setHeight((int) (AppUtils.dpToPx(55.0F) * 11.5))
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                expandAnimator = new ExpandAnimator(expandConfig);
                break;
            case R.id.iv_arrow_instock_time:
                // The in-stock dates section opens to three 55dp rows.
                expandConfig = new ExpandConfig.Builder()
                        .setView(llInstockTime)
                        .setHeight(AppUtils.dpToPx(55.0F) * 3)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                expandAnimator = new ExpandAnimator(expandConfig);
                break;
            case R.id.iv_arrow_operation_time:
                // The operation dates section also opens to three 55dp rows.
                expandConfig = new ExpandConfig.Builder()
                        .setView(llOperationTime)
                        .setHeight(AppUtils.dpToPx(55.0F) * 3)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                expandAnimator = new ExpandAnimator(expandConfig);
                break;
        }
        if (expandAnimator != null) {
            // Expands the section or collapses it again.
            expandAnimator.toggle();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after the super call into the same bundle; initData reads both keys back.
        outState.putString("imageFileName", imageFileName);
        outState.putString("subType", subType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any pending permission subscription so its callback cannot run on a destroyed
        // screen.
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        //释放沉浸式状态栏
        ImmersionBar.with(this).destroy();
    }
}
