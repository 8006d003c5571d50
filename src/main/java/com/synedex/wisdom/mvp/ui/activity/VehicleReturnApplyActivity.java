/*
 * Lets a user enter the charges for returning a vehicle and passes them on to an attachment step.
 * initData reads three serialized objects from the launching intent and fills the vehicle and
 * return-place views. It also sets up a list of user-added custom fees, shown through an adapter
 * that shares the same list. A text watcher on the five fixed fee inputs enables the confirm
 * button only when all five are non-empty. Confirming checks every custom fee, copies the fees
 * into the return request and starts VehicleReturnAttachActivity with the same three extras, while
 * the two arrow icons expand or collapse their sections.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.di.DaggerVehicleReturnApplyComponent;
import com.synedex.wisdom.di.module.VehicleReturnApplyModule;
import com.synedex.wisdom.mvp.contract.StubContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustomFeeBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleReturnApplyPresenter;
import com.synedex.wisdom.mvp.ui.adapter.CustomFeeAdapter;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VehicleReturnApplyActivity extends BaseActivity<VehicleReturnApplyPresenter> implements View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener, StubContract.View {


    /**
     * Shared with feeAdapter: add and remove change this list and then ask the adapter to redraw,
     * so the list must exist before the adapter that wraps it is built in initData.
     */
    private List<CustomFeeBean> customFees;
    private CustomFeeAdapter feeAdapter;
    /**
     * Read from the intent in initData and filled with the fee inputs on confirm before being
     * forwarded; all three objects travel under the same extra keys in and out.
     */
    private VehicleReturnApplyVO returnApply;
    private CustVehiclePackageVO custPackage;
    private VehicleStockDataBean stockData;


    @BindView(R.id.multiply)
    MultiStatusPage multiply;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_arrow_return_fee)
    ImageView ivArrowReturnFee;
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
    @BindView(R.id.tv_gps_miles)
    TextView tvGpsMiles;
    @BindView(R.id.ll_retrieve_detail)
    LinearLayout llRetrieveDetail;
    @BindView(R.id.tv_monthly_pay_fee)
    TextView tvMonthlyPayFee;
    @BindView(R.id.tv_overdue_fine)
    TextView tvOverdueFine;
    @BindView(R.id.et_voilation_fee)
    EditText etVoilationFee;
    @BindView(R.id.et_gps_fee)
    EditText etGpsFee;
    @BindView(R.id.et_repair_fee)
    EditText etRepairFee;
    @BindView(R.id.et_long_distance_return_fee)
    EditText etLongDistanceReturnFee;
    @BindView(R.id.et_receive_fee)
    EditText etReceiveFee;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_return_fee)
    LinearLayout llReturnFee;
    @BindView(R.id.tv_return_place)
    TextView tvReturnPlace;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.rv_custom_fee)
    RecyclerView rvCustomFee;
    @BindView(R.id.ll_add_fee)
    LinearLayout llAddFee;
    @BindView(R.id.rl_return_place)
    RelativeLayout rlReturnPlace;


    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message with an exception before anything is shown.
        Preconditions.checkNotNull(message);

        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // Bar styling set up here is released again in onDestroy; the returned layout id is the
        // content the base class shows.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.black)
            .init();
        return R.layout.activity_vehicle_return_apply;
    }

    @Override // 配置 Dagger 依赖关系
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

        // Builds the component from the app-wide component plus a module holding this activity as
        // the view, then injects into this activity.
        DaggerVehicleReturnApplyComponent.builder()
                .initialize(appComponent)
                .vehicleReturnApplyModule(new VehicleReturnApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The clicked child's view id is not checked, so every child click the adapter reports
        // removes that row; position matches the list index because the adapter wraps customFees
        // directly.
        customFees.remove(position);
        feeAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.ll_add_fee)
    public void addNewFee() {
        // Appends a blank entry for the user to fill in its row; it needs a name and an amount
        // before confirm passes validateCustomFees.
        customFees.add(new CustomFeeBean());
        feeAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化EditText的文字变化的监听器
     */
    TextWatcher feeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Recomputed on every edit of any watched input, so clearing one field disables the
            // button again.
            boolean isClickable = isInputComplete();
            // The background only changes appearance; setEnabled and setClickable below are what
            // actually block the click.
            if (isClickable) {
                tvConfirm.setBackgroundResource(R.drawable.common_btn_bg);
            } else {
                tvConfirm.setBackgroundResource(R.drawable.common_btn_unable_bg);
            }
            tvConfirm.setEnabled(isClickable);
            tvConfirm.setClickable(isClickable);
        }



    };

    /**
     * 绑定点击事件和输入框的文字变化事件
     */
    private void bindListeners() {
        ivArrow.setOnClickListener(this);
        ivArrowReturnFee.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // etGpsFee is watched like the others even though initData disables it, so its prefilled
        // package value counts toward completeness.
        etVoilationFee.addTextChangedListener(feeTextWatcher);
        etGpsFee.addTextChangedListener(feeTextWatcher);
        etRepairFee.addTextChangedListener(feeTextWatcher);
        etLongDistanceReturnFee.addTextChangedListener(feeTextWatcher);
        etReceiveFee.addTextChangedListener(feeTextWatcher);
    }

    /**
     * 校验输入框是否为空
     */
    private boolean isInputComplete() {
        // Returns false without a presenter, which matches initData setting nothing up in that
        // case.
        if (mPresenter == null) {
            return false;
        }
        // Only emptiness is checked, so any non-empty text, such as spaces or letters, counts as
        // filled.
        return !TextUtils.isEmpty(etVoilationFee.getText().toString()) &&
                !TextUtils.isEmpty(etGpsFee.getText().toString()) &&
                !TextUtils.isEmpty(etRepairFee.getText().toString()) &&
                !TextUtils.isEmpty(etLongDistanceReturnFee.getText().toString()) &&
                !TextUtils.isEmpty(etReceiveFee.getText().toString());
    }

    /**
     * 校验自定义费用项的名称和金额是否已填写
     */
    private boolean validateCustomFees() {
        // Checks items in list order and stops at the first incomplete one with one toast and
        // false; an empty list passes. An item missing both name and amount gets the name prompt.
        for (CustomFeeBean customFee : this.customFees) {
            String tip = "";
            if (TextUtils.isEmpty(customFee.getName())) {
                tip = "请填写费用项名称";
            } else if (TextUtils.isEmpty(customFee.getValue())) {
                tip = "请输入金额";
            }
            if (tip != "") {
                com.jess.arms.utils.ArmsUtils.makeText(this, tip);
                return false;
            }
        }
        return true;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no presenter the method returns before reading extras, so views, listeners and the
        // fee list stay unset.
        if (mPresenter == null) {
            return;
        }

        // These keys match the ones onClick uses when forwarding the same objects to the next
        // screen.
        returnApply = (VehicleReturnApplyVO) getIntent().getSerializableExtra("vehicleReturnApplyVO");
        custPackage = (CustVehiclePackageVO) getIntent().getSerializableExtra("custVehiclePackageVO");
        stockData = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleStockDataBean");

        // Shows the return-place row, labelled and filled from the return request.
        rlReturnPlace.setVisibility(View.VISIBLE);
        tvPlaceName.setText("退车地点");
        tvReturnPlace.setText(returnApply.getReturnPlace());
        tvGpsMiles.setText(returnApply.getMileage());

        // A null package switches the page to its empty state and leaves the vehicle fields blank.
        fillVehicleInfo(custPackage);

        // The GPS fee comes from the package and the field is locked, so the user cannot change
        // it; it is set before bindListeners, so this assignment does not fire the watcher.
        etGpsFee.setText(custPackage != null ? custPackage.getGpsFee() : null);
        etGpsFee.setEnabled(false);
        // Both arrows are tagged true here; this class itself never reads the tags.
        ivArrow.setTag(true);
        ivArrowReturnFee.setTag(true);


        bindListeners();

        this.customFees = new ArrayList<>();

        feeAdapter = new CustomFeeAdapter(this.customFees);

        rvCustomFee.setLayoutManager(new LinearLayoutManager(this));
        // Draws a thin divider in the divider colour between custom fee rows.
        rvCustomFee.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.height_0_5).colorResId(R.color.divider_color).build());

        rvCustomFee.setAdapter(feeAdapter);
        // Child clicks in rows route to onItemChildClick, which deletes the row.
        feeAdapter.setOnItemChildClickListener(this);

    }

    private void fillVehicleInfo(CustVehiclePackageVO custPackage) {
        if (custPackage == null) {
            multiply.showEmpty(null);
            return;
        }
        tvClientName.setText(custPackage.getCustomerName());
        tvPlatNo.setText(custPackage.getPlateNo());
        tvEngineNo.setText(custPackage.getEngineNo());
        tvFrameNo.setText(custPackage.getFrameNo());
        // The model name is read from the stock data, not from the package like the other fields.
        tvModel.setText(stockData.getVehicleModelName());
        tvVehicleColor.setText(custPackage.getColor());
        tvMonthlyPayFee.setText(custPackage.getSurplusMonthlySupply());
        tvOverdueFine.setText(custPackage.getHysteresisTotalAmount());
        multiply.showContent();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        // Made non-cancelable on every show, so only hideLoading closes it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        ExpandConfig config;
        ExpandAnimator animator;
        switch (view.getId()) {
            case R.id.iv_arrow:
                // Each tap builds a fresh config and animator; the target height is a fixed seven
                // times 55dp in pixels, not the section's measured height, and the tapped arrow is
                // passed as the icon.
                config = new ExpandConfig.Builder()
                        .setView(llRetrieveDetail)
                        .setHeight(AppUtils.dpToPx(55.0F) * 7)
                        .setDuration(350)
                        .setIcon((ImageView) view)
                        .build();
                animator = new ExpandAnimator(config);

                animator.toggle();
                break;
            case R.id.iv_arrow_return_fee:
                config = new ExpandConfig.Builder()
                        .setView(llReturnFee)
                        .setHeight(AppUtils.dpToPx(55.0F) * 7)
                        .setDuration(350)
                        .setIcon((ImageView) view)
                        .build();
                animator = new ExpandAnimator(config);
                animator.toggle();
                break;
            case R.id.tv_confirm:
                // A failing custom fee stops here, before any fixed fee is copied into the
                // request.
                if (!validateCustomFees()) {
                    return;
                }
                // Fixed fee texts are copied as entered; isInputComplete only ensured that each is
                // non-empty.
                returnApply.setGpsFee(etGpsFee.getText().toString());
                returnApply.setReceiveFee(etReceiveFee.getText().toString());
                returnApply.setVoilationFee(etVoilationFee.getText().toString());
                returnApply.setOffSiteFee(etLongDistanceReturnFee.getText().toString());
                returnApply.setRepairFee(etRepairFee.getText().toString());

                // The custom fee rows go along inside the request itself rather than as a separate
                // extra.
                returnApply.setOtherFeeVOList(customFees);

                // All three objects go on under the keys initData read them with.
                Intent intent = new Intent(this, VehicleReturnAttachActivity.class);
                intent.putExtra("vehicleReturnApplyVO", returnApply);
                intent.putExtra("vehicleStockDataBean", stockData);
                intent.putExtra("custVehiclePackageVO", custPackage);

                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bar styling configured in initView.
        ImmersionBar.with(this)
                .destroy();
    }

}
