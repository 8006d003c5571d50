/*
 * This screen shows one vehicle's details, collects pictures of transfer documents from the camera
 * or gallery, and submits a transfer request for the vehicle through the injected presenter.
 * initData reads the vehicle from the launching intent, binds picAdapter to the presenter's
 * transfer attachment list, and asks the presenter to load the vehicle detail and existing
 * attachments. Picking a picture goes from showImageChooser to onImageSourceChosen to a permission
 * request, then to takePhoto or pickImageFromGallery, and ends in onActivityResult, which uploads
 * the picture and appends it to the shared list. photoFileName and attachSubType connect the start
 * of a pick with its result, so they are saved and restored across recreation.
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
import com.synedex.wisdom.di.DaggerVehicleTransferApplyComponent;
import com.synedex.wisdom.mvp.contract.VehicleAttachContract;
import com.synedex.wisdom.mvp.model.entity.DataProvider;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferVO;
import com.synedex.wisdom.mvp.presenter.VehicleTransferApplyPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.dialog.ChooseImageDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.provider.CameraFileProvider;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆过户信息
 */
public class VehicleTransferApplyActivity extends BaseActivity<VehicleTransferApplyPresenter> implements View.OnClickListener,
        VehicleAttachContract.View {

    /**
     * Holds the subscription from the most recent permission request, replacing any earlier one.
     * onDestroy disposes it so a late result is not delivered to a finished activity.
     */
    private Disposable permissionDisposable;//权限申请

    /**
     * The content URI handed to the camera as EXTRA_OUTPUT. A gallery result replaces it with the
     * URI the picker returns.
     */
    private Uri photoUri;
    //附件存储地址
    private String attachDir = MyApplication.getInstance().getFilesDir() + File.separator + "attach";
    //照片名称
    private String photoFileName;

    private int vehicleId;//车辆id
    /**
     * The sub-type code of the pick in progress. It is set when a source is chosen and stamped
     * onto the new attachment in onActivityResult.
     */
    private String attachSubType;
    private LoadingDialog loadingDialog;

    private VehicleAttachPicAdapter picAdapter;
    /**
     * Maps each adapter to the RecyclerView that shows it, so removeAttach can request a new
     * layout. setupRecyclerView fills it, so an adapter must go through that method before any
     * item can be removed.
     */
    private Map<VehicleAttachPicAdapter, RecyclerView> adapterRecyclerMap = new HashMap<>();

    /**
     * Created in initData, which must run before onImageSourceChosen can request permissions.
     */
    private RxPermissions rxPermissions;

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
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_vehicle_status)
    TextView tvVehicleStatus;
    @BindView(R.id.tv_vehicle_source)
    TextView tvVehicleSource;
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
    @BindView(R.id.tv_park_duration)
    TextView tvParkDuration;
    @BindView(R.id.tv_facility_number)
    TextView tvFacilityNumber;
    @BindView(R.id.rv_material)
    RecyclerView rvMaterial;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.iv_arrow_info)
    ImageView ivArrowInfo;
    @BindView(R.id.iv_arrow_instock_time)
    ImageView ivArrowInstockTime;
    @BindView(R.id.iv_arrow_operation_time)
    ImageView ivArrowOperationTime;
    @BindView(R.id.ll_vehicle_info)
    LinearLayout llVehicleInfo;
    @BindView(R.id.ll_instock_time)
    LinearLayout llInstockTime;
    @BindView(R.id.ll_operation_time)
    LinearLayout llOperationTime;
    @BindView(R.id.et_mail_address)
    EditText etMailAddress;
    @BindView(R.id.et_vehicle_address)
    EditText etVehicleAddress;
    @BindView(R.id.rl_business_status)
    RelativeLayout rlBusinessStatus;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as its view, and
        // injects mPresenter, which the rest of the class uses.
        DaggerVehicleTransferApplyComponent
                .builder()
                .appComponent(appComponent)
                .repository(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets a white status bar with dark icons and a black navigation bar. keyboardEnable lets
        // the layout adjust while the soft keyboard is open over the two address fields.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .keyboardEnable(true)
                .init();

        return R.layout.activity_vehicle_transfer_apply;
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView(RecyclerView recyclerView, VehicleAttachPicAdapter adapter, String attachType) {
        // Deletion must be enabled so the operate listener can report isDelete as true.
        adapter.setDeleteEnabled(true);
        //保存Adapter和RecyclerView的对应关系,用来改变RecyclerView高度
        adapterRecyclerMap.put(adapter, recyclerView);
        // The list is horizontal and scrolls inside its parent. setHasFixedSize(true) means
        // content changes do not resize the view by themselves, which is why removeAttach calls
        // requestLayout explicitly.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        //监听图片点击事件
        adapter.setOperateListener((position1, itemDataSet, isDelete) -> {
            onAttachItemAction(adapter, position1, itemDataSet, isDelete);
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * 将附件添加至对应的RecyclerView
     */
    private void addAttach(VehicleAttachDataBean attachDataBean) {
        if (mPresenter == null) {
            return;
        }
        //添加至附件列表
        switch (attachDataBean.getSubType()) {
            // Only the sub-type code "00230001" is handled. It appends to the presenter's transfer
            // list, the same list picAdapter shows, so notifying the adapter displays the new
            // item. Other codes are not added to any list here.
            case "00230001":

                mPresenter.getTransferAttachList().add(attachDataBean);
                picAdapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * 处理附件点击动作
     */
    private void onAttachItemAction(VehicleAttachPicAdapter adapter, int position, List itemDataSet, boolean isDelete) {
        if (mPresenter == null) {
            return;
        }
        // itemDataSet is the adapter's backing list, the presenter's list passed in initData, so
        // the item at position is cast to VehicleAttachDataBean.
        VehicleAttachDataBean attachDataBean = (VehicleAttachDataBean) itemDataSet.get(position);
        if (isDelete) {
            // An attachment with a bizAnnexId is deleted through the presenter first and leaves
            // the list only when the callback reports success. An attachment without one is
            // removed locally at once.
            if (attachDataBean.getBizAnnexId() != null) {
                //删除远程附件
                mPresenter.deleteAttach(attachDataBean,
                        (isSuccess) -> onRemoveResult(adapter, attachDataBean, isSuccess));
            } else {
                removeAttach(adapter, attachDataBean);
            }
        } else {
            Intent intent = new Intent(this, ImageActivity.class);
            // The whole list is passed, together with the tapped position, so ImageActivity can
            // open at that picture. The cast requires the list to implement Serializable.
            intent.putExtra("imageUrlList", (Serializable) itemDataSet);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * 根据远程附件删除结果做出操作
     */
    private void onRemoveResult(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attachDataBean, boolean isSuccess) {
        if (isSuccess) {
            removeAttach(adapter, attachDataBean);
        } else {
            Toast.makeText(this, "附件删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 删除附件
     */
    private void removeAttach(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attachDataBean) {
        if (mPresenter == null) {
            return;
        }
        // Removes the item from the presenter's list for its sub-type, the same object the adapter
        // renders. requestLayout and the notify call then refresh the view.
        List dataList = mPresenter.getAttachList(attachDataBean.getSubType());
        dataList.remove(attachDataBean);
        adapterRecyclerMap.get(adapter).requestLayout();
        adapter.notifyDataSetChanged();
    }

    /**
     * 选择器选择实际操作
     */
    private void onImageSourceChosen(ChooseImageDialog dialog, String attachSubType, boolean fromGallery, String tag) {
        // attachSubType is stored before the permission request because the request and the later
        // activity result both complete asynchronously, and onActivityResult reads this field.
        dialog.dismiss();
        this.attachSubType = attachSubType;
        // The permission depends on the source: the gallery asks for external storage and the
        // camera asks for the camera. The matching handler receives the grant result.
        permissionDisposable = (fromGallery ? rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE) :
                rxPermissions.request(Manifest.permission.CAMERA))
                .subscribe(fromGallery ? this::onStoragePermissionResult : this::onCameraPermissionResult);
    }

    /**
     * 根据权限申请结果做出操作
     */
    private void onCameraPermissionResult(Boolean isGranted) throws Exception {
        if (isGranted) {
            takePhoto();
        } else {
            Toast.makeText(this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据权限申请结果做出操作
     */
    private void onStoragePermissionResult(Boolean isGranted) throws Exception {
        if (isGranted) {
            pickImageFromGallery();
        } else {
            Toast.makeText(this, "请在设置中打开读取SD卡权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 图片来源选择
     */
    private void showImageChooser(String attachSubType) {
        ChooseImageDialog dialog = new ChooseImageDialog(this, attachSubType);
        dialog.setCallback((fromGallery, tag) -> {
            onImageSourceChosen(dialog, attachSubType, fromGallery, tag);
        });
        dialog.show();
    }

    /**
     * 调用系统相册选择图片
     */
    private void pickImageFromGallery() {
        // Opens any app that can supply an image. Request code 1 is the one onActivityResult
        // treats as a gallery result.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * 调用系统相机获取照片
     */
    private void takePhoto() {
        // The directory is created first so the file and its content URI have somewhere to live
        // before the camera writes to them.
        File dir = new File(attachDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the current time in milliseconds followed by ".jpg", so successive photos
        // get distinct names unless two are taken in the same millisecond.
        photoFileName = System.currentTimeMillis() + ".jpg";
        //存放照相后原图
        File takeFile = new File(dir, photoFileName);
        // The authority string must match the one the provider is registered under, or the call
        // cannot produce a URI for takeFile.
        photoUri = CameraFileProvider.getUriForFile(this, "com.synedex.wisdom", takeFile);
        Intent intent = new Intent();
        // Below Android 7 the camera app's write access to the content URI goes with the clip data.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri("", photoUri));
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full-size image to photoUri instead of returning
        // a thumbnail. Request code 0 marks this as a camera result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pair is restored so that a camera result arriving after the activity was recreated
        // can still find its file and sub-type.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoFileName");
            attachSubType = savedInstanceState.getString("attachSubType");
        }
        rlBusinessStatus.setVisibility(View.GONE);

        rxPermissions = new RxPermissions(this);
        // This requires the launching intent to carry a VehicleStockDataBean under
        // "vehicleStockDataBean". Its vehicle id drives every load and upload on this screen.
        VehicleStockDataBean vehicleStockDataBean = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleStockDataBean");
        vehicleId = vehicleStockDataBean.getVehicleId();
        // The adapter shares the presenter's transfer list instead of copying it, so adding to or
        // removing from that list and then notifying is enough to update the screen.
        picAdapter = new VehicleAttachPicAdapter(this, mPresenter.getTransferAttachList());
        setupRecyclerView(rvMaterial, picAdapter, "00230001");
        // Both loads run through the presenter. showVehicleDetail and refreshAttachList are the
        // view methods that display their results.
        mPresenter.loadVehicleDetail(vehicleId);
        mPresenter.loadAttaches(String.valueOf(vehicleId));
        ivArrowInfo.setTag(true);
        ivArrowInfo.setOnClickListener(this);
        ivArrowInstockTime.setTag(true);
        ivArrowInstockTime.setOnClickListener(this);
        ivArrowOperationTime.setTag(true);
        ivArrowOperationTime.setOnClickListener(this);
    }

    @OnClick({R.id.tv_upload})
    public void upload() {
        // Uses the same sub-type code that addAttach accepts, so pictures picked here end up in
        // picAdapter's list.
        showImageChooser("00230001");
    }

    @OnClick({R.id.tv_apply})
    public void apply() {
        // Checks run in a fixed order: attachments, then the mail address, then the vehicle
        // address. The first failure shows a message and stops. Because the text is trimmed, input
        // made only of whitespace counts as empty.
        if (mPresenter.getTransferAttachList().isEmpty()) {
            ArmsUtils.makeText(this, "请上传过户资料截图");
            return;
        }
        String mailAddress = etMailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(mailAddress)) {
            ArmsUtils.makeText(this, "请输入档案邮寄地址");
            return;
        }
        String vehicleAddress = etVehicleAddress.getText().toString().trim();
        if (TextUtils.isEmpty(vehicleAddress)) {
            ArmsUtils.makeText(this, "请输入车辆地址");
            return;
        }

        // The request carries only the two addresses and the vehicle id. The attachments were
        // already uploaded one at a time through uploadAttach.
        VehicleTransferVO vehicleTransferVO = new VehicleTransferVO();
        vehicleTransferVO.setArchivesMailPlace(mailAddress);
        vehicleTransferVO.setVehiclePlace(vehicleAddress);
        vehicleTransferVO.setVehicleId(vehicleId);

        mPresenter.submitTransfer(vehicleTransferVO);
    }

    /**
     * 显示车辆详情
     */
    @Override
    public void showVehicleDetail(VehicleCommonDetailVO detailVO) {
        // A null detail leaves every field as it was.
        if (detailVO != null) {
            tvPlateNumber.setText(detailVO.getPlateNo());
            tvFrameNo.setText(detailVO.getFrameNo());
            tvEngineNo.setText(detailVO.getEngineNo());
            tvVehicleLocation.setText(detailVO.getPlaceOrgName());
            tvBusinessCompany.setText(detailVO.getOrgName());
            tvPropertyCompany.setText(detailVO.getPropertyOrgName());
            tvVehicleType.setText(detailVO.getVehicleModelName());
            // Status, purchase type and GPS status arrive as codes and are turned into display
            // names before they are shown.
            tvVehicleStatus.setText(TagFilter.getVehicleStatusNameByCode(detailVO.getStatus()));
            tvVehicleSource.setText(TagFilter.getPurchaseTypeNameByCode(detailVO.getPurchaseType()));
            tvGpsStatus.setText(DataProvider.getDeviceStatus(detailVO.getGpsStatus()));
            tvGpsMileage.setText(detailVO.getMileageGps());
            tvFirstInstockDate.setText(detailVO.getFirstInstockDate());
            tvRecycleInstockDate.setText(detailVO.getRecycleTime());
            tvLastInstockDate.setText(detailVO.getInstockDate());
            tvBuyDate.setText(detailVO.getBuyDate());
            tvRegisterDate.setText(detailVO.getLicenseDate());
            tvExamineExpiring.setText(detailVO.getAnnualVerificationExpd());
            tvTrafficInsuranceExpiring.setText(detailVO.getCompulsoryInsrExpd());
            tvCommercialExpiring.setText(detailVO.getCommercialInsrExpd());
            // String.valueOf is needed because setText with an int would be treated as a string
            // resource id.
            tvParkDuration.setText(String.valueOf(detailVO.getParkingDays()));
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. It cannot be cancelled by touch or by the back
        // key, so it stays up until hideLoading runs.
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

    @Override
    public void showSuccess() {
        ArmsUtils.makeText(this, "车辆过户申请成功");

        // After a successful request this opens the after-sale search screen and finishes this
        // one.
        startActivity(new Intent(this, VehicleAfterSaleSearchActivity.class));
        killMyself();
    }

    public void refreshAttachList() {
        picAdapter.notifyDataSetChanged();
    }

    public void onUploadAttachFailed() {
        ArmsUtils.makeText(this, "上传车辆附件失败，请重试");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null, before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results are handled, and only while the presenter exists, so a cancelled
        // pick does nothing. super is still called for every result.
        if (resultCode == RESULT_OK && mPresenter != null) {
            switch (requestCode) {
                case 1:
                    if (data != null && data.getData() != null) {
                        photoUri = data.getData();
                        // The returned content URI is copied to a temporary file so the picture
                        // has a file path for preview and upload. A null path or a missing file
                        // ends the handling without adding anything.
                        String path = AppUtils.copyUriToTempFile(this, getContentResolver(), photoUri);
                        if (path == null) {
                            return;
                        }
                        File file = new File(path);
                        if (!file.exists()) {
                            return;
                        }
                        VehicleAttachDataBean attachDataBean = new VehicleAttachDataBean();
                        attachDataBean.setSubType(attachSubType);
                        attachDataBean.setPreviewUrl(file.getAbsolutePath());
                        attachDataBean.setDownUrl(file.getAbsolutePath());
                        // The upload starts before the item is added to the list. The local file
                        // path serves as both the preview and the download URL until the item is
                        // replaced or refreshed.
                        mPresenter.uploadAttach(attachDataBean, String.valueOf(vehicleId));
                        //添加到附件列表
                        addAttach(attachDataBean);
                    }
                    break;
                case 0:
                    // The camera result is read back from attachDir and photoFileName, not from
                    // the returned intent. This relies on takePhoto having set photoFileName
                    // earlier, or on it being restored from the saved instance state.
                    File file = new File(attachDir, photoFileName);
                    // Builds the attachment the same way as in the gallery branch, so both sources
                    // produce identical attachments.
                    VehicleAttachDataBean attachDataBean = new VehicleAttachDataBean();
                    attachDataBean.setSubType(attachSubType);
                    attachDataBean.setPreviewUrl(file.getAbsolutePath());
                    attachDataBean.setDownUrl(file.getAbsolutePath());
                    mPresenter.uploadAttach(attachDataBean, String.valueOf(vehicleId));
                    //添加到附件列表
                    addAttach(attachDataBean);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        ExpandConfig expandConfig;
        switch (v.getId()) {
            case R.id.iv_arrow_info:
                // Each section expands to a height in 55 dp rows. The info section uses 11.5 rows,
                // so if dpToPx(55) returns 165 the height is (int)(165 × 11.5) = 1897, with the
                // cast dropping the fraction. The other two sections use 3 rows, which gives 495.
                // The tapped arrow is passed as the icon.
                expandConfig = new ExpandConfig.Builder()
                        .setView(llVehicleInfo)
                        .setHeight((int) (AppUtils.dpToPx(55.0F) * 11.5))
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                new ExpandAnimator(expandConfig).toggle();
                break;
            case R.id.iv_arrow_instock_time:
                expandConfig = new ExpandConfig.Builder()
                        .setView(llInstockTime)
                        .setHeight(AppUtils.dpToPx(55.0F) * 3)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                new ExpandAnimator(expandConfig).toggle();
                break;
            case R.id.iv_arrow_operation_time:
                expandConfig = new ExpandConfig.Builder()
                        .setView(llOperationTime)
                        .setHeight(AppUtils.dpToPx(55.0F) * 3)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                new ExpandAnimator(expandConfig).toggle();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are written after super and read back in initData, so a photo started before
        // recreation can still be matched with its result.
        outState.putString("photoFileName", photoFileName);
        outState.putString("attachSubType", attachSubType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any pending permission subscription before the ImmersionBar state tied to this
        // activity is released.
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        ImmersionBar.with(this)
                .destroy();
    }

    /**
     * Finishes the activity. showSuccess calls it after starting the next screen.
     */
    public void killMyself() {
        finish();
    }
}
