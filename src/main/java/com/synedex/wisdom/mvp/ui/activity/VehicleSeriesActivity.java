/*
 * Hosts the vehicle series list as a fragment placed in content_frame, with title-bar buttons for
 * search and for adding a series. initData styles the system bars, shows both buttons and installs
 * the fragment. It then hides the add button unless the logged-in user holds the
 * vehicle:series:insert permission. Clicks open either the detail screen in add mode or the common
 * search screen.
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
import com.synedex.wisdom.di.DaggerVehicleSeriesComponent;
import com.synedex.wisdom.di.module.VehicleSeriesModule;
import com.synedex.wisdom.mvp.contract.VehicleSeriesContract;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesBean;
import com.synedex.wisdom.mvp.presenter.VehicleSeriesPresenter;
import com.synedex.wisdom.mvp.ui.fragment.VehicleSeriesFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class VehicleSeriesActivity extends BaseActivity<VehicleSeriesPresenter> implements VehicleSeriesContract.View {

    @BindView(R.id.title_search_btn)
    View searchCarModel;
    /**
     * Created on the first initData call only; a later call reuses the same instance.
     */
    private VehicleSeriesFragment seriesFragment;
    /**
     * Holds the result of the permission check; true keeps the add button visible.
     */
    private boolean addPermission;
    @BindView(R.id.title_add_btn)
    View titleAddBtn;

    private void initAddPermission(){
        // The permission is read from the LoginPermissions singleton at this moment. This method
        // runs only from initData, so a permission change later does not update the button.
        addPermission = LoginPermissions.getInstance().hasPermission("vehicle:series:insert");
        titleAddBtn.setVisibility(addPermission?View.VISIBLE:View.GONE);
    }



    @Override
    public int initView(@Nullable Bundle arg0) {
        return R.layout.activity_vehicle_series;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        searchCarModel.setVisibility(View.VISIBLE);
        // This visibility is provisional: initAddPermission, called last, may switch it to GONE.
        // Calling that check before this line would let this line undo it.
        titleAddBtn.setVisibility(View.VISIBLE);
        if (seriesFragment == null) {
            seriesFragment = VehicleSeriesFragment.newInstance();
        }
        // replace removes whatever fragment sits in content_frame, and commit applies the change
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, seriesFragment).commit();
        initAddPermission();
    }


    @Override
    public void showEmpty() {

    }

    @Override
    public void showVehicleSeries(List<VehicleSeriesBean> data, boolean isLoadMore) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVehicleSeriesComponent
                .builder()
                .initialize(appComponent)
                .vehicleSeriesModule(new VehicleSeriesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading(boolean isFirst) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showRefreshing(boolean refresh) {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void hideLoading() {
    }

    @OnClick({R.id.title_add_btn, R.id.title_search_btn})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens the detail screen with is_add_type true and request code 1, so any result it
            // returns arrives tagged with code 1.
            case R.id.title_add_btn:
                intent = new Intent(this,VehicleSeriesDetailActivity.class);
                intent.putExtra("is_add_type",true);
                startActivityForResult(intent,1);
                break;
            case R.id.title_search_btn:
                // The search screen receives fromType 2 and is started through ArmsUtils, with no
                // result requested.
                intent = new Intent(this,CommonSearchActivity.class);
                intent.putExtra("fromType",2);
                ArmsUtils.startActivity(intent);
                break;
        }
    }
}
