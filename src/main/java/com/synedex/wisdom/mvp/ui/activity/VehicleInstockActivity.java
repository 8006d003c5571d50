/*
 * Shows one vehicle's customer package details and lets the user attach photos before submitting
 * an in-stock request for that vehicle. initData reads the vehicle id from the launching Intent
 * and asks the presenter for the package data and the attachment list, and the presenter answers
 * through showCustVehiclePackage and onAttachmentsLoaded. Photos come from the camera (request
 * code 0) or the gallery (request code 1) once a runtime permission is granted. onActivityResult
 * turns each result into an attachment bean, uploads it and appends it to the presenter's list.
 * The confirm button submits only when that list is non-empty, and the camera file name and chosen
 * attachment type are saved so a result that reaches a recreated instance can still be matched.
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

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerVehicleInstockComponent;
import com.synedex.wisdom.di.module.VehicleInstockModule;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.mvp.contract.InstockApplyContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleInstockPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.dialog.ChooseImageDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.provider.CameraFileProvider;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract's view callbacks so the presenter injected in setupActivityComponent can
 * drive loading, messages and result handling.
 */
public class VehicleInstockActivity extends BaseActivity<VehicleInstockPresenter> implements View.OnClickListener,InstockApplyContract.View{

    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_plat_no)
    TextView tvPlatNo;
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;
    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_vehicle_color)
    TextView tvVehicleColor;
    @BindView(R.id.tv_return_place)
    TextView tvReturnPlace;
    @BindView(R.id.tv_gps_miles)
    TextView tvGpsMiles;
    @BindView(R.id.ll_retrieve_detail)
    LinearLayout llRetrieveDetail;
    @BindView(R.id.tv_attach_vehicle)
    TextView tvAttachVehicle;
    @BindView(R.id.rv_attach)
    RecyclerView rvAttach;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.rl_return_place)
    RelativeLayout rlReturnPlace;
    /**
     * Set once in initData from the Intent extra and used for every presenter load, upload and
     * submit on this screen.
     */
    private int vehicleId;
    private RxPermissions rxPermissions;
    /**
     * Holds only the most recent permission request, because each new request overwrites it;
     * onDestroy disposes this one.
     */
    private Disposable permissionDisposable;
    /**
     * Overwritten by both openCamera and the gallery branch of onActivityResult; the camera branch
     * finds its file by name rather than through this field.
     */
    private Uri imageUri;
    /**
     * Private app storage directory for camera shots; openCamera creates it on demand and
     * onActivityResult rebuilds the same path from it.
     */
    private String attachDir = MyApplication.getInstance().getFilesDir() + File.separator + "attach";
    /**
     * Name of the pending camera file, generated in openCamera and saved in onSaveInstanceState so
     * request 0 can still find the photo after the activity is recreated.
     */
    private String imageFileName;
    private LoadingDialog loadingDialog;
    private VehicleAttachPicAdapter attachAdapter;
    /**
     * Attachment type chosen when the picker dialog was used; it is stamped onto every new bean so
     * onAttachAdded can route it.
     */
    private String subType;
    /**
     * Lets removeAttach find the RecyclerView that shows a given adapter so it can request a new
     * layout after a removal.
     */
    private Map<VehicleAttachPicAdapter, RecyclerView> adapterRecyclerMap = new HashMap<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // White status bar with dark icons and a black navigation bar; onDestroy releases the same
        // ImmersionBar setup.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_vehicle_instock;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // initData uses right away.
        DaggerVehicleInstockComponent
                .builder()
                .appComponent(appComponent)
                .vehicleInstockModule(new VehicleInstockModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown in a snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showUploadFailed() {
        com.jess.arms.utils.ArmsUtils.makeText(this, "上传附件失败，请重试");
    }

    @Override
    public void onSubmitSuccess() {
        // Confirms success, opens the after-sale search screen and finishes this one so it leaves
        // the back stack.
        com.jess.arms.utils.ArmsUtils.makeText(this, "验收申请成功");
        startActivity(new Intent(this, VehicleAfterSaleSearchActivity.class));
        this.finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivArrow.setOnClickListener(this);
        ivArrow.setTag(true);
        tvAttachVehicle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        rxPermissions = new RxPermissions(this);
        // Restores the pending camera file name and attachment type written by
        // onSaveInstanceState, which are needed when a camera or gallery result reaches a
        // recreated instance.
        if (savedInstanceState != null) {
            imageFileName = savedInstanceState.getString("imageFileName");
            subType = savedInstanceState.getString("subType");
        }

        rlReturnPlace.setVisibility(View.VISIBLE);

        //初始化车辆基本信息
        VehicleStockDataBean vehicleData = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleStockDataBean");
        vehicleId = vehicleData.getVehicleId();
        mPresenter.loadCustVehiclePackage(vehicleId);

        //初始化附件数据
        mPresenter.loadAttachments(String.valueOf(vehicleId));
        // The adapter keeps the list returned here, and onAttachmentsLoaded only notifies, so
        // loaded items show only if they are in this same list object.
        attachAdapter = new VehicleAttachPicAdapter(this, mPresenter.getAttachList());
        // Registers the pair in adapterRecyclerMap and sends item actions to onAttachItemAction.
        setupRecyclerView(rvAttach, attachAdapter, "00200001");

    }

    @Override
    public void onAttachmentsLoaded() {
        attachAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and it is made non-cancellable so only
        // hideLoading closes it.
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

    /**
     * Sets up a horizontal list with nested scrolling off and a fixed size so it does not take
     * focus inside the page. The lambda captures the adapter so later actions know which list to
     * update.
     */
    private void setupRecyclerView(RecyclerView recyclerView, VehicleAttachPicAdapter adapter, String type) {
        adapterRecyclerMap.put(adapter, recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        adapter.setOperateListener((position, list, isDelete) -> onAttachItemAction(adapter, position, list, isDelete));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Handles a delete or a preview tap. Items with a bizAnnexId are deleted through the presenter
     * and removed locally only when onRemoveResult reports success, while items without one are
     * removed straight from the local list.
     */
    private void onAttachItemAction(VehicleAttachPicAdapter adapter, int position, List list, boolean isDelete) {
        if (mPresenter == null) return;
        VehicleAttachDataBean attach = (VehicleAttachDataBean) list.get(position);
        if (isDelete) {
            if (attach.getBizAnnexId() != null) {
                mPresenter.deleteAttach(attach, isSuccess -> onRemoveResult(adapter, attach, isSuccess));
            } else {
                removeAttach(adapter, attach);
            }
        } else {
            // Any other tap opens the image viewer on the whole list, starting at the tapped
            // position.
            Intent intent = new Intent(this, ImageActivity.class);
            // The raw list is cast to Serializable for the extra, so the list object itself must
            // be serializable.
            intent.putExtra("imageUrlList", (Serializable) list);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Gets the list for the attachment's subtype from the presenter, removes the bean, then
     * re-lays out the mapped RecyclerView and refreshes the adapter. List.remove(Object) takes out
     * only the first element equal to the bean.
     */
    private void removeAttach(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attach) {
        if (mPresenter == null) return;
        List<VehicleAttachDataBean> attachDatas;
        attachDatas = mPresenter.getAttachesByType(attach.getSubType());
        attachDatas.remove(attach);
        adapterRecyclerMap.get(adapter).requestLayout();
        adapter.notifyDataSetChanged();
    }

    private void onRemoveResult(VehicleAttachPicAdapter adapter, VehicleAttachDataBean attach, boolean isSuccess) {
        if (isSuccess) {
            removeAttach(adapter, attach);
        } else {
            Toast.makeText(this, "附件删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends a new bean to the presenter's list only when its subtype is "00200001"; a bean with
     * any other subtype is not added.
     */
    private void onAttachAdded(VehicleAttachDataBean attach) {
        if (mPresenter == null) return;
        List<VehicleAttachDataBean> attachDatas;
        switch (attach.getSubType()) {
            case "00200001":
                attachDatas = mPresenter.getAttachList();
                attachDatas.add(attach);
                attachAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK results are handled; request 0 comes from openCamera and request 1 from
        // pickImageFromGallery.
        if (resultCode == RESULT_OK && mPresenter != null) {
            VehicleAttachDataBean bean;
            String path;
            File imgPath;
            switch (requestCode) {
                case 0:
                    // The camera wrote to the file named in openCamera, so the path is rebuilt
                    // from attachDir and imageFileName rather than read from the result Intent.
                    imgPath = new File(attachDir, imageFileName);
                    bean = new VehicleAttachDataBean();
                    bean.setSubType(subType);
                    bean.setPreviewUrl(imgPath.getAbsolutePath());
                    bean.setDownUrl(imgPath.getAbsolutePath());
                    // The upload is started and the bean is added to the list right away, without
                    // waiting for the upload's outcome.
                    mPresenter.uploadAttach(bean, String.valueOf(vehicleId));
                    onAttachAdded(bean);
                    break;
                case 1:
                    // A gallery result without a content Uri is ignored.
                    if (data == null || data.getData() == null) {
                        break;
                    }
                    imageUri = data.getData();
                    // Copies the content Uri to a local file so the bean carries a file path as in
                    // the camera case; a null path or a missing file ends handling early.
                    path = AppUtils.copyUriToTempFile(this, getContentResolver(), imageUri);
                    if (path == null) return;
                    imgPath = new File(path);
                    if (!imgPath.exists()) {
                        return;
                    }
                    bean = new VehicleAttachDataBean();
                    bean.setSubType(subType);
                    bean.setPreviewUrl(imgPath.getAbsolutePath());
                    bean.setDownUrl(imgPath.getAbsolutePath());
                    mPresenter.uploadAttach(bean, String.valueOf(vehicleId));
                    onAttachAdded(bean);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the camera-or-gallery chooser. The chosen option first requests its runtime
     * permission, and the matching intent starts only once that permission is granted.
     */
    private void showChooseImageDialog(String type) {
        ChooseImageDialog dialog = new ChooseImageDialog(this, type);
        dialog.setCallback((isCheckGallery, subType) -> {
            dialog.dismiss();
            // Stores the type passed to this method, not the callback's own subType argument,
            // which shadows the field name inside the lambda.
            this.subType = type;
            if (isCheckGallery) {
                // The gallery asks for storage permission and the camera for camera permission;
                // the Disposable is kept so onDestroy can dispose it.
                permissionDisposable = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::onStoragePermission);
            } else {
                permissionDisposable = rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(this::onCameraPermission);
            }
        });
        dialog.show();
    }

    private void onStoragePermission(Boolean isGranted) throws Exception {
        if (isGranted) {
            pickImageFromGallery();
        } else {
            Toast.makeText(this, "请在设置中打开读取SD卡权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void onCameraPermission(Boolean isGranted) throws Exception {
        if (isGranted) {
            openCamera();
        } else {
            Toast.makeText(this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the attach directory if needed, names the file after the current time in
     * milliseconds plus ".jpg", and passes a FileProvider Uri as EXTRA_OUTPUT so the camera app
     * writes into app storage.
     */
    private void openCamera() {
        File imgPath = new File(attachDir);
        if (!imgPath.exists()) {
            imgPath.mkdirs();
        }
        imageFileName = System.currentTimeMillis() + ".jpg";
        File file = new File(imgPath, imageFileName);
        imageUri = CameraFileProvider.getUriForFile(this, "com.synedex.wisdom", file);
        Intent cameraIntent = new Intent();
        // From API 24 only the read grant flag is added. Below it the write grant is added and the
        // Uri is also set as ClipData, because grant flags cover the Intent's data and ClipData,
        // not its extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntent.setClipData(ClipData.newRawUri("", imageUri));
        }
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraIntent, 0);
    }

    private void pickImageFromGallery() {
        // ACTION_GET_CONTENT with an image MIME type lets an installed picker return one image Uri
        // as request 1.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow:
                // Toggles the detail panel. The target height is seven times dpToPx(55): if that
                // returns 110, the panel opens to 770 px over 350 ms.
                ExpandConfig config = new ExpandConfig.Builder()
                        .setView(llRetrieveDetail)
                        .setHeight(AppUtils.dpToPx(55.0F) * 7)    //高度
                        .setDuration(350)
                        .setIcon((ImageView) view)
                        .build();
                new ExpandAnimator(config).toggle();
                break;
            case R.id.tv_attach_vehicle:
                showChooseImageDialog("00200001");
                break;
            case R.id.tv_confirm:

                // Submission is blocked until the presenter's list holds at least one attachment.
                if(mPresenter.getAttachList().size() == 0){
                    com.jess.arms.utils.ArmsUtils.makeText(this,"请上传车辆验收图片");
                    return;
                }

                // The request carries only the vehicle id; each attachment was already passed to
                // uploadAttach when it was added.
                VehicleInstockApplyVO vehicleInstockApplyVO = new VehicleInstockApplyVO();
                vehicleInstockApplyVO.setVehicleId(vehicleId);
                mPresenter.submitInstock(vehicleInstockApplyVO);
                break;
        }
    }

    @Override
    public void showCustVehiclePackage(CustVehiclePackageVO custVehiclePackageVO) {
        tvClientName.setText(custVehiclePackageVO.getCustomerName());
        tvPlatNo.setText(custVehiclePackageVO.getPlateNo());
        tvEngineNo.setText(custVehiclePackageVO.getEngineNo());
        tvFrameNo.setText(custVehiclePackageVO.getFrameNo());
        tvModel.setText(custVehiclePackageVO.getVehicleModelName());
        tvVehicleColor.setText(custVehiclePackageVO.getColor());
        tvGpsMiles.setText(custVehiclePackageVO.getMileage());

        // A source of "1" switches the label and value to the receive place. Any other non-empty
        // source shows the return place, and an empty or null source leaves both views as the
        // layout set them.
        String source = custVehiclePackageVO.getSource();
        if (!TextUtils.isEmpty(source)) {
            if (source.equals("1")) {
                tvPlaceName.setText("收车地点");
                tvReturnPlace.setText(custVehiclePackageVO.getReceivePlace());
            } else {
                tvPlaceName.setText("退车地点");
                tvReturnPlace.setText(custVehiclePackageVO.getReturnPlace());
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFileName", imageFileName);
        outState.putString("subType", subType);
    }

    @Override
    protected void onDestroy() {
        // Releases the ImmersionBar state and the pending permission subscription, so a late
        // permission answer does not start the camera or gallery on a destroyed activity.
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        if (permissionDisposable != null) permissionDisposable.dispose();
    }

}
