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
import com.jess.arms.a.b_2;
import com.jess.arms.d.g;

public class VehicleLocationSearchActivity extends b_2<VehicleLocationSearchPresenter>
    implements VehicleLocationContract.View2 {
    @BindView(R.id.search_view)
    ContactSearchView searchView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private VehicleLocationAdapter locationAdapter;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        // Like the auth screen, the status bar is styled before the layout id is returned.
        ImmersionBar.with(this).c(true).a(R.color.white).b(true).c(R.color.black).b();return R.layout.activity_vehicle_location_search;
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        DaggerVehicleLocationSearchComponent
            .builder()
            .initialize(appComponent)
            .vehicleLocationSearchModule(new VehicleLocationSearchModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showLoading(boolean show) {
        // The swipe spinner stands in for the loading indicator. c_ and f_ are left empty on
        // purpose, so no dialog is shown.
        swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void a_(@NonNull String message) {
        g.a(message);
        com.jess.arms.d.a_2.a(message);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // If e_3 is null nothing is set up, including the adapter and listeners, and the later
        // callbacks would find locationAdapter unset.
        if (e_3 == null){
            return;
        }
        searchView.getEtContent().setHint("车辆所在地名称");
        // The adapter holds the list returned by getLocationList. showRefreshing only notifies it,
        // so search results must land in that same list.
        locationAdapter = new VehicleLocationAdapter(this,e_3.getLocationList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(locationAdapter);
        // The first load uses an empty keyword, the same one sent when the search text is cleared.
        e_3.searchLocations("");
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
                if (e_3 != null) {
                    e_3.searchLocations(keyword);
                }
            }

            @Override
            public void onTextCleared() {
                if (e_3 != null) {
                    e_3.searchLocations("");
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(()->{
            doSearch();
        });
    }

    private void hideKeyboard() {
        b.a.a.a.a.a_2.a((Context) this, (View) searchView.getEtContent());
    }

    private void doSearch(){
        if (e_3 != null) {
            // A null search text is sent as "", so a pull-to-refresh with an empty box matches the
            // initial load.
            String keyword = searchView.getContent() == null ? "" : searchView.getContent();
            e_3.searchLocations(keyword);
        }
    }

    /**
     * 地点已选
     */
    private void onLocationPicked(int position, VehicleLocationBean data) {
        Intent intent = new Intent();
        // The caller reads the picked item under the key "VehicleLocationBean" after RESULT_OK.
        // Cancel finishes without setting a result.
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
        // hideKeyboard is posted 100 ms later on a Handler of the current thread, and it runs
        // whether the search succeeded or failed.
        new Handler().postDelayed(this::hideKeyboard,100L);
        if (success){
            // Success only refreshes the rows that are already bound. Failure leaves the old rows
            // in place and shows a retry message.
            locationAdapter.notifyDataSetChanged();
        }else {
            com.jess.arms.d.a_2.a(this,"数据请求失败，请重试");
        }
    }

    @Override
    public void c_() {

    }

    @Override
    public void f_() {

    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy() so that searchView and its edit text are still
        // reachable.
        b.a.a.a.a.a_2.a((Context) this, (View) searchView.getEtContent());
        ImmersionBar.with(this).c();
        super.onDestroy();
    }
}
