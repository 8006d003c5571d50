/*
 * Shows one vehicle stock-in approval record and lets the user approve a pending step. initData
 * wires the progress list and the attachment strip, reads applyId and vehicleId from the launching
 * Intent and asks the presenter for the detail and the attachments. The presenter answers through
 * showInstockAuthDetail, which hands the parts to fillData. Confirming a progress row in onConfirm
 * starts an audit screen with request code 100. onActivityResult then completes the authVO built
 * in onConfirm and submits it, and onSubmitSuccess moves on to the after-sale search screen and
 * closes this one.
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
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.di.DaggerVehicleInstockAuthComponent;
import com.synedex.wisdom.di.module.VehicleInstockAuthModule;
import com.synedex.wisdom.mvp.contract.InstockAuthContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.AuthProcessBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.InstockAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAndAfterSaleAndModelInfo;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockAuthVO;
import com.synedex.wisdom.mvp.presenter.VehicleInstockAuthPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAttachPicAdapter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAuthProgressAdapter;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 入库
 **/
public class VehicleInstockAuthActivity extends BaseActivity<VehicleInstockAuthPresenter>
        implements View.OnClickListener , InstockAuthContract.View , VehicleAuthProgressAdapter.OnConfirmListener {

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;//展开箭头
    @BindView(R.id.tv_client_name)
    TextView tvClientName;//客户姓名
    @BindView(R.id.tv_plat_no)
    TextView tvPlatNo;//车牌号
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;//引擎号
    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;//车架号
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;//车辆类型
    @BindView(R.id.rl_vehicle_type)
    RelativeLayout rlVehicleType;
    @BindView(R.id.tv_model)
    TextView tvModel;//车型
    @BindView(R.id.tv_vehicle_color)
    TextView tvVehicleColor;//车身颜色
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.tv_return_place)
    TextView tvReturnPlace;//收车或退车地点
    @BindView(R.id.rl_return_place)
    RelativeLayout rlReturnPlace;
    @BindView(R.id.tv_gps_miles)
    TextView tvGpsMiles;//GPS显示里程
    @BindView(R.id.ll_retrieve_detail)
    LinearLayout llRetrieveDetail;
    @BindView(R.id.rv_attach)
    RecyclerView rvAttach;//附件列表
    @BindView(R.id.rv_auth_progress)
    RecyclerView rvAuthProgress;//审核进度

    private LoadingDialog loadingDialog;
    /**
     * Backing list owned by this activity and shared by reference with progressAdapter, so rows
     * are added here and the adapter is only told to redraw.
     */
    private List<AuthProcessBean> processList = new ArrayList<>();
    private VehicleAuthProgressAdapter progressAdapter;
    private VehicleAttachPicAdapter attachPicAdapter;
    private String applyId;
    private String vehicleId;
    /**
     * Submission being prepared: it is created in onConfirm and completed in onActivityResult, so
     * handling a result for request 100 relies on onConfirm having run first in this instance.
     */
    private VehicleInstockAuthVO authVO;

    /**
     * 图片查看
     */
    private void openImageViewer(int position, List imageList, boolean isLocal){
        // Only remote image lists open the viewer; when isLocal is true nothing happens.
        if(!isLocal){
            Intent intent = new Intent(this, ImageActivity.class);
            // The list travels in the Intent as Serializable, so it must be a serializable List
            // implementation such as ArrayList.
            intent.putExtra("imageUrlList", (Serializable) imageList);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Status bar setup is done before the layout id is returned; onDestroy releases it.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_vehicle_instock_auth;
    }

    @Override
    public void onSubmitSuccess() {
        com.jess.arms.utils.ArmsUtils.makeText(this,"审批成功");
        // After a successful submission the user goes to the after-sale search screen and this
        // screen finishes, so back does not return to the approved record.
        Intent intent = new Intent(this,VehicleAfterSaleSearchActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onConfirm(int position, AuthProcessBean processBean) {
        // A new object for each confirmation keeps fields from an earlier confirmation from
        // carrying over; only the progress id and the process definition id come from the row.
        authVO = new VehicleInstockAuthVO();
        authVO.setProgressUniqueId(processBean.getProgressUniqueId());
        authVO.setDefineId(processBean.getApprovalProcessDefineId());
        Intent intent = new Intent(this,AuditActivity.class);
        // The row's sort value tells the audit screen which step is being handled.
        intent.putExtra("currentProgress",processBean.getSort());
        // Request code 100 is the one matched in onActivityResult.
        startActivityForResult(intent,100);
    }

    public void setupAttachList(RecyclerView rvAttach, VehicleAttachPicAdapter adapter) {
        rvAttach.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // Nested scrolling is turned off so the horizontal strip does not take part in the
        // scrolling of an enclosing scroll parent.
        rvAttach.setNestedScrollingEnabled(false);
        rvAttach.setHasFixedSize(true);
        rvAttach.setFocusable(false);
        rvAttach.setAdapter(adapter);
        // Tapping an attachment passes its position, the list and the local flag on to
        // openImageViewer.
        adapter.setOperateListener((position,dataList,isLocal)->{
            openImageViewer(position,dataList,isLocal);
        });
    }

    @Override
    public void showInstockAuthDetail(InstockAuthDetailVO detailVO) {
        // A null detail leaves the screen as it is.
        if (detailVO == null){
            return;
        }
        VehicleAndAfterSaleAndModelInfo vehicleInfo = detailVO.getAfterSaleAndModelData();
        VehicleInstockApplyVO instockApplyVO = detailVO.getVehicleInstockApply();
        List<AuthProcessBean> processDataList = detailVO.getProcessDataList();
        fillData(vehicleInfo,instockApplyVO,processDataList);
    }

    public void fillData(VehicleAndAfterSaleAndModelInfo vehicleInfo, VehicleInstockApplyVO instockApplyVO, List<AuthProcessBean> processDataList) {
        // Each part is checked on its own, so a missing vehicle block still lets the progress rows
        // show.
        if (vehicleInfo != null){
            tvClientName.setText(vehicleInfo.getCustomerName());
            tvPlatNo.setText(vehicleInfo.getPlateNo());
            tvEngineNo.setText(vehicleInfo.getEngineNo());
            tvFrameNo.setText(vehicleInfo.getFrameNo());
            tvModel.setText(vehicleInfo.getVehicleModelName());
            tvVehicleColor.setText(vehicleInfo.getColor());
            tvGpsMiles.setText(vehicleInfo.getMileage());
            String source = vehicleInfo.getSource();
            // Source "1" shows the receive place under its label; any other non-empty source shows
            // the return place; a null or empty source leaves both views untouched.
            if (!TextUtils.isEmpty(source)){
                if (source.equals("1")){
                    tvPlaceName.setText("收车地点");
                    tvReturnPlace.setText(vehicleInfo.getReceivePlace());
                }else {
                    tvPlaceName.setText("退车地点");
                    tvReturnPlace.setText(vehicleInfo.getReturnPlace());
                }
            }
        }
        // Rows are appended without clearing, so a second detail response adds to the rows already
        // shown.
        if (processDataList != null && processDataList.size() > 0){
            this.processList.addAll(processDataList);
            progressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVehicleInstockAuthComponent
                .builder()
                .initialize(appComponent)
                .vehicleInstockAuthModule(new VehicleInstockAuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading(boolean show) {
        // Passing true redraws the attachment strip from the presenter's list; passing false does
        // nothing.
        if (show){
            attachPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivArrow.setOnClickListener(this);
        ivArrow.setTag(true);
        rvAuthProgress.setLayoutManager(new LinearLayoutManager(this));
        progressAdapter = new VehicleAuthProgressAdapter(this,processList,this);
        rvAuthProgress.setAdapter(progressAdapter);

        // The adapter reads the presenter's attachment list directly, and showLoading(true) makes
        // it redraw.
        attachPicAdapter = new VehicleAttachPicAdapter(this,mPresenter.getAttachList());
        setupAttachList(rvAttach,attachPicAdapter);

        applyId = getIntent().getStringExtra("applyId");
        vehicleId = getIntent().getStringExtra("vehicleId");
        //根据id 请求数据
        mPresenter.loadAuthDetail(applyId, Integer.parseInt(vehicleId));
        mPresenter.loadAttachments(vehicleId);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(this,"加载中...");
        }
        // It can't be dismissed by an outside touch or back, so it stays until hideLoading.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed audit is ignored, and authVO is left unsent.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The audit screen returns its reason under "suggestion" and the decision
                    // under "type".
                    String message = data.getStringExtra("suggestion");
                    String type = data.getStringExtra("type");
                    authVO.setMessage(message);//审批理由
                    authVO.setHandleType(type);//审批结果
                    authVO.setInstockApplyId(applyId);
                    // Same integer-parse rule as in initData.
                    authVO.setVehicleId(Integer.parseInt(vehicleId));
                    mPresenter.submitInstockAuth(authVO);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_arrow:
                // Each tap builds a new config and animator over the detail panel, with a height
                // of seven 55dp rows converted to pixels, a duration of 350 ms and the tapped
                // arrow as the icon.
                ExpandConfig expandConfig = new ExpandConfig.Builder()
                        .setView(llRetrieveDetail)
                        .setHeight(AppUtils.dpToPx(55.0F) * 7)
                        .setDuration(350)
                        .setIcon((ImageView) v)
                        .build();
                ExpandAnimator animator=new ExpandAnimator(expandConfig);
                animator.toggle();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar setup made in initView.
        ImmersionBar.with(this).destroy();
    }
}
