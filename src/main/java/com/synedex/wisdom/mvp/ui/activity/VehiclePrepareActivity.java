/*
 * Runs the vehicle preparation request screen: it reads a vehicle from the launching intent, asks
 * the presenter for that vehicle's details and saved attachments, and shows fee photos and damage
 * photos in two horizontal lists. Photos come from the camera or the gallery after a runtime
 * permission check; each result becomes a VehicleAttachDataBean that is handed to the presenter
 * for upload and appended to the presenter-owned list its adapter was built from. Deleting an
 * attachment that has a server id waits for the presenter's delete callback, while local ones go
 * at once. Submitting validates the type, total fee and both photo lists before sending a
 * PrepareApplyVO.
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

import com.synedex.wisdom.R;
import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.di.component.DaggerVehiclePrepareComponent;
import com.synedex.wisdom.di.module.VehiclePrepareModule;
import com.synedex.wisdom.mvp.contract.PrepareApplyContract;
import com.synedex.wisdom.mvp.model.entity.ChooseItemBean;
import com.synedex.wisdom.mvp.model.entity.PrepareApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.PrepareApplyeInfoResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehiclePreparePresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.choose.ChooseItemPopup;
import com.synedex.wisdom.mvp.ui.dialog.ChooseImageDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆整备
 */
public class VehiclePrepareActivity extends BaseActivity<VehiclePreparePresenter> implements View.OnClickListener, PrepareApplyContract.View {

    //更多详情视图
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_retrieve_detail)
    LinearLayout llRetrieveDetail;

    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_plat_no)
    TextView tvPlatNo;
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;
    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;
    @BindView(R.id.tv_model_str)
    TextView tvModelStr;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_vehicle_color)
    TextView tvVehicleColor;
    @BindView(R.id.tv_return_place)
    TextView tvReturnPlace;
    @BindView(R.id.tv_gps_miles)
    TextView tvGpsMiles;

    @BindView(R.id.et_total_fee)
    EditText etTotalFee;//整备总费用

    @BindView(R.id.tv_attach_fee)
    TextView tvAttachFee;//上传整备照片

    @BindView(R.id.rv_fee)
    RecyclerView rvFee;//整备照片recycleView

    @BindView(R.id.tv_attach_lost)
    TextView tvAttachLost;//上传车辆照片

    @BindView(R.id.rv_lost)
    RecyclerView rvLost;//车辆照片recycleView


    @BindView(R.id.tv_auth)
    TextView tvAuth;//提交

    @BindView(R.id.rl_return_place)
    RelativeLayout rlReturnPlace;
    @BindView(R.id.rl_vehicle_type)
    RelativeLayout rlVehicleType;
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;

    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;


    @BindView(R.id.val_prepare_type)
    ValueArrowLayout valPrepareType;

    /**
     * Directory in internal app storage for camera shots; openCamera creates it on demand, and
     * onActivityResult rebuilds the same path with imageFileName to find the photo.
     */
    private String attachDir = MyApplication.getInstance().getFilesDir() + File.separator + "attach";
    /**
     * Name of the pending camera file; it is saved in onSaveInstanceState so the result can still
     * be found if the activity is recreated while the camera app is in front.
     */
    private String imageFileName;
    /**
     * Content URI given to the camera as EXTRA_OUTPUT; a gallery pick overwrites it with the
     * picked URI.
     */
    private Uri imageUri;
    private RxPermissions rxPermissions;
    /**
     * Holds only the most recent permission request subscription, which onDestroy disposes.
     */
    private Disposable permissionSubscription;
    private LoadingDialog loadingDialog;
    /**
     * Subtype of the photo list the user is adding to; it is set before the camera or gallery
     * opens and read back when the result arrives, so it is also kept in the saved state.
     */
    private String attachSubType;//附件类型
    private VehicleAttachPicAdapter feeAdapter;
    private VehicleAttachPicAdapter lostAdapter;

    /**
     * Read from the intent in initData; sent as a string for the detail, attachment and upload
     * calls and as an int in the submitted VO.
     */
    private int vehicleId;

    /**
     * adapter为key recycleview为value，用做刷新recycleview
     */
    private Map<VehicleAttachPicAdapter, RecyclerView> adapterRecyclerMap = new HashMap<>();

    /**
     * Makes one list horizontal without nested scrolling and registers adapter to RecyclerView in
     * adapterRecyclerMap, which removeAttachment later reads. The adapter's callback is bound to
     * this adapter so onAttachItemAction knows which list was touched.
     */
    private void setupAttachList(RecyclerView rvAttach, VehicleAttachPicAdapter adapter, String attachSubType) {
        adapter.setDeleteEnabled(true);
        adapterRecyclerMap.put(adapter, rvAttach);
        rvAttach.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvAttach.setNestedScrollingEnabled(false);
        rvAttach.setHasFixedSize(true);
        rvAttach.setFocusable(false);
        // The third callback argument selects the action: true means delete, false means a tap to
        // view.
        adapter.setOperateListener((position, list, operateType) ->
                onAttachItemAction(adapter, position, list, operateType));

        rvAttach.setAdapter(adapter);

    }

    /**
     * Empty means no type is chosen yet, which submitApply rejects; the popup or the server detail
     * fills it.
     */
    private String prepareType = "";

    /**
     * Shows the chosen item's name on the clicked ValueArrowLayout and keeps its id both as that
     * view's tag and in prepareType, the value submitApply sends.
     */
    private void onPrepareTypeChosen(View view, int index, ChooseItemBean item) {
        ((ValueArrowLayout) view).setText(item.getName());
        view.setTag(item.getId());
        prepareType = item.getId();
    }


    /**
     * Routes a new attachment by subtype code: "00190001" goes to the fee list and "00190002" to
     * the damage list, and that adapter is refreshed; any other code is dropped without being
     * shown. Callers start the upload before calling this.
     */
    private void addAttachment(VehicleAttachDataBean attach) {

        if (mPresenter == null) {
            return;
        }

        VehicleAttachPicAdapter adapter;
        switch (attach.getSubType()) {
            case "00190001":
                mPresenter.getFeeAttachList().add(attach);
                adapter = feeAdapter;
                break;
            case "00190002":
                mPresenter.getLostAttachList().add(attach);
                adapter = lostAdapter;
                break;
            default:
                return;
        }

        adapter.notifyDataSetChanged();


    }

    /**
     * datas is the touched adapter's list and index must be within it. An attachment with a
     * bizAnnexId is already on the server, so it is removed only after the presenter reports the
     * deletion; one without an id is removed locally at once. A tap opens ImageActivity with the
     * whole list and the tapped position.
     */
    private void onAttachItemAction(VehicleAttachPicAdapter adapter, int index, List datas, boolean isDeleteAction) {

        if (mPresenter == null) {
            return;
        }

        VehicleAttachDataBean attach = (VehicleAttachDataBean) datas.get(index);

        if (isDeleteAction) {//删除效果
            if (attach.getBizAnnexId() != null) {//该附件已上传至服务器
                mPresenter.deleteAttach(attach, (deleted) -> onRemoveAttachResult(adapter, attach, deleted));
            } else {
                removeAttachment(adapter, attach);
            }
        } else {//点击效果
            Intent intent = new Intent(VehiclePrepareActivity.this, ImageActivity.class);
            // The list's runtime class must implement Serializable, otherwise this cast throws
            // ClassCastException.
            intent.putExtra("imageUrlList", (Serializable) datas);
            intent.putExtra("position", index);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }

    /**
     * Removes the attachment from the presenter list chosen by its subtype, then relayouts and
     * refreshes that list. List.remove drops the first equal element and changes nothing if none
     * matches.
     */
    private void removeAttachment(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attach) {

        if (mPresenter == null) {
            return;
        }

        List<VehicleAttachDataBean> datas = mPresenter.getAttachList(attach.getSubType());
        datas.remove(attach);

        // The lookup depends on setupAttachList having registered this adapter.
        RecyclerView rv = adapterRecyclerMap.get(adapter);
        rv.requestLayout();
        adapter.notifyDataSetChanged();
    }

    /**
     * When the server delete fails the item stays in the list and a toast asks the user to retry.
     */
    private void onRemoveAttachResult(VehicleAttachPicAdapter adapter, VehicleAttachDataBean dataBean, boolean result) {
        if (result) {
            removeAttachment(adapter, dataBean);
        } else {
            Toast.makeText(this, "附件删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses the picker, records the subtype so the later result is tagged with it, and
     * requests storage permission for a gallery pick or camera permission for a photo; the
     * matching result handler then opens the chosen source.
     */
    private void handleImageChoice(ChooseImageDialog dialog, String subType, boolean useGallery, String value) {


        dialog.dismiss();
        Observable<Boolean> permissionObservable;
        attachSubType = subType;


        if (useGallery) {
            permissionObservable = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionSubscription = permissionObservable.subscribe(this::onStoragePermissionResult);
        } else {
            permissionObservable = rxPermissions.request(Manifest.permission.CAMERA);
            permissionSubscription = permissionObservable.subscribe(this::onCameraPermissionResult);
        }

    }

    /**
     * Its signature fits RxJava's Consumer, so it can be passed as a method reference to
     * subscribe.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {

        if (granted) {
            openCamera();
        } else {
            Toast.makeText(VehiclePrepareActivity.this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void onStoragePermissionResult(Boolean granted) throws Exception {

        if (granted) {
            openGallery();
        } else {
            Toast.makeText(VehiclePrepareActivity.this, "请在设置中打开读取SD卡权限", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A new dialog is built for each tap, and its callback stays bound to the subtype of the
     * button that opened it.
     */
    private void showChooseImageDialog(String subType) {
        ChooseImageDialog chooseImageDialog = new ChooseImageDialog(this, subType);
        chooseImageDialog.setCallback((useGallery, value) -> {
            handleImageChoice(chooseImageDialog, subType, useGallery, value);
        });

        chooseImageDialog.show();
    }

    /**
     * Request code 1 is handled by the gallery branch of onActivityResult.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * Creates the attach directory if needed and names the file after the current time in
     * milliseconds plus ".jpg", so separate shots do not overwrite each other. The camera gets a
     * content URI from CameraFileProvider and writes the photo there; request code 0 is handled by
     * the camera branch of onActivityResult.
     */
    private void openCamera() {
        //在应用内部存储的attach目录下创建用于存储拍照图片的文件
        File outputImage = new File(attachDir);
        if (!outputImage.exists()) {
            outputImage.mkdirs();
        }
        imageFileName = System.currentTimeMillis() + ".jpg";
        outputImage = new File(outputImage, imageFileName);
        imageUri = CameraFileProvider.getUriForFile(this, "com.synedex.wisdom", outputImage);
        //启动相机程序
        Intent intent = new Intent();
        // Before API 24, intent grant flags cover only the data and ClipData URIs, so the output
        // URI is put into ClipData there for the write grant to reach it.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri("", imageUri));
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 0);
    }

    /**
     * Checks in order, stopping at the first failure with a toast: a chosen type, a non-empty
     * trimmed total fee, at least one fee photo and at least one damage photo.
     */
    private void submitApply() {

        if (TextUtils.isEmpty(prepareType)) {
            ArmsUtils.makeText(this, "请选择整备类型");
            return;
        }
        String totalCost = etTotalFee.getText().toString().trim();
        if (TextUtils.isEmpty(totalCost)) {
            ArmsUtils.makeText(this, "请输入整备总费用");
            return;
        }
        if (mPresenter.getFeeAttachList().isEmpty()) {
            ArmsUtils.makeText(this, "请上传整备照片");
            return;
        }
        if (mPresenter.getLostAttachList().isEmpty()) {
            ArmsUtils.makeText(this, "请上传车辆损坏照片");
            return;
        }
        // The VO carries only type, vehicle id and fee text; photos are uploaded separately
        // against the same vehicle id.
        PrepareApplyVO prepareApplyVO = new PrepareApplyVO();
        prepareApplyVO.setPrepareType(prepareType);
        prepareApplyVO.setVehicleId(vehicleId);
        prepareApplyVO.setTotalFee(totalCost);

        mPresenter.submitApply(prepareApplyVO);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .keyboardEnable(true)
                .init();
        return R.layout.activity_vehicle_prepare;
    }

    @Override
    public void showUploadFailed() {
        ArmsUtils.makeText(this, "上传车辆附件失败，请重试");
    }

    /**
     * purchaseType is turned into a display name through AppManager's car type map. prepareType is
     * also taken from the server, so a preset type passes submit validation without using the
     * popup.
     */
    @Override
    public void showPrepareApplyInfo(final PrepareApplyeInfoResVO data) {
        tvVehicleType.setText(AppManager.getCarTypeNames().get(data.getPurchaseType()));
        prepareType = data.getPrepareType();

        tvClientName.setText(data.getCustomerName());
        tvPlatNo.setText(data.getPlateNo());
        tvEngineNo.setText(data.getEngineNo());
        tvFrameNo.setText(data.getFrameNo());
        tvModel.setText(data.getVehicleModelName());
        tvVehicleColor.setText(data.getColor());
        tvGpsMiles.setText(data.getMileage());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects the mPresenter
        // that initData uses.
        DaggerVehiclePrepareComponent.builder().appComponent(appComponent).vehiclePrepareModule(new VehiclePrepareModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onSubmitSuccess() {
        ArmsUtils.makeText(this, "提交整备申请成功");
        startActivity(new Intent(VehiclePrepareActivity.this, VehicleAfterSaleSearchActivity.class));
        closeScreen();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            imageFileName = savedInstanceState.getString("imageFileName");
            attachSubType = savedInstanceState.getString("attachSubType");
        }

        rxPermissions = new RxPermissions(this);

        ivArrow.setTag(true);
        ivArrow.setOnClickListener(this);

        tvAttachFee.setOnClickListener(this);
        tvAttachLost.setOnClickListener(this);

        tvAuth.setOnClickListener(this);

        rlVehicleType.setVisibility(View.VISIBLE);

        valPrepareType.setOnClickListener(this);

        // The launching intent must carry a VehicleStockDataBean under this key.
        VehicleStockDataBean vehicleStockDataBean = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleStockDataBean");
        this.vehicleId = vehicleStockDataBean.getVehicleId();
        //获取整备申请车辆详情
        mPresenter.getPrepareDetail(String.valueOf(vehicleId));

        // Loaded attachments are reported through onAttachmentsLoaded, which refreshes both
        // adapters.
        mPresenter.loadAttaches(String.valueOf(vehicleId));

        // Both adapters are built from the presenter's own lists, which addAttachment and
        // removeAttachment change before notifying.
        feeAdapter = new VehicleAttachPicAdapter(this, mPresenter.getFeeAttachList());
        lostAdapter = new VehicleAttachPicAdapter(this, mPresenter.getLostAttachList());

        // These subtype codes must match those used in onClick and addAttachment.
        setupAttachList(rvFee, feeAdapter, "00190001");
        setupAttachList(rvLost, lostAdapter, "00190002");
    }

    @Override
    public void onAttachmentsLoaded() {

        feeAdapter.notifyDataSetChanged();
        lostAdapter.notifyDataSetChanged();

    }

    @Override
    public void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }

        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void closeScreen() {
        finish();
    }

    @Override
    public void hideLoading() {

        // Guards the case where hideLoading runs before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (resultCode == RESULT_OK && mPresenter != null) {

            switch (requestCode) {
                case 0:
                    // The camera wrote to the file named in openCamera, so its path is rebuilt
                    // from attachDir and imageFileName; both preview and download URLs are that
                    // local path until the upload completes.
                    File output = new File(attachDir, imageFileName); //将拍摄的照片显示出来
                    VehicleAttachDataBean dataBean = new VehicleAttachDataBean();
                    dataBean.setSubType(attachSubType);
                    dataBean.setPreviewUrl(output.getAbsolutePath());

                    dataBean.setDownUrl(output.getAbsolutePath());

                    mPresenter.uploadAttach(dataBean, String.valueOf(vehicleId));
                    addAttachment(dataBean);
                    break;
                case 1:

                    // The picked content is copied into a local file first; a null path or a
                    // missing file ends handling without adding anything.
                    if (data != null && data.getData() != null) {
                        imageUri = data.getData();

                        String filePath = AppUtils.copyUriToTempFile(this, getContentResolver(), imageUri);
                        if (filePath == null) {
                            return;
                        }

                        File attachFile = new File(filePath);
                        if (!attachFile.exists()) {
                            return;
                        }

                        VehicleAttachDataBean newAttach = new VehicleAttachDataBean();
                        newAttach.setSubType(attachSubType);
                        newAttach.setPreviewUrl(attachFile.getAbsolutePath());

                        newAttach.setDownUrl(attachFile.getAbsolutePath());

                        mPresenter.uploadAttach(newAttach, String.valueOf(vehicleId));
                        addAttachment(newAttach);
                    }

                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(final View v) {
        // A new ExpandConfig and animator are built on each tap. The panel height is seven rows of
        // 55 dp, computed as the pixel value of 55 dp times 7, animated over 350 ms.
        switch (v.getId()) {
            case R.id.iv_arrow:
                //实例化扩展属性对象
                ExpandConfig config = new ExpandConfig.Builder()
                        .setView(llRetrieveDetail)
                        .setHeight(AppUtils.dpToPx(55.0F) * 7)
                        .setDuration(350)
                        .setIcon(ivArrow)
                        .build();
                //实例化扩展动画类并做相关初始化
                ExpandAnimator expandAnimator = new ExpandAnimator(config);
//                启动
                expandAnimator.toggle();
                break;
            case R.id.val_prepare_type:
                //点击选择类型
                ChooseItemPopup popup = new ChooseItemPopup(this);
                popup.show();
                // The clicked view v is passed along, so onPrepareTypeChosen updates this
                // ValueArrowLayout.
                popup.setOnItemClickListener((int position, ChooseItemBean beans) -> {

                    onPrepareTypeChosen(v, position, beans);
                });
                popup.setData("整备类型", ChooseItemBean.getPrepareType());
                break;
            case R.id.tv_attach_fee:
                showChooseImageDialog("00190001");
                break;
            case R.id.tv_attach_lost:
                showChooseImageDialog("00190002");
                break;
            case R.id.tv_auth:
                submitApply();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFileName", imageFileName);
        outState.putString("attachSubType", attachSubType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until a permission has been requested.
        if (permissionSubscription != null) {
            permissionSubscription.dispose();
        }
        ImmersionBar.with(this).destroy();
    }
}
