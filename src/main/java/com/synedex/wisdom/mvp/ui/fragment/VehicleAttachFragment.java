/*
 * Manages the vehicle attachment tab: six horizontal picture lists, one per subtype code, each
 * shown by an adapter over a list the presenter owns. initData builds the adapters over the
 * presenter's lists and wires each one to its recycler view. It then asks the presenter to load
 * the attachments of the host VehicleInfoActivity's vehicle, and the presenter reports back
 * through showProgress. An add button opens a chooser dialog, asks for a permission, and starts
 * the camera (request 0) or the gallery (request 1). onActivityResult then builds a bean, uploads
 * it and appends it to the matching list. Deleting removes server-backed items through the
 * presenter first and local ones directly. The host must be a VehicleInfoActivity, because several
 * methods cast to it.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.di.component.DaggerVehicleAttachComponent;
import com.synedex.wisdom.di.module.VehicleAttachModule;
import com.synedex.wisdom.mvp.contract.BizAnnexContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleAttachPresenter;
import com.synedex.wisdom.mvp.ui.activity.ImageActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleInfoActivity;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.dialog.ChooseImageDialog;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.synedex.wisdom.provider.CameraFileProvider;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleAttachFragment extends BaseFragment<VehicleAttachPresenter> implements BizAnnexContract.View {
    @BindView(R.id.rv_sali)
    RecyclerView rvSali;
    @BindView(R.id.iv_sali_add)
    ImageView ivSaliAdd;
    @BindView(R.id.rv_drive_license)
    RecyclerView rvDriveLicense;
    @BindView(R.id.iv_drive_license_add)
    ImageView ivDriveLicenseAdd;
    @BindView(R.id.rv_register_license)
    RecyclerView rvRegisterLicense;
    @BindView(R.id.iv_register_license_add)
    ImageView ivRegisterLicenseAdd;
    @BindView(R.id.rv_commercial_insurance)
    RecyclerView rvCommercialInsurance;
    @BindView(R.id.iv_commercial_insurance_add)
    ImageView ivCommercialInsuranceAdd;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.iv_other_add)
    ImageView ivOtherAdd;
    @BindView(R.id.rv_vehicle_picture)
    RecyclerView rvVehiclePicture;
    @BindView(R.id.iv_vehicle_picture_add)
    ImageView ivVehiclePictureAdd;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiply)
    MultiStatusPage multiStatusPage;

    /**
     * Set in initData and used for toasts, dialogs, intents and the casts to VehicleInfoActivity;
     * it stays null if initData returned early.
     */
    private Activity activity;

    private VehicleAttachPicAdapter commercialInsuranceAdapter;
    private VehicleAttachPicAdapter driveLicenseAdapter;
    private VehicleAttachPicAdapter otherAdapter;
    private VehicleAttachPicAdapter registerLicenseAdapter;
    private VehicleAttachPicAdapter saliAdapter;
    private VehicleAttachPicAdapter vehiclePictureAdapter;

    private Disposable disposable;
    private RxPermissions rxPermissions;
    /**
     * Lets deletePic find the recycler view that shows a given adapter so it can re-measure that
     * list.
     */
    private Map<VehicleAttachPicAdapter, RecyclerView> adapterRecyclerViews = new HashMap<>();
    /**
     * subType and imageFileName carry the pending pick across the camera or gallery round trip:
     * they are set before the other activity starts and read in onActivityResult.
     */
    private String subType;
    private String imageFileName;
    private Uri imageUri;
    /**
     * Camera photos are written to an "attach" folder under the app's private files directory;
     * onActivityResult rebuilds the same path from it.
     */
    private String attachDir = MyApplication.getInstance().getFilesDir() + File.separator + "attach";

    public static VehicleAttachFragment newInstance() {
        return new VehicleAttachFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vehicle_attach, container, false);
    }

    @Override
    public void showUploadFailed() {
        Toast.makeText(activity, "上传车辆附件失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an injected presenter there are no lists to show, so nothing is set up; views
        // and adapters stay unconfigured.
        if (mPresenter == null) {
            return;
        }

        activity = getActivity();
        if (activity == null) {
            return;
        }

        // Pull-to-refresh is off; the layout's spinner is only driven through
        // showLoading(boolean).
        swipeRefreshLayout.setEnabled(false);
        rxPermissions = new RxPermissions(this);

        // Each adapter wraps the presenter's list itself, so a change made through the presenter's
        // getters shows up after notifyDataSetChanged. The getter number matches the code's last
        // digit, e.g. getAttachesType5 with "00130005".
        commercialInsuranceAdapter = new VehicleAttachPicAdapter(activity, mPresenter.getAttachesType5());
        driveLicenseAdapter = new VehicleAttachPicAdapter(activity, mPresenter.getAttachesType1());
        otherAdapter = new VehicleAttachPicAdapter(activity, mPresenter.getAttachesType6());
        registerLicenseAdapter = new VehicleAttachPicAdapter(activity, mPresenter.getAttachesType2());
        saliAdapter = new VehicleAttachPicAdapter(activity, mPresenter.getAttachesType4());
        vehiclePictureAdapter = new VehicleAttachPicAdapter(activity, mPresenter.getAttachesType3());

        // Each code here pairs with the adapter whose getter has the same last digit, the same
        // pairing that addPicToAdapter and the add buttons use.
        initRecyclerView(rvCommercialInsurance, commercialInsuranceAdapter, "00130005");
        initRecyclerView(rvDriveLicense, driveLicenseAdapter, "00130001");
        initRecyclerView(rvOther, otherAdapter, "00130006");
        initRecyclerView(rvRegisterLicense, registerLicenseAdapter, "00130002");
        initRecyclerView(rvSali, saliAdapter, "00130004");
        initRecyclerView(rvVehiclePicture, vehiclePictureAdapter, "00130003");

        if (mPresenter != null) {
            // Throws ClassCastException if the fragment is hosted by any other activity.
            VehicleInfoActivity vehicleInfoActivity = (VehicleInfoActivity) activity;
            mPresenter.loadAttaches(vehicleInfoActivity.getVehicleData().getVehicleId() + "");
        }

        multiStatusPage.setOnRetryClickListener(() -> {
            retryLoad();
        });
    }

    /**
     * Records the adapter-to-view pairing, sets up a horizontal layout and routes the adapter's
     * item clicks to onPicItemClick with that adapter.
     */
    private void initRecyclerView(RecyclerView recyclerView, VehicleAttachPicAdapter adapter, String subType) {
        adapterRecyclerViews.put(adapter, recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the enclosing scroll container handles vertical drags; focus
        // is off so the list does not take focus.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        // The lambda captures this adapter, so onPicItemClick knows which list the tap came from.
        adapter.setOperateListener((position, imageUrlList, isDeleteClick) -> {
            onPicItemClick(adapter, position, imageUrlList, isDeleteClick);
        });
        recyclerView.setAdapter(adapter);
    }

    private void addPicToAdapter(VehicleAttachDataBean bean) {
        if (mPresenter == null) {
            return;
        }

        VehicleAttachPicAdapter adapter;
        // Picks the presenter list and adapter by subtype and appends to that list. An unknown
        // code returns early, so the bean is not shown even though onActivityResult has already
        // asked for its upload.
        switch (bean.getSubType()) {
            case "00130005":
                mPresenter.getAttachesType5().add(bean);
                adapter = this.commercialInsuranceAdapter;
                break;
            case "00130001":
                mPresenter.getAttachesType1().add(bean);
                adapter = this.driveLicenseAdapter;
                break;
            case "00130006":
                mPresenter.getAttachesType6().add(bean);
                adapter = this.otherAdapter;
                break;
            case "00130002":
                mPresenter.getAttachesType2().add(bean);
                adapter = this.registerLicenseAdapter;
                break;
            case "00130004":
                mPresenter.getAttachesType4().add(bean);
                adapter = this.saliAdapter;
                break;
            case "00130003":
                mPresenter.getAttachesType3().add(bean);
                adapter = this.vehiclePictureAdapter;
                break;
            default:
                return;
        }
        adapter.notifyDataSetChanged();
    }

    private void onPicItemClick(VehicleAttachPicAdapter adapter, int position, List<VehicleAttachDataBean> imageUrlList, boolean isDeleteClick) {
        if (mPresenter == null) {
            return;
        }

        // position indexes the adapter's own list as it was passed to the listener.
        final VehicleAttachDataBean dataBean = imageUrlList.get(position);
        if (isDeleteClick) {
            // 删除
            if (dataBean.getBizAnnexId() != null) {
                // 服务端获取的数据，需要先删除
                mPresenter.deleteAttach(dataBean, it -> {
                    onDeletePicResult(adapter, dataBean, it);
                });
            } else {
                // 手机本地添加的，可以直接删除
                deletePic(adapter, dataBean);
            }
        } else {
            // 查看大图
            if (activity != null) {
                Intent intent = new Intent(activity, ImageActivity.class);
                intent.putExtra("imageUrlList", (Serializable) imageUrlList);
                intent.putExtra("position", position);
                startActivity(intent);
                // Replaces the default activity transition with a fade for the image viewer.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    private void deletePic(VehicleAttachPicAdapter adapter, VehicleAttachDataBean dataBean) {
        if (mPresenter == null) {
            return;
        }

        // Removes the bean from the presenter's list for its subtype, which is the same list the
        // adapter shows.
        mPresenter.getAttachesBySubType(dataBean.getSubType()).remove(dataBean);
        // The map lookup uses the adapter passed by onPicItemClick, which initRecyclerView always
        // registered.
        adapterRecyclerViews.get(adapter).requestLayout();
        adapter.notifyDataSetChanged();
    }

    private void onDeletePicResult(VehicleAttachPicAdapter adapter, VehicleAttachDataBean dataBean, boolean isSuccessful) {
        // On failure the item stays in the list and the user gets a toast.
        if (isSuccessful) {
            deletePic(adapter, dataBean);
        } else {
            Toast.makeText(activity, "附件删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVehicleAttachComponent.builder()
                .appComponent(appComponent)
                .vehicleAttachModule(new VehicleAttachModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading(boolean show) {
        // Drives the disabled swipe layout's spinner as a plain loading indicator.
        swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * Each add button passes the code of its own list, e.g. this one "00130005" for
     * commercialInsuranceAdapter.
     */
    @OnClick(R.id.iv_commercial_insurance_add)
    public void addCommercialInsurancePic() {
        showChooseImageDialog("00130005");
    }

    @OnClick(R.id.iv_drive_license_add)
    public void addDriveLicensePic() {
        showChooseImageDialog("00130001");
    }

    @OnClick(R.id.iv_other_add)
    public void addOtherPic() {
        showChooseImageDialog("00130006");
    }

    @OnClick(R.id.iv_register_license_add)
    public void addRegisterLicensePic() {
        showChooseImageDialog("00130002");
    }

    @OnClick(R.id.iv_sali_add)
    public void addSaliPic() {
        showChooseImageDialog("00130004");
    }

    @OnClick(R.id.iv_vehicle_picture_add)
    public void addVehiclePic() {
        showChooseImageDialog("00130003");
    }

    @Override
    public void showProgress(boolean loading) {
        // false shows the error page, whose retry reloads through retryLoad; true refreshes all
        // six adapters because the presenter has filled their shared lists.
        if (!loading) {
            multiStatusPage.showError(null);
        } else {
            commercialInsuranceAdapter.notifyDataSetChanged();
            driveLicenseAdapter.notifyDataSetChanged();
            otherAdapter.notifyDataSetChanged();
            registerLicenseAdapter.notifyDataSetChanged();
            saliAdapter.notifyDataSetChanged();
            vehiclePictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    private void showChooseImageDialog(String subType) {
        // The dialog gets the subtype and reports whether the user chose the gallery or the
        // camera.
        final ChooseImageDialog dialog = new ChooseImageDialog(activity, subType);
        dialog.setCallback((fromGallery, photoPath) -> {
            onImageSourceChosen(dialog, subType, fromGallery, photoPath);
        });
        dialog.show();
    }

    private void onImageSourceChosen(ChooseImageDialog dialog, String subType, boolean fromGallery, String photoPath) {
        dialog.dismiss();
        // Remembered here because onActivityResult has no other way to learn which list the new
        // picture belongs to.
        this.subType = subType;
        if (fromGallery) {
            // 图库
            disposable = rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(this::onStoragePermissionResult);
        } else {
            // 拍照
            disposable = rxPermissions
                    .request(Manifest.permission.CAMERA)
                    .subscribe(this::onCameraPermissionResult);
        }
    }

    /**
     * A denial only shows a toast; the pick is abandoned and the user must retry after changing
     * settings.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            openCamera();
        } else {
            Toast.makeText(activity, "请在设置中打开相机权限",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void onStoragePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            openGallery();
        } else {
            Toast.makeText(activity, "请在设置中打开读取SD卡权限",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 marks a gallery result in onActivityResult.
        startActivityForResult(intent, 1);
    }

    private void openCamera() {
        File folder = new File(attachDir);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // A name like "12345.jpg" from the current time in milliseconds; it is kept so
        // onActivityResult can rebuild the same path.
        imageFileName = System.currentTimeMillis() + ".jpg";
        File file = new File(folder, imageFileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //兼容android7.0 使用共享文件的形式
            imageUri = CameraFileProvider.getUriForFile(activity, "com.synedex.wisdom", file);
        } else {
            imageUri = Uri.fromFile(file);
        }

        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //兼容android7.0 使用共享文件的形式
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 0 marks a camera result; the camera writes its photo to imageUri.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
    }

    /**
     * Flips delete mode on all six adapters together, using vehiclePictureAdapter's current state
     * as the reference, and returns what its setDeleteEnabled returns.
     */
    public boolean checkAllAttachments() {
        // Each tap of the title button switches the delete mode ("编辑" on, "完成" off).
        boolean enabled = !vehiclePictureAdapter.isDeleteEnabled();
        commercialInsuranceAdapter.setDeleteEnabled(enabled);
        driveLicenseAdapter.setDeleteEnabled(enabled);
        otherAdapter.setDeleteEnabled(enabled);
        registerLicenseAdapter.setDeleteEnabled(enabled);
        saliAdapter.setDeleteEnabled(enabled);
        return vehiclePictureAdapter.setDeleteEnabled(enabled);
    }

    /**
     * Reports whether delete mode is on; it is false before initData has created the adapters.
     */
    public boolean hasAttachments() {
        if (vehiclePictureAdapter == null) {
            return false;
        }

        boolean hasAttachments = vehiclePictureAdapter.isDeleteEnabled();
        return hasAttachments;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled results and results arriving without a presenter are ignored, but super is
        // still called below.
        if (resultCode == Activity.RESULT_OK && mPresenter != null) {
            switch (requestCode) {
                case 0:
                    // Rebuilds the photo path from attachDir and the saved imageFileName, the same
                    // path openCamera gave the camera.
                    File file = new File(attachDir, imageFileName);
                    VehicleAttachDataBean dataBean = new VehicleAttachDataBean();
                    dataBean.setSubType(subType);
                    dataBean.setPreviewUrl(file.getAbsolutePath());
                    dataBean.setDownUrl(file.getAbsolutePath());
                    // The bean is uploaded and shown at once; it has no bizAnnexId set here, so
                    // deleting it goes through the local-removal branch unless the presenter sets
                    // one.
                    mPresenter.uploadFile(dataBean, ((VehicleInfoActivity) activity).getVehicleData().getVehicleId() + "");
                    addPicToAdapter(dataBean);
                    break;
                case 1:
                    if (data != null && data.getData() != null) {
                        // Overwrites the camera URI field with the picked content URI.
                        imageUri = data.getData();
                        // Get the path
                        String path = AppUtils.copyUriToTempFile(activity, activity.getContentResolver(), imageUri);
                        if (path == null) {
                            return;
                        }

                        // file and dataBean are the variables declared under case 0, in scope here
                        // because the whole switch body is one block; they are assigned afresh.
                        file = new File(path);
                        if (!file.exists()) {
                            return;
                        }

                        dataBean = new VehicleAttachDataBean();
                        dataBean.setSubType(subType);
                        dataBean.setPreviewUrl(file.getAbsolutePath());
                        dataBean.setDownUrl(file.getAbsolutePath());
                        mPresenter.uploadFile(dataBean, ((VehicleInfoActivity) activity).getVehicleData().getVehicleId() + "");
                        addPicToAdapter(dataBean);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a permission request still waiting for its result, so its callback cannot run
        // after the fragment is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Repeats the initial load from initData for the same vehicle when the error page's retry is
     * tapped.
     */
    private void retryLoad() {
        if (mPresenter != null) {
            VehicleInfoActivity vehicleInfoActivity = (VehicleInfoActivity) activity;
            mPresenter.loadAttaches(vehicleInfoActivity.getVehicleData().getVehicleId() + "");
        }
    }
}
