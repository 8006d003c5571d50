/*
 * Lets the user attach pictures to a vehicle return application in five groups, shows the vehicle,
 * customer and fee details taken from the launching intent, and submits the application. Each
 * group's list is held by the presenter: initData wraps each list in a VehicleAttachPicAdapter,
 * ties it to its RecyclerView, then asks the presenter to load existing attachments, after which
 * onLoadComplete refreshes all five. Adding a picture runs showImageChooser, then a permission
 * request, then the camera or gallery, then onActivityResult, which builds a bean, starts its
 * upload and shows it at once. Deleting goes through the presenter only for attachments that carry
 * a bizAnnexId. The confirm button stays disabled until groups 1 and 4 each hold at least one
 * picture.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerVehicleReturnAttachComponent;
import com.synedex.wisdom.di.module.VehicleReturnAttachModule;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.mvp.contract.ReturnApplyContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleReturnAttachPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.adapter.CustomFeeEditAdapter;
import com.synedex.wisdom.mvp.ui.dialog.ChooseImageDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;
import com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout;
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
 * 退车申请附件
 */
public class VehicleReturnAttachActivity extends BaseActivity<VehicleReturnAttachPresenter> implements View.OnClickListener, ReturnApplyContract.View {


    /**
     * Each attachment group pairs a horizontal picture strip with a header row; the five strips
     * get their adapters and listeners in setupRecyclerView.
     */
    @BindView(R.id.rv_hand_over)
    RecyclerView rvHandOver;

    @BindView(R.id.val_hand_over)
    ValueArrowLayout valHandOver;

    @BindView(R.id.rv_terminate_contract)
    RecyclerView rvTerminateContract;

    @BindView(R.id.val_terminate_contract)
    ValueArrowLayout valTerminateContract;

    @BindView(R.id.rv_client_terminate_contract)
    RecyclerView rvClientTerminateContract;

    @BindView(R.id.val_client_terminate_contract)
    ValueArrowLayout valClientTerminateContract;

    @BindView(R.id.rv_vehicle_status)
    RecyclerView rvVehicleStatus;

    @BindView(R.id.val_vehicle_status)
    ValueArrowLayout valVehicleStatus;

    @BindView(R.id.rv_vehicle_damage)
    RecyclerView rvVehicleDamage;

    @BindView(R.id.val_vehicle_damage)
    ValueArrowLayout valVehicleDamage;

    /**
     * Its enabled state is changed only in updateConfirmButton; a click reaches onClick, which
     * submits the application.
     */
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * initData registers this activity as its click listener and sets its tag to true; onClick
     * passes it to ExpandAnimator as the icon when toggling llRetrieveDetail.
     */
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;


    @BindView(R.id.ll_recycle_detail)
    LinearLayout llRecycleDetail;

    @BindView(R.id.rl_return_place)
    RelativeLayout rlReturnPlace;

    @BindView(R.id.ll_retrieve_detail)
    LinearLayout llRetrieveDetail;

    @BindView(R.id.tv_client_name)
    TextView tvClientName;

    @BindView(R.id.tv_plat_no)
    TextView tvPlatNo;

    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;

    @BindView(R.id.tv_gps_miles)
    TextView tvGpsMiles;

    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;

    @BindView(R.id.tv_model)
    TextView tvModel;

    @BindView(R.id.tv_model_str)
    TextView tvModelStr;

    @BindView(R.id.tv_vehicle_color)
    TextView tvVehicleColor;

    @BindView(R.id.tv_return_place)
    TextView tvReturnPlace;

    @BindView(R.id.iv_arrow_return_fee)
    ImageView ivArrowReturnFee;

    @BindView(R.id.ll_return_fee)
    LinearLayout llReturnFee;

    @BindView(R.id.tv_monthly_pay_fee)
    TextView tvMonthlyPayFee;

    @BindView(R.id.tv_overdue_fine)
    TextView tvOverdueFine;

    /**
     * Fee views bound in initData to the fees of the return application, each with old-price
     * display turned off.
     */
    @BindView(R.id.mpv_long_distance_return_fee)
    ModifyPriceView mpvLongDistanceReturnFee;

    @BindView(R.id.mpv_voilation_fee)
    ModifyPriceView mpvVoilationFee;

    @BindView(R.id.mpv_gps_fee)
    ModifyPriceView mpvGpsFee;

    @BindView(R.id.mpv_repair_fee)
    ModifyPriceView mpvRepairFee;

    @BindView(R.id.mpv_receive_fee)
    ModifyPriceView mpvReceiveFee;

    @BindView(R.id.rv_custom_fee)
    RecyclerView rvCustomFee;

    /**
     * One adapter per attachment group, each built on the matching presenter list; the screen
     * changes a group by changing that presenter list and then notifying its adapter.
     */
    private VehicleAttachPicAdapter handOverAdapter;
    private VehicleAttachPicAdapter terminateContractAdapter;
    private VehicleAttachPicAdapter clientTerminateContractAdapter;
    private VehicleAttachPicAdapter vehicleStatusAdapter;
    private VehicleAttachPicAdapter vehicleDamageAdapter;

    /**
     * Lists the application's other fees in rvCustomFee, built in initData with false as its
     * second argument.
     */
    private CustomFeeEditAdapter customFeeAdapter;

    //所有图片更新数据的时候，需要通过recycleview来获取和刷新图片
    private Map<VehicleAttachPicAdapter, RecyclerView> adapterRecyclerViewMap = new HashMap<>();

    /**
     * Read from the launching intent in initData, which uses all three without null checks, so the
     * intent must supply every one of these extras.
     */
    private VehicleStockDataBean vehicleStockDataBean;
    private CustVehiclePackageVO custVehiclePackageVO;
    private VehicleReturnApplyVO vehicleReturnApplyVO;

    //拍照生成的图片文件
    private Uri photoUri;
    /**
     * Set by openCamera just before the capture intent starts and saved in onSaveInstanceState, so
     * onActivityResult can rebuild the photo's path even if the activity was recreated while the
     * camera app was in front.
     */
    private String photoFileName;

    //图片文件存储路径 photoDirPath + photoFileName 才是完整的路径
    private String photoDirPath = MyApplication.getInstance().getFilesDir() + File.separator + "attachreturn";


    /**
     * Sets up the status and navigation bar colours, then returns the layout resource for this
     * screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //沉浸式状态栏设置
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_vehicle_return_attach;
    }

    @Override
    public void showUploadFailed() {
        Toast.makeText(this, "上传车辆附件失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as its view; after inject, mPresenter is set, and the
        // other methods return early whenever it is still null.
        DaggerVehicleReturnAttachComponent.builder()
                .appComponent(appComponent)
                .vehicleReturnAttachModule(new VehicleReturnAttachModule(this))
                .build()
                .inject(this);
    }


    /**
     * 附件Adapter的通用初始化逻辑
     */
    private void setupRecyclerView(RecyclerView rv, VehicleAttachPicAdapter adapter, String subType) {
        // Recording the strip per adapter lets removeAttachData reach the RecyclerView when it
        // only has the adapter.
        adapterRecyclerViewMap.put(adapter, rv);
        adapter.setDeleteEnabled(true);
        // Pictures line up horizontally in one row per group.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is off so the strip does not take part in the page's vertical
        // scrolling.
        rv.setNestedScrollingEnabled(false);
        rv.setHasFixedSize(true);
        rv.setFocusable(false);
        // The lambda captures this adapter, so onAttachItemAction knows which group a delete or
        // preview tap came from.
        adapter.setOperateListener((position, attachmentBeenList, isRemoveItem) -> {
            onAttachItemAction(adapter, position, attachmentBeenList, isRemoveItem);
        });
        rv.setAdapter(adapter);
    }

    /**
     * 用户选择完一张附件后，添加到对应类型的列表并刷新
     */
    private void addAttachData(VehicleAttachDataBean vehicleAttachDataBean) {
        if (mPresenter == null) {
            return;
        }
        // The bean's subType, copied from currentSubType when the picture returned, picks the
        // list; e.g. a bean with "00180004" goes into the type 4 list and refreshes
        // vehicleStatusAdapter. A subType matching no case adds nothing but still refreshes the
        // button.
        switch (vehicleAttachDataBean.getSubType()) {
            case "00180001":
                mPresenter.getType1Attaches().add(vehicleAttachDataBean);
                handOverAdapter.notifyDataSetChanged();
                break;
            case "00180002":
                mPresenter.getType2Attaches().add(vehicleAttachDataBean);
                terminateContractAdapter.notifyDataSetChanged();
                break;
            case "00180003":
                mPresenter.getType3Attaches().add(vehicleAttachDataBean);
                clientTerminateContractAdapter.notifyDataSetChanged();
                break;
            case "00180004":
                mPresenter.getType4Attaches().add(vehicleAttachDataBean);
                vehicleStatusAdapter.notifyDataSetChanged();
                break;
            case "00180005":
                mPresenter.getType5Attaches().add(vehicleAttachDataBean);
                vehicleDamageAdapter.notifyDataSetChanged();
                break;

        }
        // Adding to group 1 or 4 may be what makes submission possible.
        updateConfirmButton();
    }

    /**
     * 处理附件操作，即用户点击了删除或者预览图标
     */
    private void onAttachItemAction(VehicleAttachPicAdapter adapter, int position, List attachmentBeenList, boolean isRemoveItem) {
        if (mPresenter == null) {
            return;
        }
        // The adapter hands over a raw list; each element must be a VehicleAttachDataBean or this
        // cast throws.
        VehicleAttachDataBean vehicleAttachDataBean = (VehicleAttachDataBean) attachmentBeenList.get(position);
        if (isRemoveItem) {
            //点击了删除
            if (vehicleAttachDataBean.getBizAnnexId() != null) {
                //附件已上传到服务器
                mPresenter.deleteAttach(vehicleAttachDataBean, removeSuc -> {
                    onRemoveAttachResult(adapter, vehicleAttachDataBean, removeSuc);
                });
            } else {
                //附件没有上传服务器
                removeAttachData(adapter, vehicleAttachDataBean);
            }
        } else {
            //跳转到预览大图界面
            Intent intent = new Intent(this, ImageActivity.class);//预览图片界面
            // The whole list and the tapped index go to the preview screen; the cast throws if the
            // list's runtime type is not Serializable.
            intent.putExtra("imageUrlList", (Serializable) attachmentBeenList);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);//渐变效果
        }
    }

    /***
     * 从数据集中删除一个附件数据模型
     */
    private void removeAttachData(VehicleAttachPicAdapter adapter, VehicleAttachDataBean vehicleAttachDataBean) {
        if (mPresenter == null) {
            return;
        }
        // getAttachesByType finds the group list by subType, and remove drops the first element
        // equal to this bean.
        mPresenter.getAttachesByType(vehicleAttachDataBean.getSubType()).remove(vehicleAttachDataBean);
        // The strip is laid out again because its item count has just dropped.
        adapterRecyclerViewMap.get(adapter).requestLayout();
        adapter.notifyDataSetChanged();
        // Removing the last picture of group 1 or 4 disables the confirm button again.
        updateConfirmButton();
    }

    /**
     * 删除附件的结果回调
     */
    private void onRemoveAttachResult(VehicleAttachPicAdapter adapter, VehicleAttachDataBean vehicleAttachDataBean, boolean result) {
        if (result) {
            //删除成功
            removeAttachData(adapter, vehicleAttachDataBean);
        } else {
            //删除失败
            Toast.makeText(this, "附件删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Group the pending picture belongs to; set when a source is chosen and read in
     * onActivityResult to tag the returned picture. Saved and restored together with
     * photoFileName.
     */
    private String currentSubType;

    @OnClick(R.id.tv_client_add)
    public void addClientAndTerminateContractPic() {
        // Each add button opens the chooser with its group's subType; this one feeds the type 3
        // list shown by clientTerminateContractAdapter.
        showImageChooser("00180003");
    }

    @OnClick(R.id.tv_hand_over_add)
    public void addHandOverPic() {
        showImageChooser("00180001");
    }

    @OnClick(R.id.tv_terminate_contract_add)
    public void addTerminateContractPic() {
        showImageChooser("00180002");
    }

    @OnClick(R.id.tv_vehicle_damage_add)
    public void addVehicleDamagePic() {
        showImageChooser("00180005");
    }

    @OnClick(R.id.tv_vehicle_status_add)
    public void addVehicleStatusPic() {
        showImageChooser("00180004");

    }

    /**
     * Holds the latest permission subscription so onDestroy can dispose it.
     */
    private Disposable permissionDisposable;

    /**
     * 用户在弹出框中选择了照片来源
     */
    private void onImageSourceSelected(ChooseImageDialog chooseImageDialog, String currentSubType, boolean isGallery, String tag) {
        // The subType is stored before the permission request because the picture comes back
        // later, in onActivityResult, which has no other way to know its group.
        chooseImageDialog.dismiss();
        this.currentSubType = currentSubType;
        // The gallery needs storage permission and the camera needs camera permission; a grant
        // opens the picker, a denial shows a toast pointing to settings.
        if (isGallery) {
            //从图库选择
            permissionDisposable = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe((Boolean granted) -> {
                        onStoragePermissionResult(granted);
                    });
        } else {
            //拍照
            permissionDisposable = rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe((Boolean granted) -> {
                        onCameraPermissionResult(granted);
                    });
        }

    }

    /**
     * 相机权限请求回调
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            //有权限
            openCamera();
        } else {
            //没有权限
            Toast.makeText(this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 存储权限请求回调
     */
    private void onStoragePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            //有权限
            openGallery();
        } else {
            //没有权限
            Toast.makeText(this, "请在设置中打开读取SD卡权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void showImageChooser(String subType) {
        //注意权限问题, 选择图片检查SD卡权限，拍照检查相机权限
        ChooseImageDialog chooseImageDialog = new ChooseImageDialog(this, subType);
        // The dialog reports only the chosen source; the subType of this call is captured by the
        // lambda and passed along.
        chooseImageDialog.setCallback((isGallery, tag) -> {
            onImageSourceSelected(chooseImageDialog, subType, isGallery, tag);
        });
        chooseImageDialog.show();

    }

    /**
     * 打开图库
     */
    private void openGallery() {
        // ACTION_GET_CONTENT with an image MIME type lets any app that offers images answer the
        // request.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        //请求码1：图库
        startActivityForResult(intent, 1);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        //检查目录是否存在
        File tempFile = new File(photoDirPath);
        // mkdirs creates any missing parent folders as well.
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        // A millisecond timestamp names each capture, so a new photo gets a new file in the same
        // folder.
        photoFileName = System.currentTimeMillis() + ".jpg";
        File photo = new File(tempFile, photoFileName);
        // The camera app receives a content URI from the file provider rather than a raw file
        // path; the authority string passed here must match the provider's declared authority.
        photoUri = CameraFileProvider.getUriForFile(this, "com.synedex.wisdom", photo);
        Intent intent = new Intent();
        // From API 24 on, a read grant is added. Below that, a write grant is added and the URI is
        // also set as ClipData, because URI grant flags on an intent apply to the URIs in its data
        // and ClipData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上系统需要
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri("", photoUri));
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to photoUri, so the capture branch of
        // onActivityResult ignores the returned intent and rebuilds the file from photoDirPath and
        // photoFileName.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        //请求码0：拍照
        startActivityForResult(intent, 0);
    }


    /**
     * Created in initData and used only after the user picks a picture source.
     */
    private RxPermissions rxPermissions;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores what a camera or gallery round trip needs if the activity was recreated before
        // the result arrived.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoFileName");
            currentSubType = savedInstanceState.getString("currentSubType");
        }
        // Without an injected presenter the rest of setup is skipped, and the adapters stay null.
        if (mPresenter == null) {
            return;
        }

        llRecycleDetail.setVisibility(View.GONE);


        rxPermissions = new RxPermissions(this);
        vehicleReturnApplyVO = (VehicleReturnApplyVO) getIntent().getSerializableExtra("vehicleReturnApplyVO");
        vehicleStockDataBean = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleStockDataBean");
        custVehiclePackageVO = (CustVehiclePackageVO) getIntent().getSerializableExtra("custVehiclePackageVO");

        ivArrow.setOnClickListener(this);
        // Both arrows start with a tag of true, set before the first toggle.
        ivArrow.setTag(true);
        ivArrowReturnFee.setOnClickListener(this);
        ivArrowReturnFee.setTag(true);
        tvConfirm.setOnClickListener(this);

        rlReturnPlace.setVisibility(View.VISIBLE);
        tvClientName.setText(custVehiclePackageVO.getCustomerName());
        tvPlatNo.setText(vehicleStockDataBean.getPlateNo());
        tvEngineNo.setText(vehicleStockDataBean.getEngineNo());
        tvFrameNo.setText(vehicleStockDataBean.getFrameNo());
        tvModel.setText(vehicleStockDataBean.getVehicleModelName());
        tvVehicleColor.setText(vehicleStockDataBean.getColor());
        tvGpsMiles.setText(vehicleReturnApplyVO.getMileage());
        tvReturnPlace.setText(vehicleReturnApplyVO.getReturnPlace());
        tvMonthlyPayFee.setText(custVehiclePackageVO.getSurplusMonthlySupply());
        tvOverdueFine.setText(custVehiclePackageVO.getHysteresisTotalAmount());
        // Old-price display is turned off before bindPrice, so each fee view shows only the fee
        // bound from the application.
        mpvVoilationFee.setShowOldPrice(false);
        mpvGpsFee.setShowOldPrice(false);
        mpvRepairFee.setShowOldPrice(false);
        mpvLongDistanceReturnFee.setShowOldPrice(false);
        mpvReceiveFee.setShowOldPrice(false);
        mpvVoilationFee.bindPrice(this, null, vehicleReturnApplyVO.getVoilationFee());
        mpvGpsFee.bindPrice(this, null, vehicleReturnApplyVO.getGpsFee());
        mpvRepairFee.bindPrice(this, null, vehicleReturnApplyVO.getRepairFee());
        mpvLongDistanceReturnFee.bindPrice(this, null, vehicleReturnApplyVO.getOffSiteFee());
        mpvReceiveFee.bindPrice(this, null, vehicleReturnApplyVO.getReceiveFee());
        // Each adapter is handed the presenter's list for its group; addAttachData relies on this
        // by adding to the presenter list and then only notifying the adapter.
        handOverAdapter = new VehicleAttachPicAdapter(this, mPresenter.getType1Attaches());
        terminateContractAdapter = new VehicleAttachPicAdapter(this, mPresenter.getType2Attaches());
        clientTerminateContractAdapter = new VehicleAttachPicAdapter(this, mPresenter.getType3Attaches());
        vehicleStatusAdapter = new VehicleAttachPicAdapter(this, mPresenter.getType4Attaches());
        vehicleDamageAdapter = new VehicleAttachPicAdapter(this, mPresenter.getType5Attaches());
        setupRecyclerView(rvHandOver, handOverAdapter, "00180001");
        setupRecyclerView(rvTerminateContract, terminateContractAdapter, "00180002");
        setupRecyclerView(rvClientTerminateContract, clientTerminateContractAdapter, "00180003");
        setupRecyclerView(rvVehicleStatus, vehicleStatusAdapter, "00180004");
        setupRecyclerView(rvVehicleDamage, vehicleDamageAdapter, "00180005");
        // Loading starts only after all five adapters exist, since onLoadComplete notifies every
        // one. The vehicle id becomes a string by concatenation with an empty string.
        mPresenter.loadAttaches(vehicleStockDataBean.getVehicleId() + "");

        // The custom fees come from the application's other-fee list and are drawn as rows split
        // by thin dividers.
        customFeeAdapter = new CustomFeeEditAdapter(this, false, vehicleReturnApplyVO.getOtherFeeVOList());
        rvCustomFee.setLayoutManager(new LinearLayoutManager(this));
        rvCustomFee.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.height_0_5)
                .colorResId(R.color.divider_color).build());
        rvCustomFee.setAdapter(customFeeAdapter);


    }

    @Override
    public void onLoadComplete() {
        // One load fills every group, so all five adapters are refreshed and the button state then
        // reflects the loaded attachments.
        vehicleDamageAdapter.notifyDataSetChanged();
        handOverAdapter.notifyDataSetChanged();
        terminateContractAdapter.notifyDataSetChanged();
        clientTerminateContractAdapter.notifyDataSetChanged();
        vehicleStatusAdapter.notifyDataSetChanged();
        updateConfirmButton();
    }


    @Override
    public void showLoading() {
        // One dialog is created on first use and reused; it cannot be dismissed by touch or back,
        // only by hideLoading.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    private LoadingDialog loadingDialog;

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The boolean is handled as the submit outcome: true shows success, opens the after-sale
        // search screen and finishes this one; false shows a retry toast and keeps the screen.
        if (isLoading) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "退车申请成功");
            Intent intent = new Intent(VehicleReturnAttachActivity.this, VehicleAfterSaleSearchActivity.class);
            startActivity(intent);
            finish();
        } else {
            com.jess.arms.utils.ArmsUtils.makeText(this, "操作失败，请重试");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before the snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled pick, or a missing presenter, goes only to the base class.
        if (resultCode != RESULT_OK || mPresenter == null) {
            //说明没有成功
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Request code 0 comes from openCamera and 1 from openGallery.
        switch (requestCode) {
            case 0: {
                //拍照的结果，上传拍摄的照片
                File photo = new File(photoDirPath, photoFileName);
                VehicleAttachDataBean vehicleAttachDataBean = new VehicleAttachDataBean();
                vehicleAttachDataBean.setSubType(currentSubType);
                // Preview and download URLs both point at the local file, so the picture can be
                // shown before the upload finishes.
                vehicleAttachDataBean.setPreviewUrl(photo.getAbsolutePath());
                vehicleAttachDataBean.setDownUrl(photo.getAbsolutePath());
                // The same bean object is passed to uploadAttach and then added to its group, so
                // it shows without waiting for the upload.
                mPresenter.uploadAttach(vehicleAttachDataBean, vehicleStockDataBean.getVehicleId() + "");
                //附件立即显示
                addAttachData(vehicleAttachDataBean);
                break;
            }
            case 1: {
                if (data == null || data.getData() == null) {
                    break;
                }
                //从图库获取图片
                photoUri = data.getData();
                // The picked content URI is copied into a temp file so it can be uploaded from a
                // path; a null path or a missing file ends handling without adding anything.
                String path = AppUtils.copyUriToTempFile(this, getContentResolver(), photoUri);
                if (path == null) {
                    //转换失败
                    return;
                }
                File temp = new File(path);
                if (!temp.exists()) {
                    return;
                }
                //封装附件信息
                VehicleAttachDataBean vehicleAttachDataBean = new VehicleAttachDataBean();
                vehicleAttachDataBean.setSubType(currentSubType);
                vehicleAttachDataBean.setPreviewUrl(temp.getAbsolutePath());
                vehicleAttachDataBean.setDownUrl(temp.getAbsolutePath());
                mPresenter.uploadAttach(vehicleAttachDataBean, vehicleStockDataBean.getVehicleId() + "");
                //附件立即显示
                addAttachData(vehicleAttachDataBean);
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        ExpandConfig config;
        if (i == R.id.iv_arrow) {
            // The expand height is eight rows of 55dp converted to pixels, i.e. 440dp; the tapped
            // arrow is passed as the icon.
            config = new ExpandConfig.Builder()
                    .setView(llRetrieveDetail)
                    .setHeight(AppUtils.dpToPx(55.0F) * 8)
                    .setDuration(350)
                    .setIcon((ImageView) view)
                    .build();

            ExpandAnimator expandAnimator = new ExpandAnimator(config);
            expandAnimator.toggle();
        } else if (i == R.id.tv_confirm) {
            if (mPresenter == null) {
                return;
            }
            // Submits the application read from the intent; the button only takes clicks once
            // hasRequiredAttachments is true.
            mPresenter.submitApply(vehicleReturnApplyVO);
        } else if (i == R.id.iv_arrow_return_fee) {
            config = new ExpandConfig.Builder()
                    .setView(llReturnFee)
                    .setHeight(AppUtils.dpToPx(55.0F) * 8)
                    .setDuration(350)
                    .setIcon((ImageView) view)
                    .build();

            ExpandAnimator expandAnimator = new ExpandAnimator(config);
            expandAnimator.toggle();
        }

    }

    /**
     * 是否有必要的附件
     */
    private boolean hasRequiredAttachments() {
        if (mPresenter == null) {
            return false;
        }
        //移交清单必须有
        return !(0 == mPresenter.getType1Attaches().size())
                //车辆状态必须有
                && !(0 == mPresenter.getType4Attaches().size());
    }

    /**
     * 刷新确认按钮状态
     */
    private void updateConfirmButton() {
        // Background, clickable and enabled change together so the button's look matches whether
        // it reacts.
        if (hasRequiredAttachments()) {
            tvConfirm.setBackgroundResource(R.drawable.common_btn_bg);
            tvConfirm.setClickable(true);
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setBackgroundResource(R.drawable.common_btn_unable_bg);
            tvConfirm.setClickable(false);
            tvConfirm.setEnabled(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Values written here are read back at the top of initData when the activity is recreated.
        super.onSaveInstanceState(outState);
        outState.putString("photoFileName", photoFileName);
        outState.putString("currentSubType", currentSubType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending permission result from reaching this activity after it is destroyed.
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        // Releases the bar settings made in initView for this activity.
        ImmersionBar.with(this).destroy();
    }


}
