/*
 * Shows the vehicle brand catalogue by placing a VehicleBrandFragment in the content frame and
 * wiring the title bar's search and add buttons. During setup the Dagger component injects the
 * presenter. initData then styles the status bar, installs the fragment and applies the insert
 * permission. onClick opens either the brand detail screen in add mode or the shared search
 * screen, and every presenter callback on this view has an empty body.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.LoginPermissions;
import com.synedex.wisdom.di.DaggerVehicleBrandComponent;
import com.synedex.wisdom.di.module.VehicleBrandModule;
import com.synedex.wisdom.mvp.contract.VehicleBrandContract;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandBean;
import com.synedex.wisdom.mvp.presenter.VehicleBrandPresenter;
import com.synedex.wisdom.mvp.ui.fragment.VehicleBrandFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.List;

/**
 * 车型目录
 */
public class VehicleBrandActivity extends BaseActivity<VehicleBrandPresenter> implements VehicleBrandContract.View {


    @BindView(R.id.title_search_btn)
    View searchCarModel;
    @BindView(R.id.title_add_btn)
    View titleAddBtn;


    /**
     * Kept so that a later initData call reuses the same fragment instead of creating another one.
     */
    private VehicleBrandFragment fragment;
    private boolean hasInsertPermission;

    /**
     * Reads the insert permission and shows or hides the add button to match. It needs titleAddBtn
     * to be bound already.
     */
    private void checkInsertPermission() {
        //添加车型品牌权限
        hasInsertPermission = LoginPermissions.getInstance().hasPermission("vehicle:brand:insert");
        titleAddBtn.setVisibility(hasInsertPermission ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vehicle_brand;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the presenter into this activity.
        DaggerVehicleBrandComponent.builder()
                .initialize(appComponent)
                .vehicleBrandModule(new VehicleBrandModule(this))
                .build().inject(this);
    }

    @Override
    public void showVehicleBrands(List<VehicleBrandBean> brands, boolean hasNextPage) {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showRefreshing(boolean show) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();

        // Both buttons are made visible first. checkInsertPermission below then hides the add
        // button when the permission is missing, so it has to run after these lines.
        searchCarModel.setVisibility(View.VISIBLE);
        titleAddBtn.setVisibility(View.VISIBLE);

        if (null == fragment) {
            fragment = VehicleBrandFragment.create();
        }
        // replace, not add, so the frame holds only this fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();

        checkInsertPermission();

    }


    @OnClick({R.id.title_add_btn, R.id.title_search_btn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.title_add_btn:
                // With is_add_type set to true the detail screen opens empty and editable. Request
                // code 1 identifies its result.
                Intent intent=new Intent(this,VehicleBrandDetailActivity.class);
                intent.putExtra("is_add_type",true);
                startActivityForResult(intent,1);
                break;
            case R.id.title_search_btn:
                Intent intentSearch=new Intent(this,CommonSearchActivity.class);
                // fromType 3 is passed to the search screen, which is started without waiting for
                // a result.
                intentSearch.putExtra("fromType",3);
                com.jess.arms.utils.ArmsUtils.startActivity(intentSearch);
                break;
        }

    }

}
