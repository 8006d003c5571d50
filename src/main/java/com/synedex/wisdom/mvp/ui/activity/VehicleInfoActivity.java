/*
 * Shows one vehicle in two tabs, details and attachments, by showing and hiding two fragments in
 * R.id.container, with a title-right button whose text and visibility depend on login permissions
 * and the selected tab. initData reads the vehicle bean and position from the intent, adds only
 * the detail fragment, and sets the button for the detail tab. Each tab handler shows its own
 * fragment, hides the other, restyles both tab labels and records currentTab. editVehicleInfo
 * branches on currentTab, so it relies on the tab handlers having kept that field current.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.LoginPermissions;
import com.synedex.wisdom.di.DaggerVehicleInfoComponent;
import com.synedex.wisdom.di.module.VehicleInfoModule;
import com.synedex.wisdom.mvp.contract.VehicleInfoContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.presenter.VehicleInfoPresenter;
import com.synedex.wisdom.mvp.ui.fragment.VehicleAttachFragment;
import com.synedex.wisdom.mvp.ui.fragment.VehicleDetailFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * @Desc : 车辆详情,编辑页面
 */
public class VehicleInfoActivity extends BaseActivity<VehicleInfoPresenter> implements VehicleInfoContract.View {

    /**
     * In each tab layout, child 0 is the TextView label and child 1 is the underline shown only
     * for the selected tab.
     */
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rl_attach)
    RelativeLayout rlAttach;
    /**
     * Child 0 is the TextView whose text the tab handlers set.
     */
    @BindView(R.id.rl_title_right)
    RelativeLayout rlTitleRight;

    /**
     * Created and added in initData, so it is present before any tab click.
     */
    private VehicleDetailFragment detailFragment;
    /**
     * Created in initData but added to the container only on the first attach-tab click.
     */
    private VehicleAttachFragment attachFragment;
    /**
     * Starts at 0, matching the detail tab that initData shows first.
     */
    private int currentTab;//当前选择项卡 : 0 --》车辆详情， 1《附件》

    /**
     * Read once from the intent and used for the status part of the edit permission check.
     */
    private VehicleStockDataBean vehicleData;
    /**
     * Defaults to 0 when the intent has no "position" extra; only the detail fragment uses it.
     */
    private int position;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //沉浸式状态栏设置
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        // The status bar is configured before the layout id is returned.
        return R.layout.activity_vehicle_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the view into the module, then injects this activity's
        // dependencies.
        DaggerVehicleInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .vehicleInfoModule(new VehicleInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is attempted.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("车辆详情");

        // The extra must hold a VehicleStockDataBean, because the cast fails on any other type.
        vehicleData = (VehicleStockDataBean) getIntent().getSerializableExtra("vehicleDataBean");
        position = getIntent().getIntExtra("position", 0);

        //初始化 fragment
        attachFragment = VehicleAttachFragment.newInstance();
        // commitNowAllowingStateLoss adds the detail fragment synchronously, so the tab handlers
        // can show or hide it straight away.
        detailFragment = VehicleDetailFragment.newInstance(vehicleData,position);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container,detailFragment)
                .commitNowAllowingStateLoss();
        //没权限则不显示编辑按钮
        boolean bShowEdit = false;

        //判断权限
        if (LoginPermissions.getInstance().hasPermission("vehicle:centre:updateVehicleDatail")
                && LoginPermissions.getInstance().isCodeAllowed(vehicleData.getStatus())){
            // Editing needs both the update permission and a vehicle status that isCodeAllowed
            // accepts; otherwise the label is blanked and the button is gone.
            bShowEdit = true;
        }
        ((TextView)rlTitleRight.getChildAt(0)).setText(bShowEdit ? "编辑" : "");
        rlTitleRight.setVisibility(bShowEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Hands the bean read from the intent to callers.
     */
    public VehicleStockDataBean getVehicleData() {
        return vehicleData;
    }

    @Override
    protected void onDestroy() {
        // The immersion bar is destroyed after the base class has finished its own teardown.
        super.onDestroy();
        //销毁沉浸式状态栏
        ImmersionBar.with(this).destroy();
    }

    /**
     * 车辆信息
     */
    @OnClick(R.id.rl_info)
    public void onVehicleInfo() {
        //显示详情 Fragment
        getSupportFragmentManager()
                .beginTransaction()
                .show(detailFragment)
                .commitNow();
        // Hiding is skipped while the attachment fragment has never been added, because it is
        // added lazily.
        if (attachFragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(attachFragment)
                    .commitNow();
        }
        //设置选择效果
        ((TextView) rlInfo.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_main));
        ((TextView) rlInfo.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        ((TextView) rlAttach.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_second));
        ((TextView) rlAttach.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        // Only the selected tab's underline is visible.
        rlInfo.getChildAt(1).setVisibility(View.VISIBLE);
        rlAttach.getChildAt(1).setVisibility(View.GONE);
        // Routes the next title-button tap to the detail editor.
        currentTab = 0;
        //显示编辑按钮
        //没权限则不显示编辑按钮
        boolean bShowEdit = false;
        //判断权限
        if (LoginPermissions.getInstance().hasPermission("vehicle:centre:updateVehicleDatail")
                && LoginPermissions.getInstance().isCodeAllowed(vehicleData.getStatus())){
            // Recomputed here because the attachment tab may have changed the button's text and
            // visibility.
            bShowEdit = true;
        }
        ((TextView)rlTitleRight.getChildAt(0)).setText(bShowEdit ? "编辑" : "");
        rlTitleRight.setVisibility(bShowEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * 车辆附件
     */
    @OnClick(R.id.rl_attach)
    public void onVehicleAttach() {
        // The first visit adds the fragment; later visits show the same instance, so its state
        // survives tab switches.
        if (!attachFragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, attachFragment)
                    .commitNow();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(attachFragment)
                    .commitNow();
        }
        // The detail fragment is hidden, not removed, so returning to it keeps its state.
        getSupportFragmentManager()
                .beginTransaction()
                .hide(detailFragment)
                .commitNow();
        //设置选择效果
        ((TextView) rlInfo.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_second));
        ((TextView) rlInfo.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        ((TextView) rlAttach.getChildAt(0)).setTextColor(getResources().getColor(R.color.text_main));
        ((TextView) rlAttach.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        rlInfo.getChildAt(1).setVisibility(View.GONE);
        rlAttach.getChildAt(1).setVisibility(View.VISIBLE);
        // Routes the next title-button tap to the attachment check.
        currentTab = 1;
        //只有 有附件权限 的才显示编辑按钮
        boolean bShowEdit = LoginPermissions.getInstance().hasPermission("vehicle:annex:bizAnnexId");
        //已添加附件,显示完成
        ((TextView)rlTitleRight.getChildAt(0)).setText(attachFragment.hasAttachments() ? "完成" : "编辑");
        // On this tab, visibility depends only on the annex permission, and not on the vehicle's
        // status as it does on the detail tab.
        rlTitleRight.setVisibility(bShowEdit ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.rl_title_right)
    public void editVehicleInfo() {
        //text为编辑
        if (currentTab == 0) {
            // detailFragment is set in initData, so this check only guards a tap that comes before
            // initData runs.
            if (detailFragment != null) {
                detailFragment.startEditActivity();
            }
        } else {
            // The label follows checkAllAttachments: "完成" when it returns true, otherwise "编辑".
            boolean isDone = attachFragment.checkAllAttachments();
            ((TextView)rlTitleRight.getChildAt(0)).setText((isDone ? "完成" : "编辑"));
        }
    }
}
