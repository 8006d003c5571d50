/*
 * Shows one vehicle's GPS binding detail: vehicle fields, a count and expandable list of tracking
 * devices, and a bottom sheet that opens a chosen device location in Gaode or Baidu maps. initData
 * wires listeners, builds the device adapter and the map dialog, then asks the presenter to load
 * the record whose id comes in the "gpsId" extra. The presenter answers through showGpsRelation,
 * which fills the fields and the adapter. Tapping a device's location row stores that row's
 * coordinates in the latitude and longitude fields, and the dialog's two buttons later read them
 * in navigateToMap.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.util.MapNavigator;
import com.synedex.wisdom.di.DaggerGPSDetailComponent;
import com.synedex.wisdom.mvp.contract.VehicleGpsRelationContract;
import com.synedex.wisdom.mvp.model.entity.DataProvider;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsRelationDetailVO;
import com.synedex.wisdom.mvp.presenter.GPSDetailPresenter;
import com.synedex.wisdom.mvp.ui.adapter.GpsFacilityAdapter;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * Serves as the contract view for the presenter injected in setupActivityComponent, and as click
 * listener for both its own arrows and the device list's child views.
 */
public class GPSDetailActivity extends BaseActivity<GPSDetailPresenter> implements View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener, VehicleGpsRelationContract.View {

    @BindView(R.id.iv_arrow_info)
    ImageView ivArrowInfo;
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
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;

    @BindView(R.id.iv_facility_arrow)
    ImageView ivFacilityArrow;

    @BindView(R.id.rv_facility)
    RecyclerView rvFacility;


    /**
     * False while the device list is hidden; flipped on each tap of the device arrow.
     */
    private boolean facilityExpanded;
    private GpsFacilityAdapter facilityAdapter;

    @BindView(R.id.ll_vehicle_info)
    LinearLayout llVehicleInfo;

    @BindView(R.id.tv_facility_number)
    TextView tvFacilityNumber;

    private BottomSheetDialog mapSelectDialog;
    /**
     * Coordinates of the last tapped location row, written in onItemChildClick and read when a map
     * option is picked, so they persist until the next row tap.
     */
    private String latitude;
    private String longitude;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.rl_gps_mileage)
    RelativeLayout rlGPSMileage;
    @BindView(R.id.rl_facility_number)
    RelativeLayout rlFacilityNumber;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Status bar styling is applied before the layout id is returned for the base activity to
        // inflate.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_gpsdetail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The info arrow starts tagged true; it is the icon handed to the expand animation in
        // showOrHideCarInfo.
        ivArrowInfo.setTag(true);
        ivArrowInfo.setOnClickListener(this);
        ivFacilityArrow.setOnClickListener(this);
        // The mileage row is hidden and the device count row shown.
        rlGPSMileage.setVisibility(View.GONE);
        rlFacilityNumber.setVisibility(View.VISIBLE);
        rvFacility.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; showGpsRelation fills it once the presenter returns.
        facilityAdapter = new GpsFacilityAdapter(null);
        rvFacility.setAdapter(facilityAdapter);
        facilityAdapter.setOnItemChildClickListener(this);
        // A missing extra yields id 0, which is still sent to the presenter.
        int gspId = getIntent().getIntExtra("gpsId", 0);
        mPresenter.loadGpsDetail(gspId);
        // Built once here and shared by all three location rows of every device item.
        mapSelectDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_map_select, null);
        mapSelectDialog.setContentView(view);
        view.findViewById(R.id.tv_gaode).setOnClickListener(v -> onGaodeClick(v));
        view.findViewById(R.id.tv_baidu).setOnClickListener(v -> onBaiduClick(v));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow_info:
                showOrHideCarInfo(v);
                break;
            case R.id.iv_facility_arrow:
                // Reads the flag before flipping it: from collapsed (false) the list becomes
                // visible and the arrow points up, then the flag turns true.
                rvFacility.setVisibility(facilityExpanded ? View.GONE : View.VISIBLE);
                ivFacilityArrow.setImageResource(facilityExpanded ? R.drawable.icon_vehicle_info_arrow_down : R.drawable.icon_vehicle_info_arrow_up);
                facilityExpanded = !facilityExpanded;
                break;

        }
    }

    private void showOrHideCarInfo(View v){
        // Target height for the vehicle info block is 55 dp converted to pixels, times 12 rows,
        // animated over 350 ms with the tapped arrow as icon.
        int itemHeight = AppUtils.dpToPx(55f);
        ExpandConfig config = new ExpandConfig.Builder()
                .setView(llVehicleInfo)
                .setHeight(itemHeight*12)
                .setDuration(350)
                .setIcon((ImageView) v)
                .build();
        new ExpandAnimator(config).toggle();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // This injection supplies the mPresenter that initData calls.
        DaggerGPSDetailComponent.newBuilder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // Lazily created, then made non-cancellable on every show so only hideLoading closes it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds device items, so the clicked item is cast to the device type.
        VehicleGpsRelationDetailVO.VehicleGpsDeviceDetailVO item = (VehicleGpsRelationDetailVO.VehicleGpsDeviceDetailVO) adapter.getItem(position);
        switch (view.getId()) {
            // Each location row stores its own latitude and longitude pair before opening the
            // shared map dialog.
            case R.id.rl_base_location:
                latitude = item.getGsmLat();
                longitude = item.getGsmLon();
                mapSelectDialog.show();
                break;
            case R.id.rl_wifi_location:
                latitude = item.getWifiLat();
                longitude = item.getWifiLon();
                mapSelectDialog.show();
                break;
            case R.id.rl_gps_location:
                latitude = item.getGpsLat();
                longitude = item.getGpsLon();
                mapSelectDialog.show();
                break;
            case R.id.ll_title:
                // Flips the item's expand flag and refreshes only that row so the adapter redraws
                // it.
                item.setExpand(!item.isExpand());
                facilityAdapter.notifyItemChanged(position);
                break;
        }
    }


    private void onGaodeClick(View view) {
        // True selects Gaode in navigateToMap; the dialog closes whether or not a map actually
        // opened.
        navigateToMap(latitude, longitude, true);
        mapSelectDialog.dismiss();
    }

    private void onBaiduClick(View view) {
        navigateToMap(latitude, longitude, false);
        mapSelectDialog.dismiss();
    }

    private void navigateToMap(String latitude, String longitude, boolean isGaodeMapCar) {
        // Rejects empty coordinates and the literal text "null"; in that case a toast appears and
        // no map opens.
        if (TextUtils.isEmpty(latitude) || latitude.equals("null") ||
                TextUtils.isEmpty(longitude) || longitude.equals("null")) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "经度或者维度为空不能跳转");
            return;
        }

        // Each map app is checked for installation first; if it is absent a toast replaces the
        // launch. Coordinates are parsed to double only on the launch path.
        if (isGaodeMapCar) {
            if (MapNavigator.isGaodeMapInstalled()) {
                MapNavigator.openGaodeMap(this, Double.parseDouble(latitude), Double.parseDouble(longitude), "示例应用", "定位点");
            } else {
                com.jess.arms.utils.ArmsUtils.makeText(this, "你还未安装高德地图");
            }
        } else {
            if (MapNavigator.isBaiduMapInstalled()) {
                MapNavigator.openBaiduMap(this, Double.parseDouble(latitude), Double.parseDouble(longitude), "定位点");
            } else {
                com.jess.arms.utils.ArmsUtils.makeText(this, "你还未安装百度地图");
            }
        }
    }

    @Override
    public void showGpsRelation(VehicleGpsRelationDetailVO detailVO) {
        // The info object is used without a null check, so the response must carry it.
        VehicleGpsRelationDetailVO.VehicleGpsRelationInfoResVO infoResVO = detailVO.getVehicleGpsRelationInfoResVO();
        tvPlateNumber.setText(infoResVO.getPlateNo());
        tvFrameNo.setText(infoResVO.getFrameNo());
        tvEngineNo.setText(infoResVO.getEngineNo());
        tvVehicleLocation.setText(infoResVO.getPlaceOrgName());
        tvBusinessCompany.setText(infoResVO.getOrgName());
        tvPropertyCompany.setText(infoResVO.getPropertyOrgName());

        tvVehicleType.setText(infoResVO.getVehicleModelName());
        tvVehicleStatus.setText(TagFilter.getVehicleStatusNameByCode(infoResVO.getStatus()));
        tvVehicleSource.setText(TagFilter.getPurchaseTypeNameByCode(infoResVO.getPurchaseType()));
        // Shows the device count, with "0" for a null or empty list; a list of three devices shows
        // "3".
        tvFacilityNumber.setText(detailVO.getVehicleGpsDeviceDetailVOList() != null ? !detailVO.getVehicleGpsDeviceDetailVOList().isEmpty() ? String.valueOf(detailVO.getVehicleGpsDeviceDetailVOList().size()) : "0" : "0");
        tvGpsStatus.setText(getDeviceStatusName(infoResVO.getDeviceStatus()));
        // Joins two labels with a plus sign: the apply type name from DataProvider first, then the
        // business status name from getBusinessStatusName.
        tvBusinessStatus.setText(DataProvider.getGpsApplyType(infoResVO.getCurApplyType())+"+"+(getBusinessStatusName(infoResVO.getBusinessStatus())));
        List<VehicleGpsRelationDetailVO.VehicleGpsDeviceDetailVO> gpsList = detailVO.getVehicleGpsDeviceDetailVOList();

        // A null list leaves the adapter's current items in place.
        if (gpsList != null) {
            facilityAdapter.setNewData(gpsList);
        }
    }

    /**
     * Maps codes "0", "1" and "2" to labels and any other code to an empty string; the code must
     * be non-null, since a switch on a null String throws NullPointerException.
     */
    private String getDeviceStatusName(String deviceStatus) {
        switch (deviceStatus) {
            case "0":
                return "正常";
            case "1":
                return "异常";
            case "2":
                return "无设备";
        }
        return "";
    }

    /**
     * Same pattern for codes "0" to "3"; unknown codes give an empty string and a null code throws
     * NullPointerException.
     */
    private String getBusinessStatusName(String businessStatus) {
        switch (businessStatus) {
            case "0":
                return "待审核";
            case "1":
                return "待确认";
            case "2":
                return "已完成";
            case "3":
                return "审核拒绝";
        }
        return "";
    }
}
