/*
 * Shows a vehicle recycle application for review, lets the user attach photos in subtype groups,
 * and submits the application through the presenter. initData reads three serializable extras,
 * fills the customer, vehicle and fee views, asks the presenter to load existing attachments, and
 * binds one picture adapter per subtype to the presenter's lists. An add button opens a chooser,
 * then a permission request, then the camera or gallery. onActivityResult turns the picture into a
 * bean, asks the presenter to upload it and appends it to the matching list. pendingSubType and
 * captureFileName carry that context across the external activity and are kept in the saved
 * instance state.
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
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.di.DaggerVehicleRecycleAttachComponent;
import com.synedex.wisdom.di.module.VehicleRecycleAttachModule;
import com.synedex.wisdom.mvp.contract.RecycleApplyContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RecycleApplyData;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleRecycleAttachPresenter;
import com.synedex.wisdom.mvp.ui.adapter.CustomFeeEditAdapter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.dialog.ChooseImageDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;
import com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout;
import com.synedex.wisdom.provider.CameraFileProvider;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交收车申请
 */
public class VehicleRecycleAttachActivity extends BaseActivity<VehicleRecycleAttachPresenter> implements View.OnClickListener, RecycleApplyContract.View {

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_arrow_recycle_fee)
    ImageView ivArrowRecycleFee;
    @BindView(R.id.ll_retrieve_detail)
    LinearLayout llRetrieveDetail;//收车信息
    @BindView(R.id.ll_recycle_fee)
    LinearLayout llRecycleFee;// 费用明细


    @BindView(R.id.tv_commit)
    TextView tvCommit;//提交收车

    // 车辆，用户基本信息
    @BindView(R.id.tv_client_name)
    TextView tvClientName;//客户名称
    @BindView(R.id.tv_plat_no)
    TextView tvPlatNo;//车牌号码
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;//发动机号
    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;//车架号
    @BindView(R.id.tv_model)
    TextView tvModel;//车型
    @BindView(R.id.tv_vehicle_color)
    TextView tvVehicleColor;//车辆颜色

    // 收车信息
    @BindView(R.id.tv_gps_miles)
    TextView tvGpsMiles;//GPS里程
    @BindView(R.id.tv_return_place)
    TextView tvReturnPlace;//归还地点
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.tv_model_str)
    TextView tvModelStr;
    @BindView(R.id.mpv_parking_fee)
    ModifyPriceView mpvParkingFee;// 预估停车费
    @BindView(R.id.mpv_receive_fee)
    ModifyPriceView mpvReceiveFee;// 预估收车费
    @BindView(R.id.mpv_unlock_fee)
    ModifyPriceView mpvUnlockFee;// 锁车费用
    @BindView(R.id.mpv_voilation_fee)
    ModifyPriceView mpvVoilationFee;//违章费用
    @BindView(R.id.mpv_gps_fee)
    ModifyPriceView mpvGpsFee;//GPS费用
    @BindView(R.id.tv_monthly_pay_fee)
    TextView tvMonthlyPayFee;//月供费用
    @BindView(R.id.tv_overdue_fine)
    TextView tvOverdueFine;//逾期费用
    @BindView(R.id.rv_custom_fee)
    RecyclerView rvCustomFee;//其他费用
    @BindView(R.id.rl_return_place)
    RelativeLayout rlReturnPlace;//归还地点
    /**
     * True only when the presenter exists and both the 00220001 (hand-over) and 00220004 (vehicle
     * status) lists hold at least one entry; the other subtypes do not affect it. For example,
     * three hand-over photos and no status photo gives false.
     */
    private boolean canCommit() {
        if(mPresenter==null){
            return false;
        }
        return mPresenter.getSubType1Attachments().size() != 0 && mPresenter.getSubType4Attachments().size() != 0;
    }

    @BindView(R.id.rv_hand_over)
    RecyclerView rvHandOver;//交接单
    @BindView(R.id.rv_terminate_contract)
    RecyclerView rvTerminateContract;//终止合同
    @BindView(R.id.rv_vehicle_status)
    RecyclerView rvVehicleStatus;//车辆状态
    @BindView(R.id.rv_vehicle_damage)
    RecyclerView rvVehicleDamage;//汽车网损图
    /**
     * Filled by bindPicAdapter, so only adapters passed there have an entry; removeAttachment uses
     * it to find the list view to re-lay out.
     */
    private Map<VehicleAttachPicAdapter, RecyclerView> adapterViewMap=new HashMap<>();
    private VehicleAttachPicAdapter handOverPicAdapter;
    private VehicleAttachPicAdapter terminateContractPicAdapter;
    private VehicleAttachPicAdapter otherPicAdapter;
    private VehicleAttachPicAdapter vehicleStatusPicAdapter;
    private VehicleAttachPicAdapter vehicleDamagePicAdapter;

    @BindView(R.id.val_hand_over)
    ValueArrowLayout valHandOver;
    @BindView(R.id.val_terminate_contract)
    ValueArrowLayout valTerminateContract;
    @BindView(R.id.val_vehicle_status)
    ValueArrowLayout valVehicleStatus;
    @BindView(R.id.val_vehicle_damage)
    ValueArrowLayout valVehicleDamage;

    // 自定义费用
    private CustomFeeEditAdapter customFeeAdapter;

    private RxPermissions rxPermissions;
    @BindView(R.id.ll_recycle_detail)
    LinearLayout llRecycleDetail;

    /**
     * These three are set from intent extras in initData; onActivityResult and the commit click
     * read vehicleStock and recycleApplyVO, so they rely on initData having run with a presenter.
     */
    private VehicleStockDataBean vehicleStock;
    private VehicleRecycleApplyVO recycleApplyVO;
    private CustVehiclePackageVO custVehiclePackage;

    private LoadingDialog loadingDialog;
    private Uri imageUri;
    /**
     * Camera photos are written here; openCamera creates the folder on demand and onActivityResult
     * rebuilds the photo path from this folder plus captureFileName.
     */
    private String attachCacheDir = MyApplication.getInstance().getFilesDir() + File.separator + "attachrecycke";
    /**
     * Both fields outlive the camera or gallery round trip and are restored in initData, so a
     * recreated activity can still find the photo file and the subtype to tag it with.
     */
    private String captureFileName;
    private String pendingSubType;
    /**
     * Disposed in onDestroy so a permission result arriving after the screen is gone is not
     * delivered to it.
     */
    private Disposable permissionDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Configures a white status bar with dark icons; the returned layout resource is the
        // screen's content.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_vehicle_recycle_attach;
    }

    // The presenter calls this when an attachment upload or its token request fails.
    @Override
    public void showUploadFailed() {
        Toast.makeText(this, "上传车辆附件失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRecycleApplyData(RecycleApplyData data) {
        Intent intent = new Intent(VehicleRecycleAttachActivity.this, VehicleAfterSaleSearchActivity.class);
        startActivity(intent);
        //关闭收车相关流程
        finish();
        // The toast uses the application context because this activity has just been finished.
        Toast.makeText(MyApplication.getInstance(), "收车申请成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injection is what supplies mPresenter, with this activity passed to the module as the
        // view; every handler that checks mPresenter for null depends on it.
        DaggerVehicleRecycleAttachComponent.builder().appComponent(appComponent).vehicleRecycleAttachModule(new VehicleRecycleAttachModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message falls back to the generic submit-failure text.
        if (TextUtils.isEmpty(message)) {
            message = "收车申请失败，请重试";
        }
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
            // Restored before the presenter check so the capture state survives even when setup
            // stops early.
            if (savedInstanceState != null) {
                captureFileName = savedInstanceState.getString("captureFileName");
                pendingSubType = savedInstanceState.getString("pendingSubType");
            }
            // Without a presenter the views stay unfilled and no adapters are created.
            if(mPresenter==null){
                return;
            }
            llRecycleDetail.setVisibility(View.GONE);
            rxPermissions = new RxPermissions(this);
            // 获取数据
            recycleApplyVO = (VehicleRecycleApplyVO) getIntent().getSerializableExtra("vehicleRecycleApplyVO");
            // These extras are required: vehicleStock and custVehiclePackage are dereferenced
            // immediately, and vehicleStock's id, turned into a string, is what loadAttachments
            // and later uploads and the submit are keyed by.
            vehicleStock = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleStockDataBean");
            custVehiclePackage = (CustVehiclePackageVO) getIntent().getSerializableExtra("custVehiclePackageVO");
            // 拉取附件
            mPresenter.loadAttachments("" + vehicleStock.getVehicleId());
            // vehicle

            tvClientName.setText(custVehiclePackage.getCustomerName());
            tvPlatNo.setText(vehicleStock.getPlateNo());
            tvEngineNo.setText(vehicleStock.getEngineNo());
            tvFrameNo.setText(vehicleStock.getFrameNo());
            tvModel.setText(vehicleStock.getVehicleModelName());
            tvVehicleColor.setText(vehicleStock.getColor());

            tvGpsMiles.setText(recycleApplyVO.getMileage());
            tvReturnPlace.setText(recycleApplyVO.getReceivePlace());
            // The value is turned into text by concatenation, so a null object would be passed as
            // the text "null".
            mpvParkingFee.bindPrice(this, null, recycleApplyVO.getParkingFee() + "");
            mpvReceiveFee.bindPrice(this, null, recycleApplyVO.getRecycleFee() + "");
            mpvUnlockFee.bindPrice(this, null, recycleApplyVO.getUnlockFee() + "");
            mpvVoilationFee.bindPrice(this, null, recycleApplyVO.getVoilationFee() + "");
            mpvGpsFee.bindPrice(this, null, recycleApplyVO.getGpsFee() + "");
            tvPlaceName.setText("收车地点");
            rlReturnPlace.setVisibility(View.VISIBLE);

            // Each price view is bound with one value, so the old-price display is switched off
            // for all five.
            mpvGpsFee.setShowOldPrice(false);
            mpvParkingFee.setShowOldPrice(false);
            mpvReceiveFee.setShowOldPrice(false);
            mpvUnlockFee.setShowOldPrice(false);
            mpvVoilationFee.setShowOldPrice(false);

            tvMonthlyPayFee.setText(custVehiclePackage.getSurplusMonthlySupply());
            tvOverdueFine.setText(custVehiclePackage.getHysteresisTotalAmount());

            ivArrow.setOnClickListener(this);
            ivArrow.setTag(true);
            ivArrowRecycleFee.setOnClickListener(this);
            ivArrowRecycleFee.setTag(true);
            tvCommit.setOnClickListener(this);
            // 附件
             handOverPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSubType1Attachments());
             // Each adapter, like the hand-over one above, is given the list returned by the
             // matching presenter getter; later additions and removals go through the same getters
             // and are followed by notifyDataSetChanged.
             terminateContractPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSubType2Attachments());
             otherPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSubType3Attachments());
             vehicleStatusPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSubType4Attachments());
             vehicleDamagePicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSubType5Attachments());
           // Four adapters are bound to on-screen lists here, each with its subtype code.
           bindPicAdapter(rvHandOver, handOverPicAdapter, "00220001");
            bindPicAdapter(rvTerminateContract, terminateContractPicAdapter, "00220002");
            bindPicAdapter(rvVehicleStatus, vehicleStatusPicAdapter, "00220004");
            bindPicAdapter(rvVehicleDamage, vehicleDamagePicAdapter, "00220005");
            // 自定义费用
            customFeeAdapter = new CustomFeeEditAdapter(this, false, recycleApplyVO.getOtherFeeVOList());
            // Lists the other-fee entries of recycleApplyVO, one row each with a thin divider.
            rvCustomFee.setLayoutManager(new LinearLayoutManager(this));
            rvCustomFee.addItemDecoration(
                    new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                            .sizeResId(R.dimen.height_0_5)
                            .colorResId(R.color.divider_color)
                            .build());
            rvCustomFee.setAdapter(customFeeAdapter);
    }

    /**
     * Registers the adapter in adapterViewMap, turns on delete controls and wires item actions
     * back to onPicItemAction together with the adapter, so the handler knows which list and view
     * an item came from.
     */
    private void bindPicAdapter(RecyclerView view, VehicleAttachPicAdapter adapter, final String subType) {
        adapterViewMap.put(adapter, view);
        adapter.setDeleteEnabled(true);
        view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The list lays out horizontally inside the page; nested scrolling and focus are turned
        // off so it neither scrolls on its own nor takes focus inside the parent.
        view.setNestedScrollingEnabled(false);
        view.setHasFixedSize(true);
        view.setFocusable(false);
        adapter.setOperateListener((type, list, isDeleted) -> {onPicItemAction(adapter, type, list, isDeleted); });
        view.setAdapter(adapter);
    }

    /**
     * Background, clickable and enabled are always switched together so the button looks the way
     * it behaves; onLoadComplete applies the same states inline.
     */
    public void refreshCommitButton() {
        if (canCommit()) {
            tvCommit.setBackgroundResource(R.drawable.common_btn_bg);
            tvCommit.setClickable(true);
            tvCommit.setEnabled(true);
        } else {
            tvCommit.setBackgroundResource(R.drawable.common_btn_unable_bg);
            tvCommit.setClickable(false);
            tvCommit.setEnabled(false);
        }
    }

    private void addAttachment(VehicleAttachDataBean bean) {
        if(mPresenter==null){
            return;
        }
        final String subType = bean.getSubType();
        // Routes the bean by its subtype string; a subtype matching no case adds nothing, but the
        // button state is still recomputed.
        switch (subType) {
            case "00220001":
                mPresenter.getSubType1Attachments().add(bean);
                handOverPicAdapter.notifyDataSetChanged();
                break;
            case "00220002":
                mPresenter.getSubType2Attachments().add(bean);
                terminateContractPicAdapter.notifyDataSetChanged();
                break;
            case "00220003":
                mPresenter.getSubType3Attachments().add(bean);
                otherPicAdapter.notifyDataSetChanged();
                break;
            case "00220004":
                mPresenter.getSubType4Attachments().add(bean);
                vehicleStatusPicAdapter.notifyDataSetChanged();
                break;
            case "00220005":
                mPresenter.getSubType5Attachments().add(bean);
                vehicleDamagePicAdapter.notifyDataSetChanged();
                break;
        }
        // 刷新提交按钮是否可点击
        refreshCommitButton();
    }

    /**
     * type is the tapped position in list. A delete of an item that has a server id waits for the
     * presenter's result before removing it; an item without one, such as a just-added local
     * photo, is removed at once. A plain tap opens the image viewer instead.
     */
    private void onPicItemAction(VehicleAttachPicAdapter adapter, int type, List list, boolean isDeleted) {
        if(mPresenter==null){
            return;
        }
        VehicleAttachDataBean attachDataBean = (VehicleAttachDataBean) list.get(type);
        if (isDeleted) {
            if (attachDataBean.getBizAnnexId() != null) {
                // 通知服务器删除
                mPresenter.deleteAttachment(attachDataBean, value -> onRemoveResult(adapter, attachDataBean, value));
                return;
            }
            removeAttachment(adapter, attachDataBean);
            return;
        }
        // 进入详情页
        Intent intent = new Intent(this, ImageActivity.class);
        // The whole list and the position go to ImageActivity, so the viewer opens at the tapped
        // picture.
        intent.putExtra("imageUrlList", (Serializable) list);
        intent.putExtra("position", type);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void removeAttachment(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attachDataBean) {
        if(mPresenter==null){
            return;
        }
        // List.remove(Object) drops the first element equal to the bean from that subtype's list.
        mPresenter.getAttachmentsBySubType(attachDataBean.getSubType()).remove(attachDataBean);
        // The view was set to a fixed size, so adapter changes alone do not make it re-measure;
        // requestLayout forces that after an item goes away.
        RecyclerView recyclerView = adapterViewMap.get(adapter);
        recyclerView.requestLayout();
        adapter.notifyDataSetChanged();
        refreshCommitButton();
    }

    /**
     * On failure the item stays in its list and only a toast is shown.
     */
    private void onRemoveResult(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attachDataBean, boolean result) {
            if (result) {
                removeAttachment(adapter, attachDataBean);
                return;
            }
            Toast.makeText(this, "附件删除失败，请重试", Toast.LENGTH_SHORT).show();

    }

    /**
     * Each add button opens the chooser with the subtype its new picture will belong to.
     */
    @OnClick({R.id.iv_hand_over_add_pic_four})
    public void addHandOverPic() {
        showChooseImageDialog("00220001");
    }

    @OnClick({R.id.iv_terminate_contract_add_pic_four})
    public void addTerminateContractPic() {
        showChooseImageDialog("00220002");
    }

    @OnClick({R.id.iv_vehicle_damage_add_pic_four})
    public void addVehicleDamagePic() {
        showChooseImageDialog("00220005");
    }

    @OnClick({R.id.iv_vehicle_status_add_pic_four})
    public void addVehicleStatusPic() {
        showChooseImageDialog("00220004");
    }

    /**
     * Called after the presenter's load; refreshes all five adapters, since any list may have
     * gained entries, and then recomputes the commit button.
     */
    @Override
    public void onLoadComplete() {
        vehicleDamagePicAdapter.notifyDataSetChanged();
        handOverPicAdapter.notifyDataSetChanged();
        terminateContractPicAdapter.notifyDataSetChanged();
        otherPicAdapter.notifyDataSetChanged();
        vehicleStatusPicAdapter.notifyDataSetChanged();
        // 刷新提交按钮是否可点击
        if (canCommit()) {
            tvCommit.setBackgroundResource(R.drawable.common_btn_bg);
            tvCommit.setClickable(true);
            tvCommit.setEnabled(true);
        } else {
            tvCommit.setBackgroundResource(R.drawable.common_btn_unable_bg);
            tvCommit.setClickable(false);
            tvCommit.setEnabled(false);
        }
    }


    @Override
    public void showLoading() {
        // The dialog is created once and reused; it cannot be dismissed by touch or back while a
        // request runs.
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

    private void onImageSourceChosen(ChooseImageDialog dialog, String subType, boolean isGallerySource, String fileName) {
        // pendingSubType is stored before the asynchronous permission request so onActivityResult
        // can tag the new bean. A gallery source asks for storage permission and leads to the
        // picker; otherwise camera permission is asked and the camera opens.
        dialog.dismiss();
        // 申请权限
        pendingSubType = subType;
        if (isGallerySource) {
            permissionDisposable = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(this::onStoragePermissionResult);
        } else {
            permissionDisposable = rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(this::onCameraPermissionResult);
        }
    }

    /**
     * granted is true only when the permission was given; otherwise the user is pointed to the
     * settings.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 打开
            openCamera();
            return;
        }
        Toast.makeText(this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
    }

    private void onStoragePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 打开
            pickImageFromGallery();
            return;
        }
        Toast.makeText(this, "请在设置中打开读取SD卡权限", Toast.LENGTH_SHORT).show();
    }

    private void showChooseImageDialog(String subType) {
        ChooseImageDialog dialog = new ChooseImageDialog(this, subType);
        dialog.setCallback((source, param) -> onImageSourceChosen(dialog, subType, source, param));
        dialog.show();
    }

    /**
     * Request code 1 is handled by the gallery branch of onActivityResult.
     */
    private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * Each capture gets a new file named from the current time in milliseconds plus ".jpg", and
     * the content URI for it comes from the file provider under the app's authority.
     */
    private void openCamera() {
        File imageStore = new File(attachCacheDir);
        if (!imageStore.exists()) {
            imageStore.mkdirs();
        }
        captureFileName = System.currentTimeMillis() + ".jpg";
        File image = new File(imageStore, captureFileName);
        imageUri = CameraFileProvider.getUriForFile(this, "com.synedex.wisdom", image);
        Intent intent = new Intent();
        // Below N the URI is also placed in ClipData, since grant flags act on the intent's data
        // and clip data rather than on EXTRA_OUTPUT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //授予目录临时共享权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri("", imageUri));
        }
        // The camera writes the photo to imageUri; request code 0 is handled by the camera branch
        // of onActivityResult.
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        startActivityForResult(intent, 0);
    }


    /**
     * Results are used only on RESULT_OK with a presenter present. Both branches store the local
     * file path as preview and download address, start the upload, and add the bean at once so it
     * shows before the upload ends.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK && mPresenter != null) {
            switch (requestCode) {
                // 拍照
                case 0: {
                    // The path is rebuilt from attachCacheDir and captureFileName rather than from
                    // imageUri, so it also works after the activity was recreated and restored
                    // captureFileName.
                    File image = new File(attachCacheDir, captureFileName);
                    VehicleAttachDataBean attachDataBean = new VehicleAttachDataBean();
                    attachDataBean.setSubType(pendingSubType);
                    attachDataBean.setPreviewUrl(image.getAbsolutePath());
                    attachDataBean.setDownUrl(image.getAbsolutePath());
                    mPresenter.uploadFile(attachDataBean, "" + vehicleStock.getVehicleId());
                    addAttachment(attachDataBean);
                }
                break;
                // 相册
                case 1: {
                    // The picked content URI is copied to a temporary file; a failed copy (null
                    // path) or a missing file drops the pick without any message.
                    if (data != null && data.getData() != null) {
                        imageUri = data.getData();
                        String path = AppUtils.copyUriToTempFile(this, this.getContentResolver(), imageUri);
                        if (path == null) {
                            return;
                        }
                        File image = new File(path);
                        if (!image.exists()) {
                            return;
                        }
                        VehicleAttachDataBean attachDataBean = new VehicleAttachDataBean();
                        attachDataBean.setSubType(pendingSubType);
                        attachDataBean.setPreviewUrl(image.getAbsolutePath());
                        attachDataBean.setDownUrl(image.getAbsolutePath());
                        mPresenter.uploadFile(attachDataBean, "" + vehicleStock.getVehicleId());
                        addAttachment(attachDataBean);
                    }
                }
                break;
                default:
                    break;
            }
        }
        // Always called, whether or not the result was used here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both arrows toggle their section with a new animator built on each click, using a height of
     * 8 × 55 dp (440 dp converted to pixels) and 350 ms.
     */
    @Override
    public void onClick(View v) {
        ExpandConfig.Builder config;
        ExpandAnimator animator;
        switch (v.getId()) {
            // 收车信息
            case R.id.iv_arrow:
                config = new ExpandConfig
                        .Builder()
                        .setView(llRetrieveDetail)
                        .setHeight(AppUtils.dpToPx(55.0F) * 8)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        ;
                animator = new ExpandAnimator(config.build());
                animator.toggle();
                break;
            // 收车费用明细
            case R.id.iv_arrow_recycle_fee:
                config = new ExpandConfig
                        .Builder()
                        .setView(llRecycleFee)
                        .setHeight(AppUtils.dpToPx(55.0F) * 8)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        ;
                animator = new ExpandAnimator(config.build());
                animator.toggle();
                break;
                // 提交收车
            case R.id.tv_commit:
                // The vehicle id is written into the application just before submitting; success
                // comes back through showRecycleApplyData and failure through showMessage.
                if (mPresenter == null) {
                    return;
                }
                recycleApplyVO.setVehicleId("" + vehicleStock.getVehicleId());
                mPresenter.submitRecycleApply(recycleApplyVO);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so initData can restore them if the activity is recreated while the camera or
        // gallery is open.
        outState.putString("captureFileName", captureFileName);
        outState.putString("pendingSubType", pendingSubType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // Disposing the permission request stops its result from reaching the activity after
        // destruction.
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
    }
}
