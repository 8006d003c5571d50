/*
 * Hosts a car model list fragment inside content_frame and adds two title bar buttons. Search
 * opens CommonSearchActivity with fromType 1, and add opens CarModelDetailActivity in add mode.
 * The add button stays shown only when the login permissions include "vehicle:model:insert". The
 * presenter is built through a CarModelModule that is given this activity as its view.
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
import com.synedex.wisdom.di.CarModelComponentImpl;
import com.synedex.wisdom.di.module.CarModelModule;
import com.synedex.wisdom.mvp.contract.CarModelContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.CarModelBean;
import com.synedex.wisdom.mvp.presenter.CarModelPresenter;
import com.synedex.wisdom.mvp.ui.fragment.CarModelFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.List;

public class CarModelActivity extends BaseActivity<CarModelPresenter> implements CarModelContract.View {
    @BindView(R.id.title_search_btn)
    View searchCarModel;
    @BindView(R.id.title_add_btn)
    View titleAddBtn;

    /**
     * Last permission result; written only by updateAddPermission.
     */
    private boolean hasAddPermission;
    /**
     * Kept so a repeated initData on the same instance reuses the fragment instead of creating
     * another.
     */
    private CarModelFragment fragment;

    /**
     * Reads the permission on each call and uses GONE when it is denied, so the hidden button
     * leaves no space in the title bar.
     */
    private void updateAddPermission() {
        hasAddPermission = LoginPermissions.getInstance().hasPermission("vehicle:model:insert");
        titleAddBtn.setVisibility(hasAddPermission ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_model;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        CarModelComponentImpl.builder()
                .initialize(appComponent)
                .carModelModule(new CarModelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showCarModels(List<CarModelBean> carModels, boolean isLoadMore) {

    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        searchCarModel.setVisibility(View.VISIBLE);
        // Both buttons are made visible first, and updateAddPermission at the end then hides the
        // add button if needed, so that call must stay after this line.
        titleAddBtn.setVisibility(View.VISIBLE);
        if (fragment == null) {
            fragment = new CarModelFragment();
        }
        // replace rather than add, so content_frame holds only this fragment even when initData
        // runs again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();
        updateAddPermission();
    }

    @Override
    public void setLoadMore(boolean isEnable) {

    }

    @OnClick({R.id.title_add_btn, R.id.title_search_btn})
    public void onClick(View v) {
        Intent intent;
        // The tapped view's id picks the target screen; an unknown id returns before
        // startActivity, so no unset intent is launched.
        switch (v.getId()) {
            case R.id.title_add_btn:
                intent = new Intent(this, CarModelDetailActivity.class);
                // true marks the detail screen as opened to create a new model.
                intent.putExtra("is_add_type", true);
                break;
            case R.id.title_search_btn:
                intent = new Intent(this, CommonSearchActivity.class);
                intent.putExtra("fromType",1);
                break;
            default:
                return;
        }
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideLoading() {

    }
}
