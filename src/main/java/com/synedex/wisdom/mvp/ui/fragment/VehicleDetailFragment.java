/*
 * Shows one vehicle's details in collapsible info, price and valuation sections. newInstance packs
 * the list item and its position into the arguments, and onCreate reads them back. initData then
 * asks the injected presenter to load the vehicle by id, and the presenter answers through
 * showVehicleData, which fills the text views. Tapping a section's arrow runs a ValueAnimator that
 * shrinks or grows that section and turns the arrow. Editing opens EditVehicleInfoActivity with
 * request code 1, and an OK result is redisplayed and posted on EventBus together with the stored
 * position.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.util.LoginPermissions;
import com.synedex.wisdom.di.component.DaggerVehicleDetailComponent;
import com.synedex.wisdom.di.module.VehicleDetailModule;
import com.synedex.wisdom.mvp.contract.VehicleDataContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataEventBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleDetailPresenter;
import com.synedex.wisdom.mvp.ui.activity.EditVehicleInfoActivity;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

public class VehicleDetailFragment extends BaseFragment<VehicleDetailPresenter> implements View.OnClickListener, VehicleDataContract.View {

    @BindView(R.id.multiply)
    MultiStatusPage multiStatusPage;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_arrow_info)
    ImageView ivArrowInfo;
    @BindView(R.id.iv_arrow_price)
    ImageView ivArrowPrice;
    @BindView(R.id.ll_vehicle_info)
    LinearLayout llVehicleInfo;
    @BindView(R.id.ll_vehicle_price)
    LinearLayout llVehiclePrice;
    @BindView(R.id.ll_vehicle_valuation)
    LinearLayout llVehicleValuation;
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;
    @BindView(R.id.tv_plat)
    TextView tvPlat;
    @BindView(R.id.tv_engine_number)
    TextView tvEngineNumber;
    @BindView(R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.tv_business_company)
    TextView tvBusinessCompany;
    @BindView(R.id.tv_property_company)
    TextView tvPropertyCompany;
    @BindView(R.id.tv_vehicle_location)
    TextView tvVehicleLocation;
    @BindView(R.id.tv_vehicle_source)
    TextView tvVehicleSource;
    @BindView(R.id.tv_vehicle_status)
    TextView tvVehicleStatus;
    @BindView(R.id.tv_vehicle_color)
    TextView tvVehicleColor;
    @BindView(R.id.tv_vehicle_cc)
    TextView tvVehicleCc;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.tv_park_duration)
    TextView tvParkDuration;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_days_register)
    TextView tvDaysRegister;
    @BindView(R.id.tv_examine_expiring)
    TextView tvExamineExpiring;
    @BindView(R.id.tv_commercial_expiring)
    TextView tvCommercialExpiring;
    @BindView(R.id.tv_traffic_insurance_expiring)
    TextView tvTrafficInsuranceExpiring;
    @BindView(R.id.tv_gps_status)
    TextView tvGpsStatus;
    @BindView(R.id.tv_gps_distance)
    TextView tvGpsDistance;
    @BindView(R.id.tv_vehicle_price)
    TextView tvVehiclePrice;
    @BindView(R.id.tv_purchase_tax)
    TextView tvPurchaseTax;
    @BindView(R.id.tv_vessel_tax)
    TextView tvVesselTax;
    @BindView(R.id.tv_traffic_tax_price)
    TextView tvTrafficTaxPrice;
    @BindView(R.id.tv_commercial_insurance_price)
    TextView tvCommercialInsurancePrice;
    @BindView(R.id.tv_register_price)
    TextView tvRegisterPrice;
    @BindView(R.id.tv_other_price)
    TextView tvOtherPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.iv_arrow_valuation)
    ImageView ivArrowValuation;
    @BindView(R.id.tv_valuation)
    TextView tvValuation;

    /**
     * Wraps the price module, which initData shows only when LoginPermissions reports
     * isSpecialOrg.
     */
    @BindView(R.id.ll_price_module)
    LinearLayout llPriceModule;

    //动画
    private ValueAnimator animator;

    //车辆数据，下一个页面接收
    private VehicleDataBean vehicleDataBean;
    /**
     * List item passed in through the arguments; only its vehicle id is used here, to request the
     * full details.
     */
    private VehicleStockDataBean stockDataBean;

    /**
     * The position given to newInstance, sent back unchanged inside VehicleDataEventBean after an
     * edit.
     */
    private int position;

    /**
     * The keys "vehicleDataBean" and "position" must match the ones onCreate reads; despite the
     * key name, the stored object is the VehicleStockDataBean.
     */
    public static VehicleDetailFragment newInstance(VehicleStockDataBean dataBean, int position) {
        VehicleDetailFragment fragment = new VehicleDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("vehicleDataBean", dataBean);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vehicle_detail, container, false);
    }

    /**
     * toggle section
     * 折叠效果
     *
     * @param ll       各模块dismiss or display
     * @param imageView 对应模块折叠箭头
     */
    private void toggleSection(final LinearLayout ll, final ImageView imageView) {
        // The tag records whether the section is currently shown. initData sets it to true on all
        // three arrows, and a click before that would unbox null and throw. Flipping it here makes
        // the next click run the opposite animation.
        boolean show = (boolean) imageView.getTag();
        imageView.setTag(!show);
        // Only the latest animator is kept in the field, so onDestroy can cancel only that one.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(350);

        //这里获取的底部填充的高度加上每个item的高度
        int totleheight ;
        // The full height is rebuilt from child counts at 55dp per row, converted with dpToPx,
        // rather than measured. The info section drops two children and adds 20dp: 12 children
        // give 10 × 55 + 20 = 570dp worth of pixels. Another section with 3 children gets 3 × 55 =
        // 165dp.
        if (ll == llVehicleInfo) {
            totleheight = (ll.getChildCount() - 2) * AppUtils.dpToPx(55) + AppUtils.dpToPx(20);
        } else {
            totleheight = ll.getChildCount() * AppUtils.dpToPx(55);
        }

        // Pivot at the centre so setRotation turns the arrow in place.
        imageView.setPivotX(imageView.getWidth() / 2);
        imageView.setPivotY(imageView.getHeight() / 2);
        final int e = totleheight;
        // Each frame calls updateSectionHeight with the direction read before the tag was flipped.
        animator.addUpdateListener(animation -> updateSectionHeight(show, ll, e, imageView, animation));
        animator.start();
    }

    /**
     * Runs on every animation frame. When show is true the section is open, so its height falls
     * from e to 0 while the arrow turns from 0 to 180 degrees. Otherwise the height rises from 0
     * to e and the arrow turns back from 180 to 0. With e = 570px at fraction 0.5, either
     * direction gives 285px and 90 degrees.
     */
    private static void updateSectionHeight(boolean show, LinearLayout ll, int e, ImageView imageView, ValueAnimator valueAnimator) {
        float interpolatedTime = (float) valueAnimator.getAnimatedFraction();

        if (show) {
            ll.getLayoutParams().height = (int) (e * (1 - interpolatedTime));
            imageView.setRotation(180 * interpolatedTime);
        } else {
            ll.getLayoutParams().height = (int) (e * interpolatedTime);
            imageView.setRotation(180 * (1 - interpolatedTime));
        }

        // Changing the LayoutParams height alone does not resize the view; requestLayout applies
        // the new height.
        ll.requestLayout();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //init arrow imageView
        ivArrowInfo.setTag(true);
        // All three arrows start tagged true, meaning every section starts expanded, and all of
        // them share this fragment's onClick.
        ivArrowInfo.setOnClickListener(this);
        ivArrowPrice.setTag(true);
        ivArrowPrice.setOnClickListener(this);
        ivArrowValuation.setTag(true);
        ivArrowValuation.setOnClickListener(this);

        //init refresh
        swipeRefreshLayout.setEnabled(false);

        boolean ifShowPrices = LoginPermissions.getInstance().isSpecialOrg();
        // GONE rather than INVISIBLE, so the hidden price module takes no space.
        llPriceModule.setVisibility(ifShowPrices ? View.VISIBLE : View.GONE);

        //显示车辆详情
        loadVehicleDetail();

        // Retry on the status page repeats the same request.
        multiStatusPage.setOnRetryClickListener(this::loadVehicleDetail);

    }

    /**
     * Does nothing until the presenter has been injected, and relies on onCreate having read
     * stockDataBean from the arguments.
     */
    private void loadVehicleDetail() {
        if (mPresenter != null) {
            mPresenter.loadVehicleDetail(stockDataBean.getVehicleId() + "");
        }
    }

    @Override
    public void showVehicleData(@Nullable VehicleDataBean vehicleDataBean) {

        // A null result shows the error page and leaves the earlier bean and text unchanged.
        if (vehicleDataBean == null) {
            multiStatusPage.showError(null);
            return;
        }

        // Stored so startEditActivity hands the latest data to the edit screen.
        this.vehicleDataBean = vehicleDataBean;

        // TextUtils.isEmpty catches both null and empty, so a missing value shows as blank text.
        tvVehicleType.setText(TextUtils.isEmpty(vehicleDataBean.getVehicleModelName()) ? "" : vehicleDataBean.getVehicleModelName());
        tvPlat.setText(TextUtils.isEmpty(vehicleDataBean.getPlateNo()) ? "" : vehicleDataBean.getPlateNo());
        tvEngineNumber.setText(TextUtils.isEmpty(vehicleDataBean.getEngineNo()) ? "" : vehicleDataBean.getEngineNo());
        tvVin.setText(TextUtils.isEmpty(vehicleDataBean.getFrameNo()) ? "" : vehicleDataBean.getFrameNo());
        tvBusinessCompany.setText(TextUtils.isEmpty(vehicleDataBean.getOrgName()) ? "" : vehicleDataBean.getOrgName());
        tvPropertyCompany.setText(TextUtils.isEmpty(vehicleDataBean.getPropertyOrgName()) ? "" : vehicleDataBean.getPropertyOrgName());
        tvVehicleLocation.setText(TextUtils.isEmpty(vehicleDataBean.getPlaceOrgName()) ? "" : vehicleDataBean.getPlaceOrgName());

        //车辆来源
        String code = TagFilter.getPurchaseTypeNameByCode(vehicleDataBean.getPurchaseType());
        // The purchase-type code is shown as the name TagFilter maps it to.
        tvVehicleSource.setText(code);

        String vehicleStatus = TagFilter.getVehicleStatusNameByCode(vehicleDataBean.getStatus());
        // The status is mapped the same way, and it falls back to blank when the lookup returns
        // null.
        tvVehicleStatus.setText(vehicleStatus == null ? "" : vehicleStatus);

        tvVehicleColor.setText(TextUtils.isEmpty(vehicleDataBean.getColor()) ? "" : vehicleDataBean.getColor());
        tvVehicleCc.setText(TextUtils.isEmpty(vehicleDataBean.getVol()) ? "" : vehicleDataBean.getVol());
        tvPurchaseDate.setText(TextUtils.isEmpty(vehicleDataBean.getBuyDate()) ? "" : vehicleDataBean.getBuyDate());  //采购时间
        tvParkDuration.setText(TextUtils.isEmpty(vehicleDataBean.getParkingDays()) ? "" : vehicleDataBean.getParkingDays());  //停车时长
        tvRegisterTime.setText(TextUtils.isEmpty(vehicleDataBean.getFirstLicenseDate()) ? "" : vehicleDataBean.getFirstLicenseDate());//上牌时间
        tvDaysRegister.setText(TextUtils.isEmpty(vehicleDataBean.getLicenseDays()) ? "" : vehicleDataBean.getLicenseDays());//上牌天数
        tvExamineExpiring.setText(TextUtils.isEmpty(vehicleDataBean.getAnnualVerificationExpd()) ? "" : vehicleDataBean.getAnnualVerificationExpd());
        tvCommercialExpiring.setText(TextUtils.isEmpty(vehicleDataBean.getCommercialInsrExpd()) ? "" : vehicleDataBean.getCommercialInsrExpd());
        tvTrafficInsuranceExpiring.setText(TextUtils.isEmpty(vehicleDataBean.getCompulsoryInsrExpd()) ? "" : vehicleDataBean.getCompulsoryInsrExpd());
        // A GPS status of "1" shows 异常 (abnormal), any other non-empty value shows 正常 (normal),
        // and empty or null shows blank.
        tvGpsStatus.setText(TextUtils.isEmpty(vehicleDataBean.getGpsStatus()) ? ""
                : vehicleDataBean.getGpsStatus().equals("1") ? "异常" : "正常");
        // Mileage here, and the valuation at the end, are set as returned, without the blank
        // fallback.
        tvGpsDistance.setText(vehicleDataBean.getMileageGps());
        tvVehiclePrice.setText(TextUtils.isEmpty(vehicleDataBean.getVehiclePrice()) ? "" : vehicleDataBean.getVehiclePrice());
        tvPurchaseTax.setText(TextUtils.isEmpty(vehicleDataBean.getPurchaseTax()) ? "" : vehicleDataBean.getPurchaseTax());
        tvVesselTax.setText(TextUtils.isEmpty(vehicleDataBean.getTransportationFee()) ? "" : vehicleDataBean.getTransportationFee());
        tvTrafficTaxPrice.setText(TextUtils.isEmpty(vehicleDataBean.getCompulsoryInsrFee()) ? "" : vehicleDataBean.getCompulsoryInsrFee());
        tvCommercialInsurancePrice.setText(TextUtils.isEmpty(vehicleDataBean.getCommercialInsrFee()) ? "" : vehicleDataBean.getCommercialInsrFee());
        tvRegisterPrice.setText(TextUtils.isEmpty(vehicleDataBean.getLicenseFee()) ? "" : vehicleDataBean.getLicenseFee());
        tvOtherPrice.setText(TextUtils.isEmpty(vehicleDataBean.getOtherFee()) ? "" : vehicleDataBean.getOtherFee());
        tvTotalPrice.setText(TextUtils.isEmpty(vehicleDataBean.getTotalFee()) ? "" : vehicleDataBean.getTotalFee());
        tvValuation.setText(vehicleDataBean.getAssessPrice());
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects this fragment, which supplies mPresenter.
        DaggerVehicleDetailComponent.builder()
                .appComponent(appComponent)
                .vehicleDetailModule(new VehicleDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Loading is shown only through the refresh spinner in showLoading(boolean); this overload and
     * hideLoading do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Pull-to-refresh is disabled in initData, so the spinner appears only when the presenter
        // passes true and stops when it passes false.
        swipeRefreshLayout.setRefreshing(pullToRefresh);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * 编辑车辆
     */
    public void startEditActivity() {
        // Request code 1 must match the check in onActivityResult. Before a successful load,
        // vehicleDataBean is null, and the extra carries that null.
        Intent i = new Intent(getActivity(), EditVehicleInfoActivity.class);
        i.putExtra("vehicleDataBean", vehicleDataBean);
        startActivityForResult(i, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only an OK result for request code 1 that has data; a cancelled edit leaves the
        // screen as it was.
        if (resultCode == Activity.RESULT_OK && null != data && requestCode == 1) {
            VehicleDataBean vehicleDataBean = (VehicleDataBean) data.getSerializableExtra("vehicleDataBean");
            if (vehicleDataBean != null) {
                showVehicleData(vehicleDataBean);
                // The event pairs the stored position with the edited bean, so subscribers can
                // tell which entry changed.
                VehicleDataEventBean eventBean = new VehicleDataEventBean(position, vehicleDataBean);
                EventBus.getDefault().post(eventBean);// 发送事件，车辆详情发生变化，
            }
        }
    }

    @Override
    public void onClick(View v) {
        LinearLayout ll = null;

        // Maps each arrow to its section; a click from any other view leaves ll null and is
        // ignored.
        switch (v.getId()) {
            case R.id.iv_arrow_info:
                ll = llVehicleInfo;
                break;
            case R.id.iv_arrow_price:
                ll = llVehiclePrice;
                break;
            case R.id.iv_arrow_valuation:
                ll = llVehicleValuation;
                break;
        }

        if (ll != null) {
            toggleSection(ll, (ImageView) v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, stockDataBean stays null and position stays 0.
        if (getArguments() != null) {
            stockDataBean = (VehicleStockDataBean) getArguments().getSerializable("vehicleDataBean");
            position = getArguments().getInt("position");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消动画
        if (animator != null && animator.isRunning()) {
            // Stops the latest section animation so its listener no longer resizes views once the
            // fragment is destroyed.
            animator.cancel();
        }
    }

}
