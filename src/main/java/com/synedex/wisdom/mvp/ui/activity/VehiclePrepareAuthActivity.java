/*
 * Shows the details of one vehicle preparation request, with two horizontal attachment picture
 * lists and its approval steps, and lets the user add, delete and preview pictures and approve a
 * step. initData reads applyId and vehicleId from the intent, builds adapters over lists returned
 * by mPresenter and starts the loads; results come back through view callbacks such as
 * showPrepareDetail. Adding a picture runs tv_attach_fee, then ChooseImageDialog, then a
 * permission request, then a camera or gallery intent; onActivityResult builds an attachment,
 * uploads it through the presenter and adds it to the list. Approving runs onConfirm, then
 * AuditActivity under request code 100, then submitAuth with the returned opinion. photoFileName
 * and pendingSubType carry state across those external screens and are kept in the saved instance
 * state.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.di.DaggerVehiclePrepareAuthComponent;
import com.synedex.wisdom.di.module.VehiclePrepareAuthModule;
import com.synedex.wisdom.mvp.contract.PrepareAuthContract;
import com.synedex.wisdom.mvp.model.entity.ChooseItemBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.AuthProcessBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.PrepareDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAndAfterSaleAndModelInfo;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehiclePrepareAuthVO;
import com.synedex.wisdom.mvp.presenter.VehiclePrepareAuthPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAuthProgressAdapter;
import com.synedex.wisdom.mvp.ui.dialog.ChooseImageDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;
import com.synedex.wisdom.provider.CameraFileProvider;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆准备信息列表详情
 */

public class VehiclePrepareAuthActivity extends BaseActivity<VehiclePrepareAuthPresenter> implements View.OnClickListener, PrepareAuthContract.View, VehicleAuthProgressAdapter.OnConfirmListener {

    /**
     * Request codes matched in onActivityResult; the audit screen uses the literal 100, so these
     * must stay different from it.
     */
    private static final int CAMERA_REQUEST_CODE = 0;
    private static final int GALLERY_REQUEST_CODE = 1;

    /**
     * Bound by VehiclePrepareAuthActivity_ViewBinding; these fields are null before binding and
     * after unbind.
     */
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_plat_no)
    TextView tvPlatNo;
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;
    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;
    @BindView(R.id.rl_vehicle_type)
    RelativeLayout rlVehicleType;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_vehicle_color)
    TextView tvVehicleColor;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.tv_return_place)
    TextView tvReturnPlace;
    @BindView(R.id.rl_return_place)
    RelativeLayout rlReturnPlace;
    @BindView(R.id.tv_gps_miles)
    TextView tvGpsMiles;
    @BindView(R.id.ll_retrieve_detail)
    LinearLayout llRetrieveDetail;
    @BindView(R.id.tv_attach_fee)
    TextView tvAttachFee;
    @BindView(R.id.rv_fee)
    RecyclerView rvFee;
    @BindView(R.id.tv_prepare_type)
    TextView tvPrepareType;
    @BindView(R.id.mpv_total_fee)
    ModifyPriceView mpvTotalFee;
    @BindView(R.id.rv_lost)
    RecyclerView rvLost;
    @BindView(R.id.rv_auth_progress)
    RecyclerView rvAuthProgress;
    /**
     * Both ids come from intent extras in initData; vehicleId keys attachment loads and uploads,
     * and applyId keys the detail request and is parsed as a long when submitting.
     */
    private String vehicleId;
    private VehicleAttachPicAdapter feeAdapter;
    private VehicleAttachPicAdapter lostAdapter;
    /**
     * Filled by setupAttachList so removeAttach can re-layout the RecyclerView that shows a given
     * adapter.
     */
    private Map<VehicleAttachPicAdapter, RecyclerView> adapterListViews;
    private LoadingDialog loadingDialog;
    private String applyId;

    private VehicleAuthProgressAdapter progressAdapter;
    /**
     * Becomes true once any approval step has status "2"; showPrepareInfo then applies it to fee
     * deletion and to the old-price display.
     */
    private boolean showOldPrice = false;
    //流程列表
    private List<AuthProcessBean> processList = new ArrayList<>();
    /**
     * Built in onConfirm and completed in onActivityResult when the audit screen returns, so it
     * must survive that round trip in this field.
     */
    private VehiclePrepareAuthVO authVo;

    //照片保存地址
    private String attachDir = MyApplication.getInstance().getFilesDir() + File.separator + "attach";
    /**
     * Either the provider URI handed to the camera or the URI returned by the gallery.
     */
    private Uri photoUri;
    /**
     * The camera writes into attachDir under this name; it is kept in saved state because
     * onActivityResult rebuilds the file path from it, even if the activity was recreated while
     * the camera ran.
     */
    private String photoFileName;
    private RxPermissions permissions;
    /**
     * Subtype chosen when the picker opened; it is stamped onto the attachment built when the
     * camera or gallery returns.
     */
    private String pendingSubType;
    //权限处理
    private Disposable permissionDisposable;

    public VehiclePrepareAuthActivity() {
        // Created here so the map exists before initData calls setupAttachList.
        adapterListViews = new HashMap<>();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Status bar styling is applied before the layout id is returned for inflation.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_vehicle_prepare_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the pending photo name and subtype if the activity was recreated during a
        // camera or gallery round trip.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoFileName");
            pendingSubType = savedInstanceState.getString("pendingSubType");
        }
        applyId = getIntent().getStringExtra("applyId");
        vehicleId = getIntent().getStringExtra("vehicleId");
        ivArrow.setOnClickListener(this);
        ivArrow.setTag(true);

        tvAttachFee.setOnClickListener(this);
        permissions = new RxPermissions(this);

        // Later adds and removes go through mPresenter's getters and then notify these adapters,
        // which relies on the adapters showing those same lists. Fee deletion starts enabled here
        // and is overwritten by showPrepareInfo.
        feeAdapter = new VehicleAttachPicAdapter(this, mPresenter.getTypeOneAttaches());
        feeAdapter.setDeleteEnabled(true);
        lostAdapter = new VehicleAttachPicAdapter(this, mPresenter.getTypeTwoAttaches());

        // The fee list is paired with "00190001", the same subtype used by tv_attach_fee and
        // addAttachToList.
        setupAttachList(rvFee, feeAdapter, "00190001");
        setupAttachList(rvLost, lostAdapter, "00190002");

        rvAuthProgress.setLayoutManager(new LinearLayoutManager(this));
        progressAdapter = new VehicleAuthProgressAdapter(this, processList, this);
        rvAuthProgress.setAdapter(progressAdapter);


        // Requested only after every adapter exists, because the callbacks that show the results
        // refresh those adapters.
        mPresenter.getPrepareDetail(applyId);
        mPresenter.loadAttaches(String.valueOf(vehicleId));
    }

    /**
     * 初始化图片列表
     *
     * @param recyclerView 列表
     * @param adapter      适配器
     */
    private void setupAttachList(RecyclerView recyclerView, VehicleAttachPicAdapter adapter, String type) {
        //保存适配器和列表视图
        adapterListViews.put(adapter, recyclerView);
        // Each attachment list scrolls horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //RecycleView滑动解决办法
        recyclerView.setNestedScrollingEnabled(false);
        // With a fixed size, adapter changes do not resize the list by themselves, which is why
        // removeAttach calls requestLayout explicitly.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // The lambda captures this adapter so the handler knows which list a click came from.
        adapter.setOperateListener((position, attachList, isDeleteClick) -> onAttachItemAction(adapter, position, attachList, isDeleteClick));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter, which initData uses right away, so this must have run before
        // initData.
        DaggerVehiclePrepareAuthComponent.builder()
                .appComponent(appComponent)
                .vehiclePrepareAuthModule(new VehiclePrepareAuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading(boolean update) {
        // This overload shows no dialog; it only refreshes both attachment lists when passed true.
        if (update) {
            feeAdapter.notifyDataSetChanged();
            lostAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // Created once and reused; it cannot be cancelled by touching outside or by back, so it
        // stays up until hideLoading.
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showUploadFailed() {
        String text = "上传附件失败，请重试";
        com.jess.arms.utils.ArmsUtils.makeText(this, text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Result of the audit screen opened by onConfirm; authVo was built there, and
            // parseLong throws NumberFormatException if applyId is not numeric.
            if (requestCode == 100) {
                String suggestion = data.getStringExtra("suggestion");
                String type = data.getStringExtra("type");
                authVo.setMessage(suggestion);
                authVo.setHandleType(type);
                authVo.setPrepareId(Long.parseLong(applyId));
                mPresenter.submitAuth(authVo);
            }
            // The camera returns no data here: the picture was written to attachDir/photoFileName
            // through EXTRA_OUTPUT. Both URLs point at the local file.
            if (requestCode == CAMERA_REQUEST_CODE) {
                File photoFile = new File(attachDir, photoFileName);
                VehicleAttachDataBean attachBean = new VehicleAttachDataBean();
                attachBean.setSubType(pendingSubType);
                attachBean.setPreviewUrl(photoFile.getAbsolutePath());
                attachBean.setDownUrl(photoFile.getAbsolutePath());
                //上传附件
                mPresenter.uploadAttach(attachBean, String.valueOf(vehicleId));
                //显示图片
                addAttachToList(attachBean);
            }
            //打开系统相册选择
            if (requestCode == GALLERY_REQUEST_CODE) {
                // A missing intent or URI ends handling without any message.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                this.photoUri = uri;

                ContentResolver cr = this.getContentResolver();
                //获取相册保存的照片目录

                String path = AppUtils.copyUriToTempFile(this, cr, photoUri);
                // A null path or a file that does not exist also ends handling silently.
                if (path == null) return;
                File image = new File(path);
                if (!image.exists()) {
                    return;
                }
                // Built the same way as the camera attachment, with the local copy's path as both
                // URLs.
                VehicleAttachDataBean attachBean = new VehicleAttachDataBean();
                attachBean.setSubType(pendingSubType);
                attachBean.setPreviewUrl(image.getAbsolutePath());
                attachBean.setDownUrl(image.getAbsolutePath());
                //上传附件
                mPresenter.uploadAttach(attachBean, String.valueOf(vehicleId));
                //显示图片
                addAttachToList(attachBean);
            }
        }
    }

    /**
     * 将图片显示到指定的列表
     *
     * @param attachBean 附件bean
     */
    private void addAttachToList(VehicleAttachDataBean attachBean) {
        // Only the "00190001" case adds to a list and refreshes feeAdapter; any other subtype
        // leaves the lists unchanged.
        if (mPresenter == null) {
            return;
        }
        String subType = attachBean.getSubType();
        switch (subType) {
            case "00190001":
                mPresenter.getTypeOneAttaches().add(attachBean);
                feeAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * The same listener serves delete clicks and preview clicks; attachList is raw and each item
     * is cast to VehicleAttachDataBean.
     */
    private void onAttachItemAction(VehicleAttachPicAdapter adapter, int position, List attachList, boolean isDeleteClick) {
        if (mPresenter == null) {
            return;
        }
        VehicleAttachDataBean attach = (VehicleAttachDataBean) attachList.get(position);
        if (isDeleteClick) {
            // With a bizAnnexId, the presenter deletes the attachment and the local entry is
            // removed only when the callback reports success; without one, only the local entry is
            // removed.
            if (attach.getBizAnnexId() != null) {
                //删除本地和云端的附件
                mPresenter.deleteAttach(attach, success -> onRemoveAttachResult(adapter, attach, success));
            } else {
                //只需要删除本地附件
                removeAttach(adapter, attach);
            }
        } else {
            //预览附件
            Intent intent = new Intent(this, ImageActivity.class);
            // The whole list and the tapped index are passed to the viewer; the cast throws
            // ClassCastException if the list is not Serializable.
            intent.putExtra("imageUrlList", (Serializable) attachList);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim
                    .fade_out);
        }
    }

    /**
     * 从列表中移除附件
     *
     * @param adapter    适配器
     * @param attachBean 附件bean
     */
    private void removeAttach(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attachBean) {
        if (mPresenter == null) {
            return;
        }
        // Removes the attachment from the presenter's list for its subtype using equals, then
        // re-lays out the mapped RecyclerView and refreshes it.
        List<VehicleAttachDataBean> attaches = mPresenter.getAttachesByType(attachBean.getSubType());
        attaches.remove(attachBean);
        adapterListViews.get(adapter).requestLayout();
        //刷新
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理移除附件结果
     *
     * @param success    是否成功
     * @param attachBean 附件数据
     */
    private void onRemoveAttachResult(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attachBean, boolean success) {
        if (success) {
            removeAttach(adapter, attachBean);
        } else {
            // On failure the picture stays in the list, so the user can try again.
            Toast.makeText(this, "附件删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow:
                // Toggles the detail section with a target height of seven 55dp rows, so 55 × 7 =
                // 385dp converted to pixels, over 350 ms; the arrow is passed as the icon.
                ExpandConfig config = new ExpandConfig.Builder()
                        .setView(llRetrieveDetail)
                        .setHeight(AppUtils.dpToPx(55.0F) * 7)
                        .setDuration(350)
                        .setIcon((ImageView) view)
                        .build();
                new ExpandAnimator(config).toggle();
                break;
            case R.id.tv_attach_fee:
                showChooseImageDialog("00190001");
                break;
        }
    }

    /**
     * 打开图片选择界面
     */
    private void showChooseImageDialog(final String subType) {
        // The subtype is captured in the callback so it reaches onChooseImageResult.
        final ChooseImageDialog chooseImageDialog = new ChooseImageDialog(this, subType);
        chooseImageDialog.setCallback((fromGallery, result) -> onChooseImageResult(chooseImageDialog, subType, fromGallery, result));
        chooseImageDialog.show();
    }


    /**
     * 请求权限
     */
    private void onChooseImageResult(ChooseImageDialog chooseImageDialog, final String subType, boolean fromGallery, String result) {
        // Stores the subtype before the permission prompt, because the picker result arrives later
        // in onActivityResult. The gallery path asks for storage and the camera path asks for
        // CAMERA; each request replaces permissionDisposable, so only the latest one is disposed
        // in onDestroy.
        chooseImageDialog.dismiss();
        this.pendingSubType = subType;
        if (fromGallery) {
            permissionDisposable = permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onStoragePermissionResult);
        } else {
            permissionDisposable = permissions.request(Manifest.permission.CAMERA).subscribe(this::onCameraPermissionResult);
        }
    }

    /**
     * Declares throws Exception to match the RxJava consumer used with subscribe.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            //如果申请成功, 则打开相机
            openCamera();
        } else {
            Toast.makeText(this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void onStoragePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            //如果申请成功, 则打开相册
            openGallery();
        } else {
            Toast.makeText(this, "请在设置中打开读取SD卡权限", Toast.LENGTH_SHORT).show();
        }
    }


    private void openGallery() {
        // The picked image comes back as a content URI under GALLERY_REQUEST_CODE.
        Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT);
        intentFromGallery.setType("image/*"); // 设置文件类型
        startActivityForResult(intentFromGallery, GALLERY_REQUEST_CODE);
    }

    private void openCamera() {
        //调用相机
        File outFile = new File(attachDir);
        // Creates the attach directory if needed so the camera has somewhere to write.
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        // The file name is based on the current time and stored in the field so onActivityResult
        // and the saved state can find it.
        photoFileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(outFile, photoFileName);

        // A content URI is handed to the camera; on Android N and later, passing a file URI across
        // apps is not allowed.
        photoUri = CameraFileProvider.getUriForFile(this, "com.synedex.wisdom", imageFile);
        Intent intentFromCapture = new Intent();
        // Below Nougat the URI is also set as ClipData with a write grant, so the camera app gets
        // permission to write to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants the receiving app access to the content Uri.
            intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intentFromCapture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intentFromCapture.setClipData(ClipData.newRawUri("", photoUri));
        }
        intentFromCapture.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定照片保存路径
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
    }

    @Override
    public void onSubmitSuccess() {
        // After approval, opens the search screen and finishes this one.
        com.jess.arms.utils.ArmsUtils.makeText(this, "审批成功");
        Intent intent = new Intent(this, VehicleAfterSaleSearchActivity.class);
        startActivity(intent);
        closeActivity();
    }

    @Override
    public void onConfirm(int position, AuthProcessBean process) {
        // Approval is blocked until at least one fee picture is in the list.
        if (mPresenter.getTypeOneAttaches().isEmpty()) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "请上传整备费用图片");
            return;
        }
        // Each confirm replaces authVo; parseLong throws if the define id is not numeric. The
        // total fee is the new price from the price view.
        authVo = new VehiclePrepareAuthVO();
        authVo.setProgressUniqueId(process.getProgressUniqueId());
        authVo.setDefineId(Long.parseLong(process.getApprovalProcessDefineId()));
        //得到新的费用
        authVo.setTotalFee(mpvTotalFee.getNewPrice());
        Intent activty = new Intent(this, AuditActivity.class);
        // The step's sort value is passed to the audit screen; the result is handled under request
        // code 100.
        activty.putExtra("currentProgress", process.getSort());
        //传递数字跳转
        startActivityForResult(activty, 100);
    }

    @Override
    public void showPrepareDetail(PrepareDetailVO prepareDetailVO) {
        if (prepareDetailVO == null) {
            return;
        }
        showPrepareInfo(prepareDetailVO.getAfterSaleAndModelData(), prepareDetailVO.getProcessDataList());
    }

    public void closeActivity() {
        finish();
    }

    /**
     * 显示准备单详情
     *
     * @param info        车辆基本信息
     * @param processList 审批流程
     */
    private void showPrepareInfo(VehicleAndAfterSaleAndModelInfo info, List<AuthProcessBean> processList) {
        // When info is null, the text fields keep their current values; a prepare type missing
        // from the map sets null text.
        if (info != null) {
            tvClientName.setText(info.getCustomerName());
            tvPlatNo.setText(info.getPlateNo());
            tvEngineNo.setText(info.getEngineNo());
            tvFrameNo.setText(info.getFrameNo());
            tvModel.setText(info.getVehicleModelName());
            tvVehicleColor.setText(info.getColor());
            tvReturnPlace.setText(info.getReturnPlace());
            tvGpsMiles.setText(info.getMileage());
            mpvTotalFee.bindPrice(this, info.getTotalFeeOld(), info.getTotalFee());
            tvPrepareType.setText(ChooseItemBean.getPrepareTypeMap().get(info.getPrepareType()));
        }
        if (processList != null && processList.size() > 0) {
            // The scan stops at the first step with status "2".
            for (int i = 0; i < processList.size(); i++) {
                String name = processList.get(i).getStatus();
                if (name.equals("2")) {
                    showOldPrice = true;
                    break;
                }
            }
            // Appends to the shown list instead of replacing it, so each call adds the steps
            // again.
            this.processList.addAll(processList);
            progressAdapter.notifyDataSetChanged();
        }
        // Runs even when info or the list is null, so the current flag always reaches both the fee
        // adapter and the price view.
        feeAdapter.setDeleteEnabled(showOldPrice);
        mpvTotalFee.setShowOldPrice(showOldPrice);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the values that onActivityResult needs in case the activity is recreated while the
        // camera or gallery is open.
        outState.putString("photoFileName", photoFileName);
        outState.putString("pendingSubType", pendingSubType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the last permission subscription so its callback does not run after destroy.
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        ImmersionBar.with(this).destroy();
    }
}
