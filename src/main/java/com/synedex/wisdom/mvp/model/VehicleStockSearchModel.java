/*
 * Runs the stock search for a listing screen. searchZthVehicle forwards the caller's
 * SearchZthVehicleVO unchanged to VehicleDataApi.selectVehicleStockPage, the same call
 * VehicleStockModel makes, and returns its Observable without mapping. onDestroy runs the parent
 * teardown and then drops the injected Gson and Application.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleStockListContract;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.SearchZthVehicleVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 库存车辆信息
 */
public class VehicleStockSearchModel extends BaseModel implements VehicleStockListContract.Model {
    Gson gson;
    Application application;

    public VehicleStockSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VehicleStockBean>> searchZthVehicle(SearchZthVehicleVO vo) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).selectVehicleStockPage(vo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
