/*
 * Runs the approval screen for a vehicle return request. initData reads vehicleId and applyId from
 * the launching Intent. It builds five horizontal attachment picture lists over the presenter's
 * attachment lists, plus the approval progress list and an editable custom fee list, then asks the
 * presenter to load attachments and the request detail. The presenter answers through
 * showReturnAuthDetail, which fills the text fields, the fee editors and the progress nodes, and
 * sets the two dispose-type flags. Confirming a node stores its ids and opens AuditActivity.
 * onActivityResult combines the audit result with the stored ids, edited fees and chosen dispose
 * type, and hands them to the presenter.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.di.DaggerVehicleReturnAuthComponent;
import com.synedex.wisdom.di.module.VehicleReturnAuthModule;
import com.synedex.wisdom.mvp.contract.ReturnAuthContract;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.mvp.model.entity.ChooseItemBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.AuthProcessBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.ReturnAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAndAfterSaleAndModelInfo;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnAuthVO;
import com.synedex.wisdom.mvp.presenter.VehicleReturnAuthPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAuthProgressAdapter;
import com.synedex.wisdom.mvp.ui.adapter.CustomFeeEditAdapter;
import com.synedex.wisdom.mvp.ui.choose.ChooseItemPopup;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleReturnAuthActivity extends BaseActivity<VehicleReturnAuthPresenter> implements View.OnClickListener, ReturnAuthContract.View, VehicleAuthProgressAdapter.OnConfirmListener {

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
    @BindView(R.id.tv_model_str)
    TextView tvModelStr;
    @BindView(R.id.tv_vehicle_color)
    TextView tvVehicleColor;
    @BindView(R.id.tv_return_place)
    TextView tvReturnPlace;
    @BindView(R.id.tv_gps_miles)
    TextView tvGpsMiles;
    @BindView(R.id.tv_monthly_pay_fee)
    TextView tvMonthlyPayFee;
    @BindView(R.id.tv_overdue_fine)
    TextView tvOverdueFine;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_retrieve_detail)
    LinearLayout llRetrieveDetail;
    @BindView(R.id.ll_recycle_deal)
    LinearLayout llRecycleDeal;
    @BindView(R.id.rl_return_place)
    RelativeLayout rlReturnPlace;

    @BindView(R.id.multiply)
    MultiStatusPage multiply;
    /**
     * 手续快递
     */
    @BindView(R.id.val_hand_over)
    ValueArrowLayout valHandOver;
    /**
     * 解约文件
     */
    @BindView(R.id.val_terminate_contract)
    ValueArrowLayout valTerminateContract;
    /**
     * 客户解约确认
     */
    @BindView(R.id.val_client_terminate_contract)
    ValueArrowLayout valClientTerminateContract;
    /**
     * 车辆状态
     */
    @BindView(R.id.val_vehicle_status)
    ValueArrowLayout valVehicleStatus;
    /**
     * 车辆损伤
     */
    @BindView(R.id.val_vehicle_damage)
    ValueArrowLayout valVehicleDamage;

    /**
     * 手续快递
     */
    @BindView(R.id.rv_hand_over)
    RecyclerView rvHandOver;
    /**
     * 解约文件
     */
    @BindView(R.id.rv_terminate_contract)
    RecyclerView rvTerminateContract;
    /**
     * 客户解约确认
     */
    @BindView(R.id.rv_client_terminate_contract)
    RecyclerView rvClientTerminateContract;
    /**
     * 车辆状态
     */
    @BindView(R.id.rv_vehicle_status)
    RecyclerView rvVehicleStatus;
    /**
     * 车辆损伤
     */
    @BindView(R.id.rv_vehicle_damage)
    RecyclerView rvVehicleDamage;

    @BindView(R.id.mpv_gps_fee)
    ModifyPriceView mpvGpsFee;
    @BindView(R.id.mpv_long_distance_return_fee)
    ModifyPriceView mpvLongDistanceReturnFee;
    @BindView(R.id.mpv_voilation_fee)
    ModifyPriceView mpvVoilationFee;
    @BindView(R.id.mpv_repair_fee)
    ModifyPriceView mpvRepairFee;
    @BindView(R.id.mpv_receive_fee)
    ModifyPriceView mpvReceiveFee;
    @BindView(R.id.iv_arrow_return_fee)
    ImageView ivArrowReturnFee;
    @BindView(R.id.ll_return_fee)
    LinearLayout llReturnFee;
    @BindView(R.id.tv_handle_type)
    TextView tvHandleType;
    @BindView(R.id.val_deal_type)
    ValueArrowLayout valDealType;
    @BindView(R.id.rv_custom_fee)
    RecyclerView rvCustomFee;

    /**
     * Maps each attachment adapter to the RecyclerView it was attached to; setupAttachList adds
     * one entry per call, so the five calls in initData leave five entries.
     */
    private Map<VehicleAttachPicAdapter, RecyclerView> adapterRecyclerMap = new HashMap<>();

    private VehicleAttachPicAdapter handOverAdapter;
    private VehicleAttachPicAdapter terminateContractAdapter;
    private VehicleAttachPicAdapter clientTerminateContractAdapter;
    private VehicleAttachPicAdapter vehicleStatusAdapter;
    private VehicleAttachPicAdapter vehicleDamageAdapter;
    /**
     * Comes from the "vehicleId" Intent extra; at submit it goes through Integer.parseInt, so a
     * missing or non-numeric value throws there.
     */
    private String vehicleId;

    @BindView(R.id.rv_auth_progress)
    RecyclerView rvAuthProgress;

    /**
     * The same list instance is handed to authProgressAdapter, so showDetail appends nodes here
     * and then only notifies the adapter; nothing here clears it, so each detail load adds its
     * nodes after any already present.
     */
    private List<AuthProcessBean> processList = new ArrayList<>();

    /**
     * Set in onConfirm from the node the user confirmed, then read back in onActivityResult to say
     * which node is being approved; both stay null until a node is confirmed.
     */
    private String processDefineId;
    private String progressUniqueId;
    private String applyId;
    private VehicleAuthProgressAdapter authProgressAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Set true by checkProgressStatus when any node has status "2"; it makes the dispose type row
     * clickable and stops the recorded status from being shown over the user's choice.
     */
    private boolean dealTypeEnabled = false;
    /**
     * Set true only when the last node has status "2"; then onConfirm demands a dispose type and
     * the submit includes the chosen type's id.
     */
    private boolean needDisposeType;
    private CustomFeeEditAdapter customFeeAdapter;

    /**
     * Only remote images open ImageActivity; for local images nothing happens. The list is cast to
     * Serializable for the Intent extra, so the adapter must supply a serializable List such as
     * ArrayList.
     */
    private void showImagePreview(int position, List imgUrls, boolean isLocal) {
        if (null == mPresenter) {
            return;
        }
        if (!isLocal) {
            Intent intent = new Intent(VehicleReturnAuthActivity.this, ImageActivity.class);
            intent.putExtra("imageUrlList", (Serializable) imgUrls);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Lays each attachment list out horizontally and turns off nested scrolling so the outer page
     * does the scrolling. Tapping a picture is routed to showImagePreview.
     */
    private void setupAttachList(RecyclerView recyclerView, VehicleAttachPicAdapter adapter, String type) {
        adapterRecyclerMap.put(adapter, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(VehicleReturnAuthActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter.setOperateListener((position, imgUrls, isLocal) -> {
            showImagePreview(position, imgUrls, isLocal);
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * Styles the status and navigation bars, then returns the layout id the base activity
     * inflates; keyboardEnable lets the bar library adjust the window when the keyboard opens.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // 状态栏与导航栏样式
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_vehicle_return_auth;
    }

    /**
     * Shows the chosen item's name on the row and keeps its id as the view tag; onActivityResult
     * later reads that tag as the dispose type. The cast holds because onClick only calls this for
     * the val_deal_type view.
     */
    private static void bindChooseItem(android.view.View v, int index, ChooseItemBean item) {
        ValueArrowLayout arrowLayout = (ValueArrowLayout) v;
        arrowLayout.setText(item.getName());
        arrowLayout.setTag(item.getId());
    }

    /**
     * After a submit, redraws all five attachment adapters so they reflect whatever the
     * presenter's backing lists now hold.
     */
    @Override
    public void onSubmitSuccess() {
        vehicleDamageAdapter.notifyDataSetChanged();
        handOverAdapter.notifyDataSetChanged();
        terminateContractAdapter.notifyDataSetChanged();
        clientTerminateContractAdapter.notifyDataSetChanged();
        vehicleStatusAdapter.notifyDataSetChanged();
    }

    /**
     * When a dispose type is required but the row text is still empty, shows a toast and does not
     * open the audit screen. Request code 1 must match the check in onActivityResult, and the
     * node's sort value is passed on as "currentProgress".
     */
    @Override
    public void onConfirm(int position, AuthProcessBean item) {
        if (needDisposeType && valDealType.getText().isEmpty()) {
            ArmsUtils.makeText(this, "请选择处理类型");
            return;
        }
        progressUniqueId = item.getProgressUniqueId();
        processDefineId = item.getApprovalProcessDefineId();
        Intent intent = new Intent(VehicleReturnAuthActivity.this, AuditActivity.class);
        intent.putExtra("currentProgress", item.getSort());
        startActivityForResult(intent, 1);
    }

    /**
     * Each of the three parts is null-checked on its own, so a detail with only some parts still
     * fills what it can.
     */
    private void showDetail(VehicleAndAfterSaleAndModelInfo afterSaleData,
                            VehicleReturnApplyVO applyData,
                            List<AuthProcessBean> processData) {
        if (null != afterSaleData) {
            tvClientName.setText(afterSaleData.getCustomerName());
            tvPlatNo.setText(afterSaleData.getPlateNo());
            tvEngineNo.setText(afterSaleData.getEngineNo());
            tvFrameNo.setText(afterSaleData.getFrameNo());
            tvModel.setText(afterSaleData.getVehicleModelName());
            tvVehicleColor.setText(afterSaleData.getColor());
            // Concatenating with "" turns whatever getReturnPlace returns into a String before
            // setText.
            tvReturnPlace.setText(afterSaleData.getReturnPlace() + "");
            // Mileage comes from the apply record, not the after-sale record, so it needs its own
            // null check inside this block.
            if (null != applyData) tvGpsMiles.setText(applyData.getMileage());
            tvMonthlyPayFee.setText(afterSaleData.getSurplusMonthlySupply());
            tvOverdueFine.setText(afterSaleData.getHysteresisTotalAmount());
        }

        if (null != applyData) {
            // ChooseItemBean turns the stored codes for reason, key, licence, staff and vehicle
            // state into display text.
            tvReason.setText(ChooseItemBean.getReturnReason(applyData.getReason()));
            tvKey.setText(ChooseItemBean.getReturnKey(applyData.getKey()));
            tvDriver.setText(ChooseItemBean.getReturnDriver(applyData.getDrivingLicense()));
            tvStaff.setText(ChooseItemBean.getReturnPersonalStaffById(applyData.getPersonalStaff()));
            tvPerson.setText(applyData.getReceiver());
            tvCompany.setText(applyData.getReturnPlace());
            tvDate.setText(applyData.getReceiveTime());
            tvState.setText(ChooseItemBean.getReturnVehicleState(applyData.getVehicleState()));

            // Each fee editor gets the original amount and the current amount; onActivityResult
            // later reads the edited amount back with getNewPrice.
            mpvVoilationFee.bindPrice(this, applyData.getVoilationFeeOld(), applyData.getVoilationFee());
            mpvGpsFee.bindPrice(this, applyData.getGpsFeeOld(), applyData.getGpsFee());
            mpvLongDistanceReturnFee.bindPrice(this, applyData.getOffSiteFeeOld(), applyData.getOffSiteFee());
            mpvReceiveFee.bindPrice(this, applyData.getReceiveFeeOld(), applyData.getReceiveFee());
            mpvRepairFee.bindPrice(this, applyData.getRepairFeeOld(), applyData.getRepairFee());
            customFeeAdapter.setFeeList(applyData.getOtherFeeVOList());
        }

        if (null != processData) {
            // checkProgressStatus has to run before the flag-driven code at the end of this
            // method, because that code reads dealTypeEnabled and needDisposeType.
            if (processData.size() > 0) {

                // 存在状态为 "2" 的节点时允许选择处理类型
                checkProgressStatus(processData);

                this.processList.addAll(processData);
                authProgressAdapter.notifyDataSetChanged();
            }
        }

        // Example with node statuses "1","2" (last is "2"): both flags become true, the row is
        // clickable, the section is shown and no recorded status is filled in. With "2","1": only
        // dealTypeEnabled is true, so the section shows only if afterHandleStatus is non-empty,
        // and its text is still not filled in.
        String afterHandleStatus = null != afterSaleData ? afterSaleData.getAfterHandleStatus() : null;
        valDealType.setClickable(dealTypeEnabled);
        if (!TextUtils.isEmpty(afterHandleStatus) || needDisposeType) {
            llRecycleDeal.setVisibility(View.VISIBLE);
            // The recorded status is shown read-only only when the user cannot pick one; "0" shows
            // one label and any other non-empty value shows the other.
            if (!TextUtils.isEmpty(afterHandleStatus) && !dealTypeEnabled)
                valDealType.setText(afterHandleStatus.equals("0") ? "车辆处置" : "入库销售");
        }


    }

    /**
     * A null detail is ignored and leaves the screen as it was.
     */
    @Override
    public void showReturnAuthDetail(ReturnAuthDetailVO data) {
        if (null == data) {
            return;
        }
        showDetail(data.getAfterSaleAndModelData(), data.getVehicleReturnApply(), data.getProcessDataList());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module bound to this view, then
        // injects this activity's dependencies.
        DaggerVehicleReturnAuthComponent
                .builder()
                .appComponent(appComponent)
                .vehicleReturnAuthModule(new VehicleReturnAuthModule(this))
                .build()
                .inject(this);
    }

    /**
     * Scans every node; the flags are only ever set to true and never reset. Statuses "1","1","2"
     * set both flags, while "2","1","1" sets only dealTypeEnabled. The equals call is made on
     * getStatus(), so a node with a null status throws a NullPointerException.
     */
    public void checkProgressStatus(List<AuthProcessBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getStatus().equals("2")) {
                dealTypeEnabled = true;
                if (i == data.size() - 1) {
                    needDisposeType = true;
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Runs once approval has succeeded: shows a toast, opens the after-sale search screen and
     * closes this one.
     */
    @Override
    public void onLoadComplete() {
        ArmsUtils.makeText(this, "审批成功");
        startActivity(new Intent(VehicleReturnAuthActivity.this, VehicleAfterSaleSearchActivity.class));
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an injected presenter nothing is set up, since the adapters and loads below all
        // need it.
        if (null == mPresenter) {
            return;
        }
        setTitle(R.string.title_vehicle_return_auth);

        ivArrow.setOnClickListener(this);
        // Both expand arrows start with a tag of true; in onClick each arrow is passed as the icon
        // in its ExpandConfig.
        ivArrow.setTag(true);
        ivArrowReturnFee.setOnClickListener(this);
        ivArrowReturnFee.setTag(true);

        valDealType.setOnClickListener(this);

        // 数据
        vehicleId = getIntent().getStringExtra("vehicleId");
        applyId = getIntent().getStringExtra("applyId");


        // The shared layout is given its return-specific labels here.
        rlReturnPlace.setVisibility(View.VISIBLE);
        tvPlaceName.setText("退车地点");
        tvHandleType.setText("退车处理");

        // Each adapter wraps one of the presenter's five attachment lists, so it shows whatever
        // the presenter puts into that list.
        handOverAdapter = new VehicleAttachPicAdapter(this, mPresenter.getType1Attaches());
        terminateContractAdapter = new VehicleAttachPicAdapter(this, mPresenter.getType2Attaches());
        clientTerminateContractAdapter = new VehicleAttachPicAdapter(this, mPresenter.getType3Attaches());
        vehicleStatusAdapter = new VehicleAttachPicAdapter(this, mPresenter.getType4Attaches());
        vehicleDamageAdapter = new VehicleAttachPicAdapter(this, mPresenter.getType5Attaches());

        setupAttachList(rvHandOver, handOverAdapter, "00180001");
        setupAttachList(rvTerminateContract, terminateContractAdapter, "00180002");
        setupAttachList(rvClientTerminateContract, clientTerminateContractAdapter, "00180003");
        setupAttachList(rvVehicleStatus, vehicleStatusAdapter, "00180004");
        setupAttachList(rvVehicleDamage, vehicleDamageAdapter, "00180005");

        // The titled header rows above the picture lists are hidden, leaving only the pictures
        // visible.
        valClientTerminateContract.setVisibility(View.GONE);
        valHandOver.setVisibility(View.GONE);
        valTerminateContract.setVisibility(View.GONE);
        valVehicleDamage.setVisibility(View.GONE);
        valVehicleStatus.setVisibility(View.GONE);

        rvAuthProgress.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the listener routes each node's confirm action to onConfirm.
        authProgressAdapter = new VehicleAuthProgressAdapter(this, processList, this);
        rvAuthProgress.setAdapter(authProgressAdapter);
        // Loading starts before the custom fee adapter is created below; showDetail calls
        // customFeeAdapter.setFeeList.
        mPresenter.loadAttaches(vehicleId);
        mPresenter.loadAuthDetail(vehicleId, applyId);

        customFeeAdapter = new CustomFeeEditAdapter(this, true, null);
        rvCustomFee.setLayoutManager(new LinearLayoutManager(this)); // 布局管理器。
        rvCustomFee.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.height_0_5)
                .colorResId(R.color.divider_color)
                .build());
        rvCustomFee.setAdapter(customFeeAdapter); // 设置Adapter。
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; it cannot be cancelled, so it stays up until
        // hideLoading dismisses it.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the audit screen's successful return, request code 1 from onConfirm, leads to a
        // submit; any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (null == data) {
                return;
            }
            if (null == mPresenter) {
                return;
            }

            // "type" from the audit screen becomes the handle type, and "suggestion" becomes the
            // approval message.
            String nextStatus = data.getStringExtra("type");
            String suggestion = data.getStringExtra("suggestion");

            VehicleReturnAuthVO params = new VehicleReturnAuthVO();
            params.setDefineId(processDefineId);
            params.setOtherFeeVOList(customFeeAdapter.getFeeList());
            params.setProgressUniqueId(progressUniqueId);

            // The tag is the id bindChooseItem stored, and it is only sent when the last node
            // requires a dispose type.
            if (needDisposeType) params.setDisposeType((String) valDealType.getTag());

            params.setMessage(suggestion);
            params.setHandleType(nextStatus);
            // Each fee is sent as the edited amount from its editor, not the original.
            params.setGpsFee(mpvGpsFee.getNewPrice());
            params.setOffSiteFee(mpvLongDistanceReturnFee.getNewPrice());
            params.setReceiveFee(mpvReceiveFee.getNewPrice());
            params.setRepairFee(mpvRepairFee.getNewPrice());
            params.setVoilationFee(mpvVoilationFee.getNewPrice());
            params.setVehicleId(Integer.parseInt(vehicleId));
            params.setVehicleReturnId(applyId);
            mPresenter.submitReturnAuth(params);
        }
    }


    @Override
    public void onClick(View v) {
        // anim stays null for the dispose type row, so the toggle at the end runs only for the two
        // arrows.
        ExpandAnimator anim = null;
        switch (v.getId()) {
            case R.id.iv_arrow:
                // The panel height is fixed at seven 55-dp rows, converted to pixels, and the
                // arrow icon is handed over along with the 350 ms duration.
                ExpandConfig retriveDetailConfig = new ExpandConfig.Builder()
                        .setView(llRetrieveDetail)
                        .setHeight(AppUtils.dpToPx(55) * 7)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                anim = new ExpandAnimator(retriveDetailConfig);
                break;
            case R.id.iv_arrow_return_fee:
                ExpandConfig returnFeeConfig = new ExpandConfig.Builder()
                        .setView(llReturnFee)
                        .setHeight(AppUtils.dpToPx(55) * 7)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                anim = new ExpandAnimator(returnFeeConfig);
                break;
            case R.id.val_deal_type:
                // The listener is attached before the data is set, so the first item list already
                // reports picks through bindChooseItem.
                ChooseItemPopup popup = new ChooseItemPopup(this);
                popup.show();
                popup.setOnItemClickListener((index, item) -> bindChooseItem(v, index, item));
                popup.setData("处理类型", ChooseItemBean.getDisposeTypeList());
                break;
            default:
                break;
        }
        if (null != anim) anim.toggle();
    }


    /**
     * Releases the ImmersionBar set up in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
