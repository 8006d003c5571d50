/*
 * Shows the approval detail for a vehicle recycle request, lets the approver adjust fees and pick
 * a disposal type, then submits the decision through the presenter. initData reads the vehicle and
 * apply ids from the intent, starts the fetch and attachment load, and builds the adapters that
 * fillRecycleInfo later writes into. When the presenter delivers data, showRecycleAuthDetail fills
 * the views, and checkProgressStatus sets the two step flags that control the disposal-type row. A
 * confirm tap on a progress item stores its ids and opens AuditActivity for a result.
 * onActivityResult combines that result with the edited fees into one VehicleRecycleAuthVO and
 * submits it. onLoadComplete then leaves for the after-sale search screen.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.di.component.DaggerVehicleRecycleAuthComponent;
import com.synedex.wisdom.di.module.VehicleRecycleAuthModule;
import com.synedex.wisdom.mvp.contract.RecycleAuthContract;
import com.synedex.wisdom.mvp.model.entity.ChooseItemBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.AuthProcessBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.RecycleAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAndAfterSaleAndModelInfo;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleAuthVO;
import com.synedex.wisdom.mvp.presenter.VehicleRecycleAuthPresenter;
import com.synedex.wisdom.mvp.ui.adapter.CustomFeeEditAdapter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAuthProgressAdapter;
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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* 车辆审核
*/

public class VehicleRecycleAuthActivity extends BaseActivity<VehicleRecycleAuthPresenter> implements RecycleAuthContract.View, View.OnClickListener, VehicleAuthProgressAdapter.OnConfirmListener {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_add_btn)
    ImageView titleAddBtn;
    @BindView(R.id.title_search_btn)
    ImageView titleSearchBtn;
    @BindView(R.id.title_right_text)
    TextView titleRightText;

    /**
     * Switches between the content view and an error state; its retry listener is set in
     * initViews.
     */
    @BindView(R.id.multiply)
    MultiStatusPage multiply;
    @BindView(R.id.rv_auth_progress)
    RecyclerView rvAuthProgress;
    @BindView(R.id.rv_hand_over)
    RecyclerView rvHandOver;
    @BindView(R.id.rv_terminate_contract)
    RecyclerView rvTerminateContract;
    @BindView(R.id.rv_vehicle_status)
    RecyclerView rvVehicleStatus;
    @BindView(R.id.rv_vehicle_damage)
    RecyclerView rvVehicleDamage;
    //工单
    @BindView(R.id.tv_client_name)
    TextView tvClientName;//客户名称
    @BindView(R.id.tv_plat_no)
    TextView tvPlatNo;//车牌号
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;//发动机号
    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;//车架号
    @BindView(R.id.tv_model)
    TextView tvModel;//报废车型
    @BindView(R.id.tv_monthly_pay_fee)
    TextView tvMonthlyPayFee;//剩余月供
    @BindView(R.id.tv_overdue_fine)
    TextView tvOverdueFine;//逾期罚款
    @BindView(R.id.tv_vehicle_color)
    TextView tvVehicleColor;//车辆颜色
    @BindView(R.id.tv_return_place)
    TextView tvReturnPlace;//收车地点
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;

    @BindView(R.id.tv_model_str)
    TextView tvModelStr;//车型
    //审批
    @BindView(R.id.tv_gps_miles)
    TextView tvGpsMiles;//GPS里程
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;//车辆类型
    @BindView(R.id.rv_custom_fee)
    RecyclerView rvCustomFee;
    @BindView(R.id.ll_retrieve_detail)
    LinearLayout llRetrieveDetail;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.rl_return_place)
    RelativeLayout rlReturnPlace;
    @BindView(R.id.rl_vehicle_type)
    RelativeLayout rlVehicleType;

    @BindView(R.id.tv_reason)
    TextView tvReason;//收回原因
    @BindView(R.id.tv_reason_name)
    TextView tvReasonName;
    @BindView(R.id.tv_key)
    TextView tvKey;//钥匙
    @BindView(R.id.tv_driver)
    TextView tvDriver;//驾驶员
    @BindView(R.id.tv_staff)
    TextView tvStaff;//个性化工作述职
    @BindView(R.id.tv_person)
    TextView tvPerson;//收车人员
    @BindView(R.id.tv_company)
    TextView tvCompany;//收车地点

    @BindView(R.id.tv_date)
    TextView tvDate;//收车时间
    @BindView(R.id.tv_state)
    TextView tvState;//车辆状况
    @BindView(R.id.iv_arrow_recycle_fee)
    ImageView ivArrowRecycleFee;
    @BindView(R.id.mpv_parking_fee)
    ModifyPriceView mpvParkingFee;//停车费
    @BindView(R.id.mpv_receive_fee)
    ModifyPriceView mpvReceiveFee;//收车费
    @BindView(R.id.mpv_unlock_fee)
    ModifyPriceView mpvUnlockFee;//解锁费
    @BindView(R.id.mpv_voilation_fee)
    ModifyPriceView mpvVoilationFee;//违章费
    @BindView(R.id.mpv_gps_fee)
    ModifyPriceView mpvGpsFee;//拆卸GPS
    @BindView(R.id.ll_recycle_fee)
    LinearLayout llRecycleFee;
    @BindView(R.id.ll_recycle_detail)
    LinearLayout llRecycleDetail;
    @BindView(R.id.ll_recycle_deal)
    LinearLayout llRecycleDeal;
    @BindView(R.id.val_deal_type)
    ValueArrowLayout valDealType;//处理类型

    @BindView(R.id.val_hand_over)
    ValueArrowLayout valHandOver;//交车合同
    @BindView(R.id.val_terminate_contract)
    ValueArrowLayout valTerminateContract;//终止合同
    @BindView(R.id.val_vehicle_damage)
    ValueArrowLayout valVehicleDamage;//车辆损坏
    @BindView(R.id.val_vehicle_status)
    ValueArrowLayout valVehicleStatus;//车辆状况

    /**
     * One adapter per attachment category, each built in initData from the matching presenter list
     * (getSubType1 to getSubType5Attachments).
     */
    private VehicleAttachPicAdapter handOverPicAdapter;
    private VehicleAttachPicAdapter terminateContractPicAdapter;
    private VehicleAttachPicAdapter vehicleStatusPicAdapter;
    private VehicleAttachPicAdapter vehicleDamagePicAdapter;
    private VehicleAttachPicAdapter otherPicAdapter;

    /**
     * progressList is handed to progressAdapter by reference, so fillRecycleInfo appends to this
     * list and then notifies the adapter instead of replacing it.
     */
    private VehicleAuthProgressAdapter progressAdapter;
    private List<AuthProcessBean> progressList = new ArrayList<>();
    private String vehicleId;
    /**
     * Starts as the intent's "applyId", then is overwritten by the id in the fetched recycle info;
     * the submit sends the latest value.
     */
    private String recycleApplyId;
    private LoadingDialog loadingDialog;
    /**
     * progressUniqueId and defineId are captured in onConfirm and read only in onActivityResult,
     * so they hold the step the approver last confirmed.
     */
    private String progressUniqueId;
    private String defineId;
    private CustomFeeEditAdapter customFeeAdapter;

    /**
     * Set to true when any progress step has status "2", and set to true only when the final step
     * does; nothing in this class resets either flag.
     */
    private boolean hasApprovedStep;
    private boolean isLastStep;

    /**
     * Filled by initPicList with each attachment adapter and the RecyclerView that shows it.
     */
    private Map<VehicleAttachPicAdapter,RecyclerView> adapterRecyclerMap = new HashMap<>();

    /**
     * Last nonzero height of the fee detail layout, kept so a collapsed section (height 0) can be
     * expanded back to its earlier size.
     */
    private int feeLayoutHeight;


    /**
     * Opens the full-screen viewer only when closeAfterPreview is false, passing the list and
     * tapped index as extras. The list must be Serializable, or the cast throws
     * ClassCastException. Returns early when no presenter was injected.
     */
    private void openImageViewer(int position, List datas, boolean closeAfterPreview) {
        if (mPresenter == null) {
            return;
        }

        if (!closeAfterPreview) {
            Intent intent = new Intent(this, ImageActivity.class);
            intent.putExtra("imageUrlList", (Serializable) datas);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }

    /**
     * A null result switches the page to its error state, where retry calls loadAuthData;
     * otherwise the three parts of the response are filled in.
     */
    @Override
    public void showRecycleAuthDetail(RecycleAuthVO data) {
        if (data != null) {
            multiply.showContent();
            fillRecycleInfo(data.getAfterSaleAndModelData(),data.getVehicleRecycleApply(),data.getProcessDataList());
        } else {
            multiply.showError(null);
        }

    }

    /**
     * Each source is null-checked on its own, so a response missing one part still fills the
     * others. Code fields such as reason, key and vehicle state are turned into display text
     * through ChooseItemBean lookups. Each fee view receives both the old and current amount.
     */
    public void fillRecycleInfo(VehicleAndAfterSaleAndModelInfo afterSaleInfo, VehicleRecycleApplyVO recycleInfo,List<AuthProcessBean> progressList) {
        if (afterSaleInfo != null) {
            tvClientName.setText(afterSaleInfo.getCustomerName());
            tvPlatNo.setText(afterSaleInfo.getPlateNo());
            tvEngineNo.setText(afterSaleInfo.getEngineNo());
            tvFrameNo.setText(afterSaleInfo.getFrameNo());
            tvModel.setText(afterSaleInfo.getVehicleModelName());
            tvMonthlyPayFee.setText(afterSaleInfo.getSurplusMonthlySupply());
            tvOverdueFine.setText(afterSaleInfo.getHysteresisTotalAmount());
            tvVehicleColor.setText(afterSaleInfo.getColor());
            tvReturnPlace.setText(afterSaleInfo.getReceivePlace());
        }

        if (recycleInfo != null) {
            recycleApplyId = recycleInfo.getRecycleApplyId();
            tvGpsMiles.setText(recycleInfo.getMileage());
            tvReason.setText(ChooseItemBean.getRecycleReasonById(recycleInfo.getReason()));
            tvKey.setText(ChooseItemBean.getRecycleKeyById(recycleInfo.getKey()));
            tvDriver.setText(ChooseItemBean.getRecycleDriver(recycleInfo.getDrivingLicense()));
            tvStaff.setText(ChooseItemBean.getRecyclePersonalStaffById(recycleInfo.getPersonalStaff()));
            tvPerson.setText(recycleInfo.getReceiver());
            tvCompany.setText(recycleInfo.getReceivePlace());
            tvDate.setText(recycleInfo.getReceiveTime());
            tvState.setText(ChooseItemBean.getRecycleVehicleStatusById(recycleInfo.getVehicleState()));

            mpvParkingFee.bindPrice(this, recycleInfo.getParkingFeeOld(), recycleInfo.getParkingFee());
            mpvReceiveFee.bindPrice(this, recycleInfo.getRecycleFeeOld(), recycleInfo.getRecycleFee());
            mpvUnlockFee.bindPrice(this, recycleInfo.getUnlockFeeOld(), recycleInfo.getUnlockFee());
            mpvVoilationFee.bindPrice(this, recycleInfo.getVoilationFeeOld(), recycleInfo.getVoilationFee());
            mpvGpsFee.bindPrice(this, recycleInfo.getGpsFeeOld(), recycleInfo.getGpsFee());
            // customFeeAdapter is created in initData, so this relies on initData having run
            // before the presenter delivers data.
            customFeeAdapter.setFeeList(recycleInfo.getOtherFeeVOList());
        }


        // The flags must be computed here, before the deal-type logic below reads them.
        if (progressList != null && progressList.size() > 0) {
            checkProgressStatus(progressList);
            this.progressList.addAll(progressList);
            progressAdapter.notifyDataSetChanged();
        }

        // The deal-type row can be chosen only after some step is approved. The deal section
        // appears when the after-sale status is non-empty or the last step is approved. Without an
        // approved step, the status presets the label: "0" shows 车辆处置 and any other value shows
        // 入库销售. For example, status "1" with no approved step gives a visible, non-clickable row
        // reading 入库销售. This preset sets no tag, so it does not become the submitted disposal
        // type.
        valDealType.setClickable(hasApprovedStep);
        String afterHandleStatus = afterSaleInfo != null ? afterSaleInfo.getAfterHandleStatus() : null;
        if ((!TextUtils.isEmpty(afterHandleStatus)) || isLastStep) {
            llRecycleDeal.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(afterHandleStatus) && !hasApprovedStep) {
                valDealType.setText(afterHandleStatus.equals("0")?"车辆处置":"入库销售");
            }
        }

    }

    /**
     * Called by the progress adapter. When the last step is approved, confirming requires a
     * disposal type to be chosen first. Request code 1 must match the check in onActivityResult.
     */
    @Override
    public void onConfirm(int position, AuthProcessBean processBean) {

        if (isLastStep && valDealType.getText().isEmpty()) {
            ArmsUtils.makeText(this, "请选择处理类型");
            return;
        }

        progressUniqueId = processBean.getProgressUniqueId();
        defineId = processBean.getApprovalProcessDefineId();

        Intent intent = new Intent(VehicleRecycleAuthActivity.this, AuditActivity.class);
        intent.putExtra("currentProgress", processBean.getSort());
        startActivityForResult(intent, 1);
    }

    /**
     * Lays the pictures out horizontally, with nested scrolling off so the parent scroll view
     * handles vertical scrolling, and sends picture taps to openImageViewer.
     */
    private void initPicList(RecyclerView pv, VehicleAttachPicAdapter adapter,String biz2) {
        adapterRecyclerMap.put(adapter,pv);

        pv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pv.setNestedScrollingEnabled(false);
        pv.setHasFixedSize(true);
        pv.setFocusable(false);
        adapter.setOperateListener((position, datas,closeAfterPreview) -> {
            openImageViewer(position, datas,closeAfterPreview);
        });
        pv.setAdapter(adapter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Redraws all five attachment lists once the presenter reports a successful submit.
     */
    @Override
    public void onSubmitSuccess() {
        vehicleDamagePicAdapter.notifyDataSetChanged();
        handOverPicAdapter.notifyDataSetChanged();
        terminateContractPicAdapter.notifyDataSetChanged();
        otherPicAdapter.notifyDataSetChanged();
        vehicleStatusPicAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after the approval is accepted; finishing here keeps the back button from returning to
     * an already-decided request.
     */
    @Override
    public void onLoadComplete() {
        Toast.makeText(getApplicationContext(),"审批操作成功",Toast.LENGTH_SHORT).show();

        startActivity(new Intent(this, VehicleAfterSaleSearchActivity.class));
        finish();
    }

    /**
     * Builds the Dagger component that injects mPresenter, with this activity passed to the module
     * as the contract view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVehicleRecycleAuthComponent.builder()
                .appComponent(appComponent)
                .vehicleRecycleAuthModule(new VehicleRecycleAuthModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets up the status bar (white with dark icons) and the navigation bar colour, and returns
     * the layout id for the base class to inflate.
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
        return R.layout.activity_vehicle_recycle_auth;
    }

    /**
     * Without an injected presenter nothing is set up at all. The fetch starts before the adapters
     * exist, and the presenter's attachment lists are read right after loadAttachments.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mPresenter == null) {
            return;
        }
        setTitle(R.string.title_vehicle_recycle_auth);
        vehicleId = getIntent().getStringExtra("vehicleId");
        recycleApplyId = getIntent().getStringExtra("applyId");
        mPresenter.fetchRecycleAuth(vehicleId, recycleApplyId);

        rlReturnPlace.setVisibility(View.VISIBLE);
        tvPlaceName.setText("收车地点");


        mPresenter.loadAttachments(vehicleId);

        handOverPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSubType1Attachments());
        terminateContractPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSubType2Attachments());
        otherPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSubType3Attachments());
        vehicleStatusPicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSubType4Attachments());
        vehicleDamagePicAdapter = new VehicleAttachPicAdapter(this, mPresenter.getSubType5Attachments());

        initPicList(rvHandOver, handOverPicAdapter,"00220001");
        initPicList(rvTerminateContract, terminateContractPicAdapter,"00220002");
        initPicList(rvVehicleStatus, vehicleStatusPicAdapter,"00220004");
        initPicList(rvVehicleDamage, vehicleDamagePicAdapter,"00220005");

        rvAuthProgress.setLayoutManager(new LinearLayoutManager(this));
        progressAdapter = new VehicleAuthProgressAdapter(this, progressList,this);
        rvAuthProgress.setAdapter(progressAdapter);

        initViews();

        customFeeAdapter = new CustomFeeEditAdapter(this, true,null);
        rvCustomFee.setLayoutManager(new LinearLayoutManager(this));
        rvCustomFee.addItemDecoration(new Builder(this)
                .sizeResId(R.dimen.height_0_5)
                .colorResId(R.color.divider_color)
                .build());
        rvCustomFee.setAdapter(customFeeAdapter);
    }

    /**
     * Status "2" marks an approved step. Each step's status must be non-null, or equals throws.
     * Example: statuses "2","2","1" give hasApprovedStep true and isLastStep false; "1","1","2"
     * make both true.
     */
    public void checkProgressStatus(List<AuthProcessBean> progressList){
        for (int i=0;i<progressList.size();i++){
            if (progressList.get(i).getStatus().equals("2")){
                hasApprovedStep = true;
                if (i == progressList.size()-1){
                    isLastStep = true;
                }
            }
        }
    }

    /**
     * One dialog is reused across calls and made non-cancelable, so the user cannot dismiss it
     * mid-request.
     */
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

    /**
     * Handles the AuditActivity result for request code 1, reading its "type" and "suggestion"
     * extras. The disposal type is read from the deal row's tag, which only bindChooseItem sets,
     * and is sent only on the last step. Each fee is the edited value from its ModifyPriceView,
     * and custom fees come from the edit adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 && data != null) {
                if (mPresenter == null) {
                    return;
                }
                String type = data.getStringExtra("type");
                String suggestion = data.getStringExtra("suggestion");

                VehicleRecycleAuthVO authVO = new VehicleRecycleAuthVO();
                authVO.setDefineId(defineId);
                authVO.setOtherFeeVOList(customFeeAdapter.getFeeList());
                authVO.setProgressUniqueId(progressUniqueId);
                if (isLastStep) {
                    authVO.setDisposalType((String) valDealType.getTag());
                }

                authVO.setGpsFee(mpvGpsFee.getNewPrice());
                authVO.setHandleType(type);
                authVO.setMessage(suggestion);
                authVO.setParkingFee(mpvParkingFee.getNewPrice());
                authVO.setRecycleFee(mpvReceiveFee.getNewPrice());
                authVO.setUnlockFee(mpvUnlockFee.getNewPrice());
                authVO.setVoilationFee(mpvVoilationFee.getNewPrice());
                authVO.setGpsFee(mpvGpsFee.getNewPrice());
                authVO.setRecycleApplyId(recycleApplyId);
                authVO.setVehicleId(vehicleId);
                mPresenter.submitAuth(authVO);
            }
        }
    }

    /**
     * Hooks both expand arrows and the deal-type row to onClick, starts both arrows with tag true,
     * and hides the four attachment selector rows.
     */
    private void initViews() {
        ivArrow.setOnClickListener(this);
        ivArrowRecycleFee.setOnClickListener(this);

        ivArrow.setTag(true);
        ivArrowRecycleFee.setTag(true);
        valDealType.setOnClickListener(this);
        valHandOver.setVisibility(View.GONE);
        valTerminateContract.setVisibility(View.GONE);
        valVehicleDamage.setVisibility(View.GONE);
        valVehicleStatus.setVisibility(View.GONE);

        multiply.setOnRetryClickListener(() -> loadAuthData());
    }

    /**
     * Retry path from the error page; it repeats the fetch with the current vehicle and apply ids.
     */
    private void loadAuthData(){
        if (mPresenter == null) {
            return;
        }
        mPresenter.fetchRecycleAuth(vehicleId, recycleApplyId);
    }


    /**
     * Stores the chosen name as the row text and its id as the tag; onActivityResult later reads
     * that tag as the disposal type.
     */
    private static void bindChooseItem(View view, int position, ChooseItemBean item) {
        ValueArrowLayout val = (ValueArrowLayout)view;
        val.setText(item.getName());
        val.setTag(item.getId());
    }

    /**
     * The retrieve-detail arrow toggles a fixed height of seven 55dp rows (385dp before conversion
     * to pixels). The fee arrow uses the layout's live height, or the saved one once collapsed.
     * For example, a section at 600px saves 600; after collapsing to 0, the next tap expands back
     * to 600. If the height was never nonzero, the toggle uses 0.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow:
                ExpandAnimator expandAnimator = new ExpandAnimator(
                        new ExpandConfig.Builder()
                                .setView(llRetrieveDetail)
                                .setHeight(AppUtils.dpToPx(55.0F)*7)
                                .setDuration(350)
                                .setIcon((ImageView) view)
                                .build()
                );
                expandAnimator.toggle();
                break;
            case R.id.iv_arrow_recycle_fee:
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llRecycleDetail.getLayoutParams();
                if (lp == null) {
                    break;
                }
                // remember the expanded height so the section can be reopened after collapsing
                if (lp.height != 0) {
                    feeLayoutHeight = lp.height;
                }
                int realHeight = lp.height==0?feeLayoutHeight:lp.height;
                ExpandAnimator expandAnimator2 = new ExpandAnimator(
                        new ExpandConfig.Builder()
                                .setView(llRecycleDetail)
                                .setHeight(realHeight)
                                .setDuration(350)
                                .setIcon((ImageView) view)
                                .build()
                );
                expandAnimator2.toggle();
                break;
            // The listener writes into the tapped view, so a choice updates the deal row's text
            // and tag.
            case R.id.val_deal_type:
                ChooseItemPopup popup = new ChooseItemPopup(this);
                popup.show();
                popup.setOnItemClickListener((position, item) -> {
                    bindChooseItem(view, position, item);
                });
                popup.setData("处理类型",ChooseItemBean.getDisposeTypeList());
                break;
        }
    }

    /**
     * Releases the ImmersionBar state that initView set up for this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
