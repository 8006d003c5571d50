/*
 * Lets a user enter the fees for a vehicle ransom request, attach two kinds of pictures and submit
 * it, acting as the view of a presenter that owns both attachment lists. initData fills the form
 * from Intent extras, binds two horizontal picture lists directly onto the presenter's lists and
 * asks the presenter to load existing attachments. Adding a picture runs through a source dialog,
 * a runtime permission request, the camera or gallery, and onActivityResult. The new picture is
 * then uploaded and inserted into the list picked by its sub-type; deleting goes through the
 * presenter only for items that carry a bizAnnexId. Every fee edit recomputes the total in
 * tvAmount, and submit checks all eight fees and both lists before building a VehicleRansomApplyVO
 * for the presenter.
 */
package com.synedex.wisdom.mvp.ui.activity;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.VehicleRansomComponent;
import com.synedex.wisdom.di.module.VehicleRansomFeeModule;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.util.FloatMath;
import com.synedex.wisdom.mvp.contract.RansomApplyContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomApplyVO;
import com.synedex.wisdom.mvp.presenter.VehicleRansomFeePresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.dialog.ChooseImageDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.AfterSaleClientInfoLayout;
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;
import com.synedex.wisdom.mvp.ui.widget.VehicleRansomCheckboxLayout;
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
 * Registers itself as the PriceChangeListener of all eight fee views, so priceChange runs whenever
 * any fee is edited.
 */
public class VehicleRansomFeeActivity extends BaseActivity<VehicleRansomFeePresenter> implements RansomApplyContract.View, ModifyPriceView.PriceChangeListener {

    @BindView(R.id.tv_left_overdue)
    TextView tvLeftOverdue;
    @BindView(R.id.tv_left_month)
    TextView tvLeftMonth;
    @BindView(R.id.client_info_layout)
    AfterSaleClientInfoLayout clientInfoLayout;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_special_occasion)
    TextView tvSpecialOccasion;
    @BindView(R.id.ransom_checkbox_layout)
    VehicleRansomCheckboxLayout ransomCheckboxLayout;
    @BindView(R.id.mpv_park)
    ModifyPriceView mpvPark;
    @BindView(R.id.mpv_transfer)
    ModifyPriceView mpvTransfer;
    @BindView(R.id.mpv_return)
    ModifyPriceView mpvReturn;
    @BindView(R.id.mpv_unlock)
    ModifyPriceView mpvUnlock;
    @BindView(R.id.mpv_guarantee)
    ModifyPriceView mpvGuarantee;
    @BindView(R.id.mpv_break_rule)
    ModifyPriceView mpvBreakRule;
    @BindView(R.id.mpv_insurance)
    ModifyPriceView mpvInsurance;
    @BindView(R.id.mpv_gps)
    ModifyPriceView mpvGps;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_attach_pay)
    TextView tvAttachPay;
    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(R.id.tv_attach_sign)
    TextView tvAttachSign;
    @BindView(R.id.rv_sign)
    RecyclerView rvSign;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Folder under the app's internal files directory that holds camera shots; openCamera creates
     * it on demand, and the camera branch of onActivityResult rebuilds the photo path from it plus
     * photoFileName.
     */
    private String attachDir = MyApplication.getInstance().getFilesDir() + File.separator + "attach";
    private VehicleAttachPicAdapter payAdapter;
    private VehicleAttachPicAdapter signAdapter;
    private RxPermissions rxPermissions;
    private Disposable permissionDisposable;
    /**
     * Name of the pending camera file; it is written to the saved state so the shot can still be
     * found if the activity is recreated while the camera app is open.
     */
    private String photoFileName;
    private Uri photoUri;
    /**
     * Sub-type chosen when the picture dialog was opened; it is stamped on the bean built in
     * onActivityResult, which decides which list receives the picture, and it is kept across
     * recreation.
     */
    private String attachSubType;
    private LoadingDialog loadingDialog;
    /**
     * Taken from the "vehicleId" extra, 0 if absent; it is passed as a string to the presenter for
     * loading and uploading and set on the submitted bean.
     */
    private int vehicleId;
    private CustVehiclePackageVO custVehiclePackage;
    private String returnDate;

    /**
     * Lets removeAttach find the RecyclerView that shows a given adapter so it can force a
     * relayout after an item is removed.
     */
    private Map<VehicleAttachPicAdapter , RecyclerView> adapterRecyclerMap = new HashMap<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Styles the status and navigation bars before the layout id is returned for inflation;
        // onDestroy releases the same ImmersionBar.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).keyboardEnable(true).init();
        return R.layout.activity_vehicle_ransom_fee;
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused, and it cannot be dismissed by the user, so only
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

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onAttachmentsLoaded() {
        // Both adapters wrap the presenter's own lists, so once the presenter has filled them a
        // refresh is all the view needs.
        payAdapter.notifyDataSetChanged();
        signAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUploadFailed() {
        ArmsUtils.makeText(this, "上传附件失败，请重试");
    }

    @Override
    public void onSubmitSuccess() {
        ArmsUtils.makeText(this, "提交赎车申请成功");
        // On success the user is sent to VehicleAfterSaleSearchActivity and this page is closed,
        // so it does not stay on the back stack.
        startActivity(new Intent(this, VehicleAfterSaleSearchActivity.class));
        finishPage();
    }

    public void finishPage() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this activity as the view, and
        // injects mPresenter.
        VehicleRansomComponent
                .builder()
                .appComponent(appComponent)
                .vehicleRansomFeeModule(new VehicleRansomFeeModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_attach_pay)
    public void addPayAttach() {
        // This sub-type is the one addAttachToAdapter routes to the ransom attachment list and
        // payAdapter.
        showChooseImageDialog("00210001");
    }

    @OnClick(R.id.tv_attach_sign)
    public void addSignAttach() {
        // This sub-type is the one addAttachToAdapter routes to the release attachment list and
        // signAdapter.
        showChooseImageDialog("00210002");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the pending camera file name and sub-type first, so a camera result delivered
        // after recreation can still be resolved.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoFileName");
            attachSubType = savedInstanceState.getString("attachSubType");
        }

        // The adapters receive the presenter's lists rather than copies, so adding to or removing
        // from those lists and notifying the adapter is how the screen updates.
        payAdapter = new VehicleAttachPicAdapter(this, mPresenter.getRansomAttachList());
        signAdapter = new VehicleAttachPicAdapter(this, mPresenter.getReleaseAttachList());
        initAttachList(rvPay, payAdapter, "00210001");
        initAttachList(rvSign, signAdapter, "00210002");
        rxPermissions = new RxPermissions(this);

        // Reason, return reason, special situation and return date come from extras; returnDate is
        // kept in a field because submit sends it as the recycle date.
        vehicleId = getIntent().getIntExtra("vehicleId", 0);
        String ransomReason = getIntent().getStringExtra("ransomReason");
        String returnReason = getIntent().getStringExtra("returnReason");
        String special = getIntent().getStringExtra("special");
        returnDate = getIntent().getStringExtra("returnDate");
        tvReason.setText(ransomReason);
        clientInfoLayout.setReturnReason(returnReason);
        clientInfoLayout.setReturnDate(returnDate);
        tvSpecialOccasion.setText(special);
        ivArrow.setTag(true);

        boolean secondPledge = getIntent().getBooleanExtra("secondPledge", false);
        boolean uninstallGps = getIntent().getBooleanExtra("uninstallGps", false);
        boolean changeLock = getIntent().getBooleanExtra("changeLock", false);
        boolean secondReturn = getIntent().getBooleanExtra("secondReturn", false);
        // The four options are preset from boolean extras, each defaulting to unchecked; submit
        // reads them back from the layout.
        ransomCheckboxLayout.setCheckedById(R.id.cb_second_pledge, secondPledge);
        ransomCheckboxLayout.setCheckedById(R.id.cb_uninstall_gps, uninstallGps);
        ransomCheckboxLayout.setCheckedById(R.id.cb_change_lock, changeLock);
        ransomCheckboxLayout.setCheckedById(R.id.cb_second_return, secondReturn);

        // The "bean" extra supplies the client info plus the remaining monthly supply and the
        // overdue total shown at the top.
        custVehiclePackage = (CustVehiclePackageVO) getIntent().getSerializableExtra("bean");
        clientInfoLayout.setClientInfo(custVehiclePackage);
        tvLeftMonth.setText(custVehiclePackage.getSurplusMonthlySupply());
        tvLeftOverdue.setText(custVehiclePackage.getHysteresisTotalAmount());

        // Registering the same listener on every fee view means any single edit recomputes the
        // whole total.
        mpvPark.setonPriceChangeListener(this);
        mpvTransfer.setonPriceChangeListener(this);
        mpvReturn.setonPriceChangeListener(this);
        mpvUnlock.setonPriceChangeListener(this);
        mpvGuarantee.setonPriceChangeListener(this);
        mpvBreakRule.setonPriceChangeListener(this);
        mpvInsurance.setonPriceChangeListener(this);
        mpvGps.setonPriceChangeListener(this);

        // Loading is started only after the adapters and views are set up, since
        // onAttachmentsLoaded refreshes both adapters.
        mPresenter.loadAttachments(String.valueOf(vehicleId));
    }

    private void initAttachList(RecyclerView recyclerView, VehicleAttachPicAdapter adapter, String type) {
        // Both lists scroll horizontally inside the page with nested scrolling off, and their
        // items can be deleted.
        adapter.setDeleteEnabled(true);
        adapterRecyclerMap.put(adapter, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        // The lambda captures this adapter, so the click handler knows which list and RecyclerView
        // the tapped item belongs to.
        adapter.setOperateListener((position, imageUrlList, isDelete) -> onAttachPicClick(adapter, position, imageUrlList, isDelete));
        recyclerView.setAdapter(adapter);
    }

    private void addAttachToAdapter(VehicleAttachDataBean bean) {
        if (mPresenter == null) {
            return;
        }
        VehicleAttachPicAdapter adapter;
        // The bean's sub-type selects both the presenter list and the adapter; any other sub-type
        // returns without adding or refreshing.
        switch (bean.getSubType()) {
            case "00210001":
                mPresenter.getRansomAttachList().add(bean);
                adapter = payAdapter;
                break;
            case "00210002":
                mPresenter.getReleaseAttachList().add(bean);
                adapter = signAdapter;
                break;
            default:
                return;
        }
        adapter.notifyDataSetChanged();
    }

    private void onAttachPicClick(VehicleAttachPicAdapter adapter, int position, List imageUrlList, boolean isDelete) {
        if (mPresenter == null) {
            return;
        }
        // Items are VehicleAttachDataBean objects, the same ones placed in the presenter lists.
        VehicleAttachDataBean bean = (VehicleAttachDataBean) imageUrlList.get(position);
        if (isDelete) {
            // An item with a bizAnnexId is deleted through the presenter and removed from the list
            // only when the callback reports success; an item without one is removed from the list
            // at once.
            if (bean.getBizAnnexId() != null) {
                mPresenter.deleteAttach(bean, isSuccess -> onRemoveAttachResult(adapter, bean, isSuccess));
            } else {
                removeAttach(adapter, bean);
            }
        } else {
            // 查看大图
            Intent intent = new Intent(this, ImageActivity.class);
            // The viewer receives the whole list and the tapped index, so it can page through
            // every picture of that group.
            intent.putExtra("imageUrlList", (Serializable) imageUrlList);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void removeAttach(VehicleAttachPicAdapter adapter, VehicleAttachDataBean bean) {
        if (mPresenter == null) {
            return;
        }
        // The list is looked up by the bean's own sub-type rather than by the adapter, so the item
        // is removed from the list it was filed under.
        mPresenter.getAttachListByType(bean.getSubType()).remove(bean);
        // The RecyclerView is relaid out as well as notified, since its size is declared fixed.
        adapterRecyclerMap.get(adapter).requestLayout();
        adapter.notifyDataSetChanged();
    }

    private void onRemoveAttachResult(VehicleAttachPicAdapter adapter, VehicleAttachDataBean bean, boolean isSuccess) {
        // On failure the item stays in the list and the user is asked to retry.
        if (isSuccess) {
            removeAttach(adapter, bean);
        } else {
            Toast.makeText(this, "附件删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void onImageSourceChosen(ChooseImageDialog dialog, String subType, boolean isGallery, String attachType) {
        dialog.dismiss();
        // The sub-type is stored before the permission request, because the picture returns later
        // through onActivityResult, where it tags the new bean.
        attachSubType = subType;
        Observable<Boolean> permissionCheckObservable;
        Consumer<Boolean> consumer;
        // Gallery picks need the storage permission and camera shots need the camera permission;
        // each grant handler opens its own source.
        if (isGallery) {
            permissionCheckObservable = rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE");
            consumer = this::onStoragePermission;
        } else {
            permissionCheckObservable = rxPermissions.request("android.permission.CAMERA");
            consumer = this::onCameraPermission;
        }
        // The subscription is kept so onDestroy can dispose it if the activity goes away while the
        // request is pending.
        permissionDisposable = permissionCheckObservable.subscribe(consumer);
    }

    private void onCameraPermission(Boolean granted) throws Exception {
        if (granted) {
            openCamera();
        } else {
            Toast.makeText(this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void onStoragePermission(Boolean granted) throws Exception {
        if (granted) {
            openGallery();
        } else {
            Toast.makeText(this, "请在设置中打开读取SD卡权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void showChooseImageDialog(String subType) {
        // The dialog reports gallery or camera and an attach type; the sub-type that decides the
        // target list comes from the caller.
        ChooseImageDialog dialog = new ChooseImageDialog(this, subType);
        dialog.setCallback((isFromGallery, attachType) -> {
            onImageSourceChosen(dialog, subType, isFromGallery, attachType);
        });
        dialog.show();
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 marks a gallery result in onActivityResult.
        startActivityForResult(intent, 1);
    }

    private void openCamera() {
        File dir = new File(attachDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A millisecond timestamp gives each shot its own file name, e.g. 1700000000000.jpg.
        photoFileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, photoFileName); //创建用来保存照片的文件
        // The camera app gets a content URI from CameraFileProvider rather than a raw file path.
        photoUri = CameraFileProvider.getUriForFile(VehicleRansomFeeActivity.this, "com.synedex.wisdom", file);
        Intent intent = new Intent();
        // From API 24 a read grant is added; below it a write grant is added and the URI is also
        // placed in the ClipData, so the grant covers the output URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri("", photoUri));
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE); //跳转到拍照界面
        // With EXTRA_OUTPUT the camera writes to the file, so the result is read from attachDir
        // plus photoFileName, not from the returned Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri); //指定图片输出地址
        // Request code 0 marks a camera result in onActivityResult.
        startActivityForResult(intent, 0); //启动照相界面
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results and a missing presenter are ignored; in every case the call
        // still falls through to super.
        if (resultCode == RESULT_OK && mPresenter != null) {
            switch (requestCode) {
                case 0:
                    // The file path is rebuilt from attachDir and photoFileName, which openCamera
                    // set or initData restored.
                    File imgFile = new File(attachDir, photoFileName);
                    VehicleAttachDataBean bean = new VehicleAttachDataBean();
                    bean.setSubType(attachSubType);
                    bean.setPreviewUrl(imgFile.getAbsolutePath());
                    bean.setDownUrl(imgFile.getAbsolutePath());
                    // The bean is handed to the presenter for upload and then added to its list
                    // right away, so it shows before any upload result.
                    mPresenter.uploadFile(bean, String.valueOf(vehicleId));
                    addAttachToAdapter(bean);
                    break;
                case 1:
                    if (data != null && data.getData() != null) {
                        photoUri = data.getData();
                        // The picked content is copied to a local file; if copying gives no path
                        // or no file, the pick is dropped without adding anything.
                        String filePath = AppUtils.copyUriToTempFile(this, getContentResolver(), photoUri);
                        if (filePath == null) {
                            return;
                        }
                        File file = new File(filePath);
                        if (!file.exists()) {
                            return;
                        }
                        VehicleAttachDataBean bean1 = new VehicleAttachDataBean();
                        bean1.setSubType(attachSubType);
                        bean1.setPreviewUrl(file.getAbsolutePath());
                        bean1.setDownUrl(file.getAbsolutePath());
                        mPresenter.uploadFile(bean1, String.valueOf(vehicleId));
                        addAttachToAdapter(bean1);
                    }
                    break;
            }
        }
        // Super runs last, after this activity has handled codes 0 and 1.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the pending photo name and sub-type are saved; the form itself is rebuilt from the
        // Intent in initData.
        outState.putString("photoFileName", photoFileName);
        outState.putString("attachSubType", attachSubType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends a pending permission subscription so its handler cannot run after the activity is
        // destroyed.
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void priceChange() {

        // A blank fee counts as 0 here, so the total stays live while fields are still being
        // filled; submit, in contrast, rejects blanks.
        float parkPrice = TextUtils.isEmpty(mpvPark.getNewPrice()) ? 0f : Float.parseFloat(mpvPark.getNewPrice());
        float transferPrice = TextUtils.isEmpty(mpvTransfer.getNewPrice()) ? 0f : Float.parseFloat(mpvTransfer.getNewPrice());
        float returnPrice = TextUtils.isEmpty(mpvReturn.getNewPrice()) ? 0f : Float.parseFloat(mpvReturn.getNewPrice());
        float unlockPrice = TextUtils.isEmpty(mpvUnlock.getNewPrice()) ? 0f : Float.parseFloat(mpvUnlock.getNewPrice());
        float guaranteePrice = TextUtils.isEmpty(mpvGuarantee.getNewPrice()) ? 0f : Float.parseFloat(mpvGuarantee.getNewPrice());
        float breakRulePrice = TextUtils.isEmpty(mpvBreakRule.getNewPrice()) ? 0f : Float.parseFloat(mpvBreakRule.getNewPrice());
        float insurancePrice = TextUtils.isEmpty(mpvInsurance.getNewPrice()) ? 0f : Float.parseFloat(mpvInsurance.getNewPrice());
        float gpsPrice = TextUtils.isEmpty(mpvGps.getNewPrice()) ? 0f : Float.parseFloat(mpvGps.getNewPrice());
        // E.g. park "100", transfer "50.5" and the other six blank pass 100, 50.5 and six zeros to
        // FloatMath.sum.
        float amount = FloatMath.sum(parkPrice, transferPrice, returnPrice,
                unlockPrice, guaranteePrice, breakRulePrice, insurancePrice, gpsPrice);
        // The float's string form is shown, so a whole total such as 150 appears as "150.0".
        tvAmount.setText(amount + "");
    }

    @OnClick(R.id.tv_commit)
    public void submit() {

        String parkPrice = mpvPark.getNewPrice();
        // Fees are checked in display order and the first blank one stops the submit with its own
        // message.
        if (TextUtils.isEmpty(parkPrice)) {
            ArmsUtils.makeText(this, "请输入停车费");
            return;
        }
        String transferPrice = mpvTransfer.getNewPrice();
        if (TextUtils.isEmpty(transferPrice)) {
            ArmsUtils.makeText(this, "请输入调车费");
            return;
        }
        String returnPrice = mpvReturn.getNewPrice();
        if (TextUtils.isEmpty(returnPrice)) {
            ArmsUtils.makeText(this, "请输入收车费");
            return;
        }
        String unlockPrice = mpvUnlock.getNewPrice();
        if (TextUtils.isEmpty(unlockPrice)) {
            ArmsUtils.makeText(this, "请输入开锁费");
            return;
        }
        String guaranteePrice = mpvGuarantee.getNewPrice();
        if (TextUtils.isEmpty(guaranteePrice)) {
            ArmsUtils.makeText(this, "请输入预计保险费");
            return;
        }
        String breakRulePrice = mpvBreakRule.getNewPrice();
        if (TextUtils.isEmpty(breakRulePrice)) {
            ArmsUtils.makeText(this, "请输入违章费");
            return;
        }
        String insurancePrice = mpvInsurance.getNewPrice();
        if (TextUtils.isEmpty(insurancePrice)) {
            ArmsUtils.makeText(this, "请输入保险费");
            return;
        }
        String gpsPrice = mpvGps.getNewPrice();
        if (TextUtils.isEmpty(gpsPrice)) {
            ArmsUtils.makeText(this, "请输入Gps费用");
            return;
        }
        // The total is not recomputed here; it is whatever priceChange last wrote to tvAmount.
        String amount = tvAmount.getText().toString().trim();

        // Both picture groups need at least one item, counting pictures still shown while their
        // upload is pending.
        if (mPresenter.getRansomAttachList().isEmpty()) {
            ArmsUtils.makeText(this, "请上传还款证明图片");
            return;
        }
        if (mPresenter.getReleaseAttachList().isEmpty()) {
            ArmsUtils.makeText(this, "请上传签署资料图片");
            return;
        }

        VehicleRansomApplyVO bean = new VehicleRansomApplyVO();
        bean.setRecycleReason(clientInfoLayout.getReturnReason());
        // Each checkbox is sent as the string "1" when checked and "0" otherwise.
        bean.setChangeLock(ransomCheckboxLayout.getChangeLock() ? "1" : "0");
        bean.setSecondPledge(ransomCheckboxLayout.getSecondPledge() ? "1" : "0");
        bean.setSecondRecycle(ransomCheckboxLayout.getSecondReturn() ? "1" : "0");
        bean.setUninstallGps(ransomCheckboxLayout.getUninstallGps() ? "1" : "0");
        bean.setSpecialSituation(tvSpecialOccasion.getText().toString().trim());
        // Fees are sent as the raw strings from the fee views, not the parsed floats.
        bean.setParkingFee(parkPrice);
        bean.setTransferFee(transferPrice);
        bean.setRecycleFee(returnPrice);
        bean.setUnlockFee(unlockPrice);
        bean.setPreCashDepositFee(guaranteePrice);
        bean.setVoilationFee(breakRulePrice);
        bean.setInsuranceFee(insurancePrice);
        bean.setGpsFee(gpsPrice);
        bean.setTotalFee(amount);
        bean.setRansomReason(tvReason.getText().toString().trim());
        bean.setVehicleId(vehicleId);
        bean.setRecycleDate(returnDate);

        // The finished bean is handed to the presenter; onSubmitSuccess is the view callback that
        // opens the search screen and closes this page.
        mPresenter.submitRansomApply(bean);
    }
}
