/*
 * Collects the fees for taking back a vehicle, then moves on to the attachment step. initData
 * reads three serializable objects from the intent, shows the package figures in read-only text
 * views, fills the GPS fee from the package and locks it, and sets up a list of user-added custom
 * fees. A text watcher on the five fee inputs enables the confirm button only while all of them
 * are non-empty. Confirm checks that each custom fee has a name and an amount, copies the inputs
 * into the apply object and starts VehicleRecycleAttachActivity with all three objects. The two
 * arrow icons expand or collapse the package and fee sections.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.di.DaggerVehicleRecycleFeeComponent;
import com.synedex.wisdom.di.module.VehicleRecycleFeeModule;
import com.synedex.wisdom.mvp.contract.ReservedContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustomFeeBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleRecycleFeePresenter;
import com.synedex.wisdom.mvp.ui.adapter.CustomFeeAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own clicks and to row child clicks. showLoading and hideLoading do nothing, so
 * presenter calls to them have no visible effect.
 */
public class VehicleRecycleFeeActivity
    extends BaseActivity<VehicleRecycleFeePresenter>
    implements View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener, ReservedContract.View {


  @BindView(R.id.tv_package_type)
  TextView tvPackageType; //套餐类型

  @BindView(R.id.tv_deadline)
  TextView tvDeadline; //租期

  @BindView(R.id.tv_payed_periods)
  TextView tvPayedPeriods; //已缴期数

  @BindView(R.id.tv_surplus_periods)
  TextView tvSurplusPeriods; //剩余期数

  @BindView(R.id.tv_surplus_fee)
  TextView tvSurplusFee; //剩余应收

  @BindView(R.id.tv_monthly_pay_fee)
  TextView tvMonthlyPayFee; //剩余月供

  @BindView(R.id.tv_overdue_fine)
  TextView tvOverdueFine; //逾期罚款

  @BindView(R.id.et_unlock_fee)
  EditText etUnlockFee; //解锁费

  @BindView(R.id.et_parking_fee)
  EditText etParkingFee; //停车费

  @BindView(R.id.et_recycle_fee)
  EditText etRecycleFee; //收车服务费

  @BindView(R.id.et_voilation_fee)
  EditText etVoilationFee; //违章费用

  @BindView(R.id.et_gps_fee)
  EditText etGpsFee; //GPS费用

  @BindView(R.id.rv_custom_fee)
  RecyclerView rvCustomFee; //自定义费用列表

  /**
   * Its background, clickable and enabled state are switched by feeTextWatcher as the fee inputs
   * change.
   */
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;

  @BindView(R.id.iv_arrow_recycle_fee)
  ImageView ivArrowRecycleFee; //收车费用Arrow

  @BindView(R.id.iv_arrow_package_info)
  ImageView ivArrowPackageInfo; //套餐信息Arrow

  @BindView(R.id.ll_package_detail)
  LinearLayout llPackageDetail; //套餐信息ll
  @BindView(R.id.ll_recycle_fee)
  LinearLayout llRecycleFee; //收车费用ll

  /**
   * Created in initData over the customFees list. addNewFee and onItemChildClick change that list
   * and then call notifyDataSetChanged.
   */
  private CustomFeeAdapter feeAdapter;
  /**
   * Rows the user adds. On confirm the whole list is handed to recycleApply as its other fees.
   */
  private List<CustomFeeBean> customFees;
  private VehicleStockDataBean stockData;
  /**
   * Receives the typed fees on confirm before it is forwarded to the next screen.
   */
  private VehicleRecycleApplyVO recycleApply;
  private CustVehiclePackageVO custPackage;

  /**
   * Sets up the status and navigation bars with ImmersionBar, with keyboardEnable so the layout
   * adjusts while the soft keyboard shows, and returns this screen's layout resource.
   */
  @Override public int initView(@Nullable Bundle savedInstanceState) {
    ImmersionBar.with(this)
        .fitsSystemWindows(true).keyboardEnable(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
    return R.layout.activity_vehicle_recycle_fee;
  }

  /**
   * Builds the Dagger component from the app component and a module wrapping this view, then
   * injects this activity's dependencies.
   */
  @Override public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    DaggerVehicleRecycleFeeComponent.builder()
        .appComponent(appComponent)
        .vehicleRecycleFeeModule(new VehicleRecycleFeeModule(this))
        .build()
        .inject(this);
  }

  /**
   * Adds a blank row. A blank row makes validateCustomFees fail on confirm until its name and
   * amount are filled in.
   */
  @OnClick(R.id.tv_add)
  public void addNewFee() {
    customFees.add(new CustomFeeBean());
    feeAdapter.notifyDataSetChanged();
  }

  /**
   * custPackage is read without a null check, so the "custVehiclePackageVO" extra must be present
   * or this method throws.
   */
  @Override public void initData(@Nullable Bundle savedInstanceState) {
    // Both arrows carry a Boolean tag of true from the start; the icon is later passed to
    // ExpandConfig through setIcon.
    ivArrowRecycleFee.setTag(true);
    ivArrowPackageInfo.setTag(true);
    stockData = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleStockDataBean");
    recycleApply = (VehicleRecycleApplyVO) getIntent().getSerializableExtra("vehicleRecycleApplyVO");
    custPackage = (CustVehiclePackageVO) getIntent().getSerializableExtra("custVehiclePackageVO");
    tvPackageType.setText(custPackage.getProDesignType());
    // Concatenating with "" turns the numbers into display text.
    tvDeadline.setText(custPackage.getRentTerm() + "");
    tvSurplusPeriods.setText(custPackage.getNotHadRetContractNumber() + "");
    // Both values are checked because the subtraction unboxes them. For example, a rent term of 12
    // with 5 not yet returned shows 7 paid periods; otherwise the field keeps its layout text.
    if (custPackage.getRentTerm() != null && custPackage.getNotHadRetContractNumber() != null) {
      tvPayedPeriods.setText(
          (custPackage.getRentTerm() - custPackage.getNotHadRetContractNumber()) + "");
    }
    tvSurplusFee.setText(custPackage.getTotalNotReceiptAmount());
    tvMonthlyPayFee.setText(custPackage.getSurplusMonthlySupply());
    tvOverdueFine.setText(custPackage.getHysteresisTotalAmount());
    etGpsFee.setText(custPackage.getGpsFee());
    // The GPS fee comes only from the package. It is still one of the five watched inputs, so an
    // empty value from the package keeps confirm disabled.
    etGpsFee.setEnabled(false);
    // The watcher is attached after setText, so filling the GPS fee does not run it, and confirm
    // keeps its layout state until the user edits a fee.
    bindListeners();
    customFees = new ArrayList<>();
    feeAdapter = new CustomFeeAdapter(customFees);
    rvCustomFee.setLayoutManager(new LinearLayoutManager(this));
    rvCustomFee.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
        .sizeResId(R.dimen.height_0_5)
        .colorResId(R.color.divider_color)
        .build());
    rvCustomFee.setAdapter(feeAdapter);
    // A click on any child view that the adapter registers in a row removes that row.
    feeAdapter.setOnItemChildClickListener(this);
  }

  private void bindListeners() {
    ivArrowPackageInfo.setOnClickListener(this);
    ivArrowRecycleFee.setOnClickListener(this);
    tvConfirm.setOnClickListener(this);
    etParkingFee.addTextChangedListener(feeTextWatcher);
    etRecycleFee.addTextChangedListener(feeTextWatcher);
    etUnlockFee.addTextChangedListener(feeTextWatcher);
    etVoilationFee.addTextChangedListener(feeTextWatcher);
    etGpsFee.addTextChangedListener(feeTextWatcher);
  }

  TextWatcher feeTextWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // Runs after every edit of any of the five inputs and sets the button's background and state
    // together.
    @Override public void afterTextChanged(Editable s) {
      if (isFormFilled()) {
        tvConfirm.setBackgroundResource(R.drawable.common_btn_bg);
        tvConfirm.setClickable(true);
        tvConfirm.setEnabled(true);
      } else {
        tvConfirm.setBackgroundResource(R.drawable.common_btn_unable_bg);
        tvConfirm.setClickable(false);
        tvConfirm.setEnabled(false);
      }
    }
  };

  /**
   * Only checks that each input is non-empty, not that it is a number; custom fee rows are checked
   * separately when confirm is tapped.
   */
  private boolean isFormFilled() {
    return !TextUtils.isEmpty(etParkingFee.getText()) && !TextUtils.isEmpty(etRecycleFee.getText())
        && !TextUtils.isEmpty(etUnlockFee.getText())
        && !TextUtils.isEmpty(etVoilationFee.getText())
        && !TextUtils.isEmpty(etGpsFee.getText());
  }

  @Override public void onClick(View v) {

    switch (v.getId()) {
      case R.id.tv_confirm:
        // Stops on the first incomplete custom fee, whose message is shown by validateCustomFees.
        if (!validateCustomFees()) return;
        // The values are stored as the strings the user typed.
        recycleApply.setParkingFee(etParkingFee.getText().toString());
        recycleApply.setRecycleFee(etRecycleFee.getText().toString());
        recycleApply.setUnlockFee(etUnlockFee.getText().toString());
        recycleApply.setVoilationFee(etVoilationFee.getText().toString());
        recycleApply.setGpsFee(etGpsFee.getText().toString());
        recycleApply.setOtherFeeVOList(customFees);
        // Passes on all three objects, with recycleApply now carrying the fees.
        Intent intent = new Intent(this, VehicleRecycleAttachActivity.class);
        intent.putExtra("vehicleRecycleApplyVO", recycleApply);
        intent.putExtra("vehicleStockDataBean", stockData);
        intent.putExtra("custVehiclePackageVO", custPackage);
        startActivity(intent);
        break;
      case R.id.iv_arrow_package_info:
        // The target height is five 55 dp rows; if dpToPx(55) gives 110, the section toggles to
        // 550 pixels over 350 ms.
        ExpandConfig expandConfig = new ExpandConfig.Builder()
            .setView(llPackageDetail)
            .setHeight(AppUtils.dpToPx(55.0F) * 5)
            .setDuration(350)
            .setIcon((ImageView) v)
            .build();
        new ExpandAnimator(expandConfig).toggle();
        break;
      case R.id.iv_arrow_recycle_fee:
        // Same as above with seven rows, for example 7 × 110 = 770 pixels.
        ExpandConfig expandConfig2 = new ExpandConfig.Builder()
            .setView(llRecycleFee)
            .setHeight(AppUtils.dpToPx(55.0F) * 7)
            .setDuration(350)
            .setIcon((ImageView) v)
            .build();
        new ExpandAnimator(expandConfig2).toggle();
        break;
    }
  }

  @Override public void showMessage(@NonNull String message) {
    // A null message fails here before the snackbar is shown.
    Preconditions.checkNotNull(message);
    com.jess.arms.utils.ArmsUtils.snackbarText(message);
  }

  @Override public void showLoading() {}

  @Override public void hideLoading() {}

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases the ImmersionBar set up in initView for this activity.
    ImmersionBar.with(this).destroy();
  }

  @Override public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    // position is the adapter position of the clicked row, and the whole list is redrawn
    // afterwards.
    customFees.remove(position);
    feeAdapter.notifyDataSetChanged();
  }

  //验证自定义费用列表
  private boolean validateCustomFees() {
    // Rows are checked in order, with the name checked before the amount. If the second of two
    // rows lacks both, only the name message is shown.
    for (CustomFeeBean feeBean : customFees) {
      if (TextUtils.isEmpty(feeBean.getName())) {
        com.jess.arms.utils.ArmsUtils.makeText(this, "请填写费用项名称");
        return false;
      }
      if (TextUtils.isEmpty(feeBean.getValue())) {
        com.jess.arms.utils.ArmsUtils.makeText(this, "请输入金额");
        return false;
      }
    }
    return true;
  }
}
