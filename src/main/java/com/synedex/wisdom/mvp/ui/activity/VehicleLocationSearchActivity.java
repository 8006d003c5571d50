/*
 * Lets the user search vehicle locations and pick one, which is returned to the caller as an
 * activity result. initData builds the list over the presenter's location list, starts an
 * unfiltered search with an empty keyword and installs the listeners. Searching, clearing and
 * pull-to-refresh all go through searchLocations on the presenter. The presenter reports through
 * showLoading(boolean) for the refresh spinner and through showRefreshing for the outcome, which
 * hides the keyboard and redraws the list on success. Picking a row finishes the activity with
 * RESULT_OK.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerVehicleLocationSearchComponent;
import com.synedex.wisdom.di.module.VehicleLocationSearchModule;
import com.synedex.wisdom.mvp.contract.VehicleLocationContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleLocationBean;
import com.synedex.wisdom.mvp.presenter.VehicleLocationSearchPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleLocationAdapter;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

public class VehicleLocationSearchActivity extends BaseActivity<VehicleLocationSearchPresenter>
    implements VehicleLocationContract.View {
    @BindView(R.id.search_view)
    ContactSearchView searchView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private VehicleLocationAdapter locationAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();return R.layout.activity_vehicle_location_search;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVehicleLocationSearchComponent
            .builder()
            .initialize(appComponent)
            .vehicleLocationSearchModule(new VehicleLocationSearchModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showLoading(boolean show) {
        swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an injected presenter nothing is set up, and the adapter and listeners stay
        // unset.
        if (mPresenter == null){
            return;
        }
        searchView.getEtContent().setHint("车辆所在地名称");
        // The adapter shares the presenter's list, so notifyDataSetChanged in showRefreshing shows
        // whatever the presenter last put there.
        locationAdapter = new VehicleLocationAdapter(this,mPresenter.getLocationList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(locationAdapter);
        // An empty keyword loads the full list before the user types.
        mPresenter.searchLocations("");
        initListeners();
    }


    private void initListeners(){
        locationAdapter.setListener((position,data)->{
            onLocationPicked(position,data);
        });
        //搜索监听
        searchView.setOnSearchListener(new ContactSearchView.SearchListener(){

            @Override
            public void onSearch(String keyword) {
                if (mPresenter != null) {
                    mPresenter.searchLocations(keyword);
                }
            }

            @Override
            public void onTextCleared() {
                // Clearing the text goes back to the unfiltered list.
                if (mPresenter != null) {
                    mPresenter.searchLocations("");
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(()->{
            doSearch();
        });
    }

    private void hideKeyboard() {
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.hideKeyboard((Context) this, (View) searchView.getEtContent());
    }

    private void doSearch(){
        if (mPresenter != null) {
            // Null content is treated as empty, so a refresh with no keyword reloads everything.
            String keyword = searchView.getContent() == null ? "" : searchView.getContent();
            mPresenter.searchLocations(keyword);
        }
    }

    /**
     * 地点已选
     */
    private void onLocationPicked(int position, VehicleLocationBean data) {
        Intent intent = new Intent();
        // The caller reads the picked bean under the key "VehicleLocationBean".
        intent.putExtra("VehicleLocationBean",data);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 取消
     */
    @OnClick(R.id.rl_close)
    public void cancel(){
        finish();
    }
    @Override
    public void showRefreshing(boolean success) {
        // Hiding the keyboard is delayed by 100 ms and happens on both success and failure.
        new Handler().postDelayed(this::hideKeyboard,100L);
        if (success){
            locationAdapter.notifyDataSetChanged();
        }else {
            // On failure the list keeps its old contents and only a toast is shown.
            com.jess.arms.utils.ArmsUtils.makeText(this,"数据请求失败，请重试");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden while the search view is still available, before super.onDestroy
        // runs.
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.hideKeyboard((Context) this, (View) searchView.getEtContent());
        ImmersionBar.with(this).destroy();
        super.onDestroy();
    }
}
