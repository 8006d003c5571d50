/*
 * Lets a user edit a vehicle record that arrives as the "vehicleDataBean" intent extra and hands
 * the edited record back as the result. initData decides from the organization permission whether
 * the price section is shown, fills every view from the bean, and then wires the collapse arrows,
 * the price watchers and the input filters. The two date pickers write into the bean at once. The
 * location picker only changes the shown text, which is copied into the bean on save.
 * updateVehicleInfo validates the input, copies the fields into the bean and passes it to the
 * presenter, which answers through showSaveResult.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.util.DecimalKeyListener;
import com.synedex.wisdom.app.util.FloatMath;
import com.synedex.wisdom.app.util.LoginPermissions;
import com.synedex.wisdom.app.util.MaxValueKeyListener;
import com.synedex.wisdom.di.DaggerEditVehicleInfoComponent;
import com.synedex.wisdom.di.module.EditVehicleInfoModule;
import com.synedex.wisdom.mvp.contract.EditVehicleInfoContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleLocationBean;
import com.synedex.wisdom.mvp.presenter.EditVehicleInfoPresenter;
import com.synedex.wisdom.mvp.ui.dialog.DateDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import common.android.ui.activity.cleanup.ActivityReleaser;

/**
 * 编辑车辆信息
 */
public class EditVehicleInfoActivity extends BaseActivity<EditVehicleInfoPresenter> implements View.OnClickListener,
        EditVehicleInfoContract.View {

    @BindView(R.id.et_traffic_tax_price)
    EditText etTrafficTaxPrice;
    @BindView(R.id.et_vehicle_price)
    EditText etVehiclePrice;
    @BindView(R.id.tv_examine_expiring)
    TextView tvExamineExpiring;
    @BindView(R.id.tv_vehicle_source)
    TextView tvVehicleSource;
    @BindView(R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.ll_vehicle_info)
    LinearLayout llVehicleInfo;
    @BindView(R.id.tv_engine_number)
    TextView tvEngineNumber;
    @BindView(R.id.tv_traffic_insurance_expiring)
    TextView tvTrafficInsuranceExpiring;
    @BindView(R.id.tv_commercial_expiring)
    TextView tvCommercialExpiring;
    @BindView(R.id.ll_vehicle_price)
    LinearLayout llVehiclePrice;
    @BindView(R.id.ll_price_module)
    LinearLayout llPriceModule;
    @BindView(R.id.et_valuation)
    EditText etValuation;
    @BindView(R.id.et_gps_distance)
    EditText etGpsDistance;
    @BindView(R.id.tv_business_company)
    TextView tvBusinessCompany;
    @BindView(R.id.tv_property_company)
    TextView tvPropertyCompany;
    @BindView(R.id.tv_vehicle_location)
    TextView tvVehicleLocation;
    @BindView(R.id.et_purchase_tax)
    EditText etPurchaseTax;
    @BindView(R.id.et_vessel_tax)
    EditText etVesselTax;
    @BindView(R.id.et_commercial_insurance_price)
    EditText etCommercialInsurancePrice;
    @BindView(R.id.et_register_price)
    EditText etRegisterPrice;
    @BindView(R.id.et_other_price)
    EditText etOtherPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.iv_arrow_info)
    ImageView ivArrowInfo;
    @BindView(R.id.iv_arrow_price)
    ImageView ivArrowPrice;
    @BindView(R.id.iv_arrow_valuation)
    ImageView ivArrowValuation;
    @BindView(R.id.rl_title_right)
    RelativeLayout rlTitleRight;
    @BindView(R.id.tv_vehicle_status)
    TextView tvVehicleStatus;
    @BindView(R.id.tv_gps_status)
    TextView tvGpsStatus;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;
    @BindView(R.id.tv_plat)
    TextView tvPlat;
    @BindView(R.id.tv_park_duration)
    TextView tvParkDuration;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_days_register)
    TextView tvDaysRegister;
    @BindView(R.id.tv_vehicle_cc)
    TextView tvVehicleCc;
    @BindView(R.id.ll_vehicle_valuation)
    LinearLayout llVehicleValuation;
    @BindView(R.id.et_vehicle_color)
    EditText etVehicleColor;
    /**
     * Set once in initData from the special-organization permission. It both shows or hides the
     * price module and decides whether the net vehicle price is required when saving.
     */
    private boolean priceEnabled;
    /**
     * 日期选择弹窗
     */
    private DateDialog dateDialog;
    /**
     * 折叠动画
     */
    private ValueAnimator animator;
    /**
     * 车辆详情数据
     */
    private VehicleDataBean vehicleData;

    /**
     * 折叠或展开布局
     */
    private void toggleLayout(LinearLayout layout, ImageView arrow) {
        //判断当前布局是否显示
        boolean isVisible = (boolean) arrow.getTag();
        // The arrow's tag holds whether its section is expanded, so it must be a Boolean before
        // the first click (initListeners sets it). The tag is flipped before the animation starts,
        // so the next click reads the new state even while this animation is still running.
        arrow.setTag(!isVisible);
        //执行动画
        animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(350);
        // Estimates the full height as 55dp per child; the vehicle info section leaves out two
        // children and adds 20dp instead. For example, an info layout with 10 children gives 20 +
        // 8 × 55 = 460dp, and a price layout with 8 children gives 8 × 55 = 440dp, both converted
        // to pixels.
        int totalHeight = layout == llVehicleInfo ? AppUtils.dpToPx(20) + (layout.getChildCount() - 2)
                * AppUtils.dpToPx(55) : layout.getChildCount() * AppUtils.dpToPx(55);
        // Pivoting at the arrow's centre makes the rotation spin it in place instead of swinging
        // it around a corner.
        arrow.setPivotX(arrow.getWidth() / 2);
        arrow.setPivotY(arrow.getHeight() / 2);
        animator.addUpdateListener(animation ->
                animateLayout(isVisible, layout, totalHeight, arrow, animation));
        animator.start();
    }

    /**
     * Maps the animated fraction (0 to 1) to the section height and the arrow angle. Collapsing
     * shrinks the height from totalHeight to 0 while the arrow turns from 0 to 180 degrees;
     * expanding does the reverse. With totalHeight 460px and fraction 0.25 while collapsing, the
     * height becomes 345 and the rotation 45.
     */
    private static void animateLayout(boolean isVisible, LinearLayout layout, int totalHeight,
                                      ImageView arrow, ValueAnimator animation) {
        float percent = animation.getAnimatedFraction();
        if (isVisible) {
            //从可见到不可见  高度从全部显示到全部隐藏
            layout.getLayoutParams().height = (int) (totalHeight * (1.f - percent));
            arrow.setRotation(percent * 180);
        } else {
            //从不可见到可见
            layout.getLayoutParams().height = (int) (totalHeight * percent);
            arrow.setRotation((1.f - percent) * 180);
        }
        // Changing LayoutParams.height alone does not re-measure the view; requestLayout makes
        // each frame's height take effect.
        layout.requestLayout();
    }

    /**
     * Date-dialog callback. It stores the annual verification date straight into the bean, because
     * updateVehicleInfo never reads this text view back; the bean keeps the value even if saving
     * later fails.
     */
    private void updateExamineDate(String value) {
        vehicleData.setAnnualVerificationExpd(value);
        tvExamineExpiring.setText(value);
    }

    /**
     * The intent must carry a VehicleDataBean under "vehicleDataBean", since it is used at once
     * without a null check. Purchase type and status codes are shown by name through TagFilter,
     * and an unknown code shows as blank.
     */
    private void loadVehicleData() {
        vehicleData = (VehicleDataBean) getIntent().getSerializableExtra("vehicleDataBean");
        tvVehicleType.setText(vehicleData.getVehicleModelName());
        tvPlat.setText(vehicleData.getPlateNo());
        tvEngineNumber.setText(vehicleData.getEngineNo());
        tvVin.setText(vehicleData.getFrameNo());
        tvBusinessCompany.setText(vehicleData.getOrgName());
        tvPropertyCompany.setText(vehicleData.getPropertyOrgName());
        tvVehicleLocation.setText(vehicleData.getPlaceOrgName());
        String source = TagFilter.getPurchaseTypeNameByCode(vehicleData.getPurchaseType());
        tvVehicleSource.setText(source == null ? "" : source);
        String status = TagFilter.getVehicleStatusNameByCode(vehicleData.getStatus());
        tvVehicleStatus.setText(status == null? "" : status);
        etVehicleColor.setText(vehicleData.getColor());
        tvVehicleCc.setText(vehicleData.getVol());
        tvPurchaseDate.setText(vehicleData.getBuyDate());
        tvParkDuration.setText(vehicleData.getParkingDays());
        tvRegisterTime.setText(vehicleData.getFirstLicenseDate());
        tvDaysRegister.setText(vehicleData.getLicenseDays());
        tvExamineExpiring.setText(vehicleData.getAnnualVerificationExpd());
        tvCommercialExpiring.setText(vehicleData.getCommercialInsrExpd());
        tvTrafficInsuranceExpiring.setText(vehicleData.getCompulsoryInsrExpd());
        // GPS status "1" is shown as abnormal (异常), any other non-empty value as normal (正常), and
        // an empty value as blank.
        String gpsStatus = TextUtils.isEmpty(vehicleData.getGpsStatus()) ? ""
                : (vehicleData.getGpsStatus().equals("1") ? "异常" : "正常");
        tvGpsStatus.setText(gpsStatus);
        etGpsDistance.setText(vehicleData.getMileageGps());
        etVehiclePrice.setText(vehicleData.getVehiclePrice());
        etPurchaseTax.setText(vehicleData.getPurchaseTax());
        etVesselTax.setText(vehicleData.getTransportationFee());
        etTrafficTaxPrice.setText(vehicleData.getCompulsoryInsrFee());
        etCommercialInsurancePrice.setText(vehicleData.getCommercialInsrFee());
        etRegisterPrice.setText(vehicleData.getLicenseFee());
        etOtherPrice.setText(vehicleData.getOtherFee());
        // Shows the stored total rather than a computed one. The price watchers are attached only
        // after this method runs, so filling the price fields above does not recompute it.
        tvTotalPrice.setText(vehicleData.getTotalFee());
        etValuation.setText(vehicleData.getAssessPrice());
    }

    /**
     * Date-dialog callback that sets the purchase date in both the bean and the view; on save the
     * date is read again from tvPurchaseDate.
     */
    private void updatePurchaseDate(String value) {
        vehicleData.setBuyDate(value);
        tvPurchaseDate.setText(value);
    }


    private void initListeners() {
        // A true tag means expanded, so all three sections start open and the first click
        // collapses them.
        ivArrowInfo.setTag(true);
        ivArrowInfo.setOnClickListener(this);
        ivArrowPrice.setTag(true);
        ivArrowPrice.setOnClickListener(this);
        ivArrowValuation.setTag(true);
        ivArrowValuation.setOnClickListener(this);
        //价格输入监听
        etVehiclePrice.addTextChangedListener(priceWatcher);
        etPurchaseTax.addTextChangedListener(priceWatcher);
        etVesselTax.addTextChangedListener(priceWatcher);
        etTrafficTaxPrice.addTextChangedListener(priceWatcher);
        etCommercialInsurancePrice.addTextChangedListener(priceWatcher);
        etRegisterPrice.addTextChangedListener(priceWatcher);
        etOtherPrice.addTextChangedListener(priceWatcher);

        //输入规则
        etVehiclePrice.setFilters(new InputFilter[]{new DecimalKeyListener(), new MaxValueKeyListener()});
        etPurchaseTax.setFilters(new InputFilter[]{new DecimalKeyListener(), new MaxValueKeyListener()});
        etVesselTax.setFilters(new InputFilter[]{new DecimalKeyListener(), new MaxValueKeyListener()});
        etTrafficTaxPrice.setFilters(new InputFilter[]{new DecimalKeyListener(), new MaxValueKeyListener()});
        etCommercialInsurancePrice.setFilters(new InputFilter[]{new DecimalKeyListener(), new MaxValueKeyListener()});
        etRegisterPrice.setFilters(new InputFilter[]{new DecimalKeyListener(), new MaxValueKeyListener()});
        etOtherPrice.setFilters(new InputFilter[]{new DecimalKeyListener(), new MaxValueKeyListener()});
        etValuation.setFilters(new InputFilter[]{new DecimalKeyListener(), new MaxValueKeyListener()});
        etGpsDistance.setFilters(new InputFilter[]{new DecimalKeyListener(), new MaxValueKeyListener()});
    }


    /**
     * Sets up the status and navigation bars, then returns the layout resource for the base
     * activity to use as its content.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_edit_vehicle_info;
    }


    /**
     * Builds the Dagger component with a module that holds this view, and injects the presenter
     * into mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditVehicleInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .editVehicleInfoModule(new EditVehicleInfoModule(this))
                .build()
                .inject(this);
    }

    /**
     * On success the edited bean goes back under the same "vehicleDataBean" key with RESULT_OK,
     * and the screen closes. On failure the screen stays open and the bean keeps the edited
     * values, so a retry sends them again.
     */
    @Override
    public void showSaveResult(boolean success) {
        if (success) {
            ArmsUtils.makeText(this, "车辆信息更新成功");
            Intent intent = new Intent();
            intent.putExtra("vehicleDataBean", vehicleData);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ArmsUtils.makeText(this, "车辆信息更新失败，请重试");
        }
    }

    /**
     * Rejects a null message before showing it in a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * The order matters: priceEnabled must be set before any save, and loadVehicleData must run
     * before initListeners so that the loaded values do not start the total recalculation and the
     * arrow tags exist before clicks.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("编辑车辆");
        TextView btn = (TextView) rlTitleRight.getChildAt(0);
        btn.setText("保存");
        priceEnabled = LoginPermissions.getInstance().isSpecialOrg();
        llPriceModule.setVisibility(priceEnabled ? View.VISIBLE : View.GONE);
        loadVehicleData();
        initListeners();
    }

    /**
     * No progress indicator is shown while the presenter works.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each tap creates a new dialog and keeps it in dateDialog so onDestroy can dismiss the one
     * most recently opened. The chosen date goes to updatePurchaseDate.
     */
    @OnClick(R.id.tv_purchase_date)
    public void choosePurchaseDate() {
        dateDialog = new DateDialog(this, System.currentTimeMillis(), 0);
        dateDialog.setOnDateSelectedListener(this::updatePurchaseDate);
        dateDialog.show();
    }

    /**
     * Same pattern as the purchase date picker; the chosen date goes to updateExamineDate.
     */
    @OnClick(R.id.tv_examine_expiring)
    public void chooseExamingDate() {
        dateDialog = new DateDialog(this, 0, 0);
        dateDialog.setOnDateSelectedListener(this::updateExamineDate);
        dateDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches onChooseVehicleLocation. The extra is cast to
        // VehicleLocationBean, and only the shown text changes here; the bean gets the location
        // name when saving.
        if (data != null && resultCode == RESULT_OK && requestCode == 1) {
            Serializable ser = data.getSerializableExtra("VehicleLocationBean");
            VehicleLocationBean vehicleLocationBean = (VehicleLocationBean) ser;
            tvVehicleLocation.setText(vehicleLocationBean.getOrgAbbrName());
        }
    }

    @OnClick(R.id.tv_vehicle_location)
    public void onChooseVehicleLocation() {
        // Uses request code 1, which onActivityResult checks before reading the chosen location.
        Intent intent = new Intent(this, VehicleLocationSearchActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View view) {
        // The arrows reach this method because initListeners registers this activity as their
        // click listener; each one toggles its own section.
        switch (view.getId()) {
            case R.id.iv_arrow_info:
                toggleLayout(llVehicleInfo, (ImageView) view);
                break;
            case R.id.iv_arrow_price:
                toggleLayout(llVehiclePrice, (ImageView) view);
                break;
            case R.id.iv_arrow_valuation:
                toggleLayout(llVehicleValuation, (ImageView) view);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        ActivityReleaser.release(this);
        // A running animation is cancelled so that its update listener stops resizing views of a
        // destroyed activity.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // A dialog still showing is dismissed so that its window does not outlive the activity.
        if (dateDialog != null && dateDialog.isShowing()) {
            dateDialog.dismiss();
        }
    }

    @OnClick(R.id.tv_title_right)
    public void updateVehicleInfo() {
        // Saving does nothing until the presenter has been injected.
        if (mPresenter == null) {
            return;
        }
        String color = etVehicleColor.getText().toString();
        // Blank and whitespace-only input are both rejected. Each check shows a toast and stops
        // before the bean is changed.
        if (TextUtils.isEmpty(color) || "".equals(color.trim())) {
            ArmsUtils.makeText(this, "请输入车辆颜色");
            return;
        }
        String purchaseDate = tvPurchaseDate.getText().toString();
        if (TextUtils.isEmpty(purchaseDate) || "".equals(purchaseDate.trim())) {
            ArmsUtils.makeText(this, "请选择购买时间");
            return;
        }
        String price = etVehiclePrice.getText().toString();
        // The net price is required only while the price module is visible. Hidden price fields
        // are still copied into the bean below.
        if (priceEnabled && (TextUtils.isEmpty(price) || "".equals(price.trim()))) {
            ArmsUtils.makeText(this, "请输入净车价");
            return;
        }
        vehicleData.setColor(etVehicleColor.getText().toString());
        vehicleData.setBuyDate(tvPurchaseDate.getText().toString());
        vehicleData.setMileageGps(etGpsDistance.getText().toString());
        vehicleData.setVehiclePrice(price);
        vehicleData.setPurchaseTax(etPurchaseTax.getText().toString());
        vehicleData.setTransportationFee(etVesselTax.getText().toString());
        vehicleData.setCompulsoryInsrFee(etTrafficTaxPrice.getText().toString());
        vehicleData.setCommercialInsrFee(etCommercialInsurancePrice.getText().toString());
        vehicleData.setLicenseFee(etRegisterPrice.getText().toString());
        vehicleData.setOtherFee(etOtherPrice.getText().toString());
        vehicleData.setAssessPrice(etValuation.getText().toString());
        vehicleData.setPlaceOrgName(tvVehicleLocation.getText().toString());
        // The total comes from the text view, which holds either the loaded value or the last sum
        // computed by priceWatcher.
        vehicleData.setTotalFee(tvTotalPrice.getText().toString());
        // formatData runs after every field is copied and before the bean reaches the presenter.
        vehicleData.formatData();
        mPresenter.saveVehicleInfo(vehicleData);
    }

    /**
     * Reads all seven cost fields on every change and counts an empty field as 0. The sum from
     * FloatMath.sum is appended to an empty string, so it shows in Float.toString form, which
     * switches to scientific notation from 10^7 upward (for example 1.2E7).
     */
    TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            float price1 = TextUtils.isEmpty(etVehiclePrice.getText().toString()) ? 0 :
                    Float.parseFloat(etVehiclePrice.getText().toString());
            float price2 = TextUtils.isEmpty(etPurchaseTax.getText().toString()) ? 0 :
                    Float.parseFloat(etPurchaseTax.getText().toString());
            float price3 = TextUtils.isEmpty(etVesselTax.getText().toString()) ? 0 :
                    Float.parseFloat(etVesselTax.getText().toString());
            float price4 = TextUtils.isEmpty(etTrafficTaxPrice.getText().toString()) ? 0 :
                    Float.parseFloat(etTrafficTaxPrice.getText().toString());
            float price5 = TextUtils.isEmpty(etCommercialInsurancePrice.getText().toString()) ? 0 :
                    Float.parseFloat(etCommercialInsurancePrice.getText().toString());
            float price6 = TextUtils.isEmpty(etRegisterPrice.getText().toString()) ? 0 :
                    Float.parseFloat(etRegisterPrice.getText().toString());
            float price7 = TextUtils.isEmpty(etOtherPrice.getText().toString()) ? 0 :
                    Float.parseFloat(etOtherPrice.getText().toString());
            float total = FloatMath.sum(price1, price2, price3, price4, price5, price6, price7);
            tvTotalPrice.setText(total + "");
        }
    };
}
