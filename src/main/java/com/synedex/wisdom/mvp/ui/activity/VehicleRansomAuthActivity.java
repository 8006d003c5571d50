/*
 * Shows a vehicle redemption application for approval and sends the approver's decision. initData
 * takes the apply id and vehicle id from the intent, asks the presenter for the detail and the
 * attachments, and sets up the two picture strips and the approval progress list. bindDetail fills
 * the client block, checkboxes, eight editable fee views, total, reasons and progress steps, and
 * every fee edit calls priceChange to recompute the total. When the progress adapter confirms a
 * step, onConfirm checks the fees, builds authVO and opens AuditActivity for a result.
 * onActivityResult adds the suggestion and decision type to authVO and submits it through the
 * presenter, and onSubmitSuccess opens the search screen and closes this one.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.FloatMath;
import com.synedex.wisdom.di.VehicleRansomAuthComponent;
import com.synedex.wisdom.di.module.VehicleRansomAuthModule;
import com.synedex.wisdom.mvp.contract.RansomAuthContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.AuthProcessBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.RansomAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAndAfterSaleAndModelInfo;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomAuthVO;
import com.synedex.wisdom.mvp.presenter.VehicleRansomAuthPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAuthProgressAdapter;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.AfterSaleClientInfoLayout;
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;
import com.synedex.wisdom.mvp.ui.widget.VehicleRansomCheckboxLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 赎车审批
 */
public class VehicleRansomAuthActivity extends BaseActivity<VehicleRansomAuthPresenter> implements RansomAuthContract.View
        , VehicleAuthProgressAdapter.OnConfirmListener, ModifyPriceView.PriceChangeListener {

    @BindView(R.id.client_info)
    AfterSaleClientInfoLayout clientInfo;
    @BindView(R.id.rv_pay_prove)
    RecyclerView rvPayProve;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_sign_data)
    RecyclerView rvSignData;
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
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_special_occasion)
    TextView tvSpecialOccasion;

    @BindView(R.id.rv_auth_progress)
    RecyclerView rvAuthProgress;

    @BindView(R.id.checkBoxLayout)
    VehicleRansomCheckboxLayout checkBoxLayout;

    @BindView(R.id.tv_left_month)
    TextView tvLeftMonth;
    @BindView(R.id.tv_left_overdue)
    TextView tvLeftOverdue;

    private VehicleAttachPicAdapter payProveAdapter;
    private VehicleAttachPicAdapter signDataAdapter;
    private VehicleAuthProgressAdapter authProgressAdapter;

    /**
     * Kept from the intent because onActivityResult parses it into the long vehicle ransom id when
     * submitting.
     */
    private String applyId;
    private LoadingDialog loadingDialog;

    /**
     * The same list object is handed to authProgressAdapter, so bindDetail adds to it and then
     * only notifies the adapter.
     */
    private List<AuthProcessBean> processList = new ArrayList<>();
    /**
     * Set in onConfirm and read in onActivityResult, carrying the confirmed step across the
     * AuditActivity round trip.
     */
    private String approvalProcessDefineId;

    /**
     * Filled with the fees in onConfirm and completed and sent in onActivityResult, so that order
     * of calls is required.
     */
    private VehicleRansomAuthVO authVO;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).keyboardEnable(true).init();
        return R.layout.activity_vehicle_ransom_auth;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VehicleRansomAuthComponent.builder()
                .appComponent(appComponent)
                .module(new VehicleRansomAuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        applyId = getIntent().getStringExtra("applyId");
        // Both ids arrive as strings; the vehicle id is parsed to an int for the detail request
        // but passed as text for the attachments.
        String vehicleId = getIntent().getStringExtra("vehicleId");
        ivArrow.setTag(true);
        mPresenter.loadAuthDetail(applyId, Integer.parseInt(vehicleId));
        mPresenter.loadAttachments(vehicleId);

        // Each adapter wraps the list the presenter returns, and showLoading(true) later only
        // tells them to redraw.
        payProveAdapter = new VehicleAttachPicAdapter(this, mPresenter.getRansomAttachList());
        signDataAdapter = new VehicleAttachPicAdapter(this, mPresenter.getReleaseAttachList());

        setupPicRecycler(rvPayProve, payProveAdapter);
        setupPicRecycler(rvSignData, signDataAdapter);

        rvAuthProgress.setLayoutManager(new LinearLayoutManager(this));
        authProgressAdapter = new VehicleAuthProgressAdapter(this, processList, this);
        rvAuthProgress.setAdapter(authProgressAdapter);

        // Registering this activity on all eight fee views makes any fee edit call priceChange.
        mpvPark.setonPriceChangeListener(this);
        mpvTransfer.setonPriceChangeListener(this);
        mpvReturn.setonPriceChangeListener(this);
        mpvUnlock.setonPriceChangeListener(this);
        mpvGuarantee.setonPriceChangeListener(this);
        mpvBreakRule.setonPriceChangeListener(this);
        mpvInsurance.setonPriceChangeListener(this);
        mpvGps.setonPriceChangeListener(this);
    }

    public void setupPicRecycler(RecyclerView recyclerView, VehicleAttachPicAdapter adapter) {
        // A horizontal strip; nested scrolling is off so it does not scroll against the enclosing
        // page, and it is made non-focusable so it does not take focus.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        // Every tap in either strip goes through openImagePreview.
        adapter.setOperateListener((position, imageUrlList, isUpload) -> openImagePreview(position, imageUrlList, isUpload));
    }

    private void openImagePreview(int position, List imageUrlList, boolean isUpload){
        // Taps flagged as uploads are ignored here; only viewing opens the full-screen gallery at
        // the tapped position.
        if (!isUpload) {
            Intent intent = new Intent(this, ImageActivity.class);
            // The list is cast to Serializable for the extra, so the adapter must pass a
            // serializable list such as ArrayList or the cast throws.
            intent.putExtra("imageUrlList", (Serializable) imageUrlList);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void showRansomAuthDetail(RansomAuthDetailVO ransomAuthDetail) {
        // A null detail is ignored; its three parts may still be null one by one, and bindDetail
        // checks each of them.
        if (ransomAuthDetail == null) {
            return;
        }
        bindDetail(ransomAuthDetail.getAfterSaleAndModelData(), ransomAuthDetail.getVehicleRansomApply(), ransomAuthDetail.getProcessDataList());
    }

    @Override
    public void showLoading(boolean isAttachFlag) {
        // The flag marks the attachment load; when it is false nothing happens and no dialog is
        // shown.
        if(isAttachFlag){
            payProveAdapter.notifyDataSetChanged();
            signDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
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

    public void bindDetail(VehicleAndAfterSaleAndModelInfo clientInfo, VehicleRansomApplyVO applyVO, List<AuthProcessBean> processBeans) {
        if (null != clientInfo) {
            tvLeftMonth.setText(clientInfo.getSurplusMonthlySupply());
            // Outstanding amount minus late fee, shown as float text; for example "100.5" and
            // "20.5" give "80.0".
            tvLeftOverdue.setText(String.valueOf(Float.parseFloat(clientInfo.getHysteresisTotalAmount())-Float.parseFloat(clientInfo.getLatePaymentAmount())));
            this.clientInfo.setAuthClientInfo(clientInfo);
        }
        if (null != applyVO) {
            this.clientInfo.setReturnDate(applyVO.getRecycleDate());
            this.clientInfo.setReturnReason(applyVO.getRecycleReason());

            checkBoxLayout.setCheckInfo(applyVO);

            // Each fee view gets its original and current value and this activity as its context.
            mpvPark.bindPrice(this, applyVO.getParkingFeeOld(), applyVO.getParkingFee());
            mpvTransfer.bindPrice(this, applyVO.getTransferFeeOld(), applyVO.getTransferFee());
            mpvReturn.bindPrice(this, applyVO.getRecycleFeeOld(), applyVO.getRecycleFee());
            mpvUnlock.bindPrice(this, applyVO.getUnlockFeeOld(), applyVO.getUnlockFee());
            mpvGuarantee.bindPrice(this, applyVO.getPreCashDepositFeeOld(), applyVO.getPreCashDepositFee());
            mpvBreakRule.bindPrice(this, applyVO.getVoilationFeeOld(), applyVO.getVoilationFee());
            mpvInsurance.bindPrice(this, applyVO.getInsuranceFeeOld(), applyVO.getInsuranceFee());
            mpvGps.bindPrice(this, applyVO.getGpsFeeOld(), applyVO.getGpsFee());

            // The server's total is shown until a fee edit makes priceChange overwrite it.
            tvAmount.setText(applyVO.getTotalFee());
            tvReason.setText(applyVO.getRansomReason());
            tvSpecialOccasion.setText(applyVO.getSpecialSituation());
        }
        if (null != processBeans && processBeans.size() > 0) {
            // Steps are appended, not replacing what the list already holds.
            processList.addAll(processBeans);
            authProgressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onConfirm(int currentProgress, AuthProcessBean processBean) {
        // The eight fees are checked in screen order; the first empty one shows a toast and stops,
        // so no request is built and AuditActivity is not opened.
        String parkCost = mpvPark.getNewPrice();
        if (TextUtils.isEmpty(parkCost)) {
            ArmsUtils.makeText(this, "请输入停车费");
            return;
        }
        String transferCost = mpvTransfer.getNewPrice();
        if (TextUtils.isEmpty(transferCost)) {
            ArmsUtils.makeText(this, "请输入调车费");
            return;
        }
        String recycleCost = mpvReturn.getNewPrice();
        if (TextUtils.isEmpty(recycleCost)) {
            ArmsUtils.makeText(this, "请输入收车费");
            return;
        }
        String unlockCost = mpvUnlock.getNewPrice();
        if (TextUtils.isEmpty(unlockCost)) {
            ArmsUtils.makeText(this, "请输入开锁费");
            return;
        }
        String cashDepositCost = mpvGuarantee.getNewPrice();
        if (TextUtils.isEmpty(cashDepositCost)) {
            ArmsUtils.makeText(this, "请输入预计保险费");
            return;
        }
        String voilationCost = mpvBreakRule.getNewPrice();
        if (TextUtils.isEmpty(voilationCost)) {
            ArmsUtils.makeText(this, "请输入违章费");
            return;
        }
        String insuranceCost = mpvInsurance.getNewPrice();
        if (TextUtils.isEmpty(insuranceCost)) {
            ArmsUtils.makeText(this, "请输入保险费");
            return;
        }
        String gpsCost = mpvGps.getNewPrice();
        if (TextUtils.isEmpty(gpsCost)) {
            ArmsUtils.makeText(this, "请输入Gps费用");
            return;
        }

        approvalProcessDefineId = processBean.getApprovalProcessDefineId();

        // The total is taken from the text on screen, which is either the server value or the last
        // priceChange result such as "125.5"; new BigDecimal needs that text to be a plain number.
        final String totalFee = tvAmount.getText().toString().trim();

        // A fresh object on each confirm replaces one left over from an audit that was cancelled.
        authVO = new VehicleRansomAuthVO();
        authVO.setParkingFee(new BigDecimal(parkCost));
        authVO.setTransferFee(new BigDecimal(transferCost));
        authVO.setRecycleFee(new BigDecimal(recycleCost));
        authVO.setUnlockFee(new BigDecimal(unlockCost));
        authVO.setPreCashDepositFee(new BigDecimal(cashDepositCost));
        authVO.setVoilationFee(new BigDecimal(voilationCost));
        authVO.setInsuranceFee(new BigDecimal(insuranceCost));
        authVO.setGpsFee(new BigDecimal(gpsCost));
        authVO.setTotalFee(new BigDecimal(totalFee));
        // The step's unique id goes into the request so the server knows which step is being
        // approved.
        authVO.setProgressUniqueId(processBean.getProgressUniqueId());

        Intent intent = new Intent(this, AuditActivity.class);
        intent.putExtra("currentProgress", processBean.getSort());
        // Request code 100 is the one onActivityResult waits for; the step's sort order tells
        // AuditActivity which step is current.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for code 100 submits; on a cancel authVO stays built but unsent.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // "suggestion" and "type" are the extra keys AuditActivity sends back.
            String suggestion = data.getStringExtra("suggestion");
            String handleType = data.getStringExtra("type");
            authVO.setMessage(suggestion);
            authVO.setHandleType(handleType);
            authVO.setVehicleRansomId(Long.parseLong(applyId));
            authVO.setDefineId(approvalProcessDefineId);
            mPresenter.submitRansomAuth(authVO);
        }
    }

    @Override
    public void onSubmitSuccess() {
        ArmsUtils.makeText(this, "审批成功");
        startActivity(new Intent(this, VehicleAfterSaleSearchActivity.class));
        closeActivity();
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void priceChange() {
        // An empty fee counts as 0 so the total updates while fields are still being filled; text
        // that is not a number makes Float.parseFloat throw.
        float parkCost = TextUtils.isEmpty(mpvPark.getNewPrice()) ? 0f : Float.parseFloat(mpvPark.getNewPrice());
        float transferCost = TextUtils.isEmpty(mpvTransfer.getNewPrice()) ? 0f : Float.parseFloat(mpvTransfer.getNewPrice());
        float recycleCost = TextUtils.isEmpty(mpvReturn.getNewPrice()) ? 0f : Float.parseFloat(mpvReturn.getNewPrice());
        float unlockCost = TextUtils.isEmpty(mpvUnlock.getNewPrice()) ? 0f : Float.parseFloat(mpvUnlock.getNewPrice());
        float guaranteeCost = TextUtils.isEmpty(mpvGuarantee.getNewPrice()) ? 0f : Float.parseFloat(mpvGuarantee.getNewPrice());
        float breakRulesCost = TextUtils.isEmpty(mpvBreakRule.getNewPrice()) ? 0f : Float.parseFloat(mpvBreakRule.getNewPrice());
        float insuranceCost = TextUtils.isEmpty(mpvInsurance.getNewPrice()) ? 0f : Float.parseFloat(mpvInsurance.getNewPrice());
        float gpsCost = TextUtils.isEmpty(mpvGps.getNewPrice()) ? 0f : Float.parseFloat(mpvGps.getNewPrice());

        // FloatMath.sum combines the eight values, with each blank one counted as 0.
        float totalCost = FloatMath.sum(parkCost,transferCost,recycleCost,unlockCost,guaranteeCost,breakRulesCost,insuranceCost,gpsCost);
        // Concatenating with "" gives Java float text, such as "30.0" for 30, which onConfirm
        // later parses into the total.
        tvAmount.setText("" + totalCost);

    }
}
