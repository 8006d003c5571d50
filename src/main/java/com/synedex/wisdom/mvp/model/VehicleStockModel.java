/*
 * Searches vehicle stock by sending the caller's SearchZthVehicleVO to
 * VehicleDataApi.selectVehicleStockPage and returning the Observable of VehicleStockBean as is.
 * The request object is not altered, so paging and filters are whatever the caller set. Besides
 * that call, the model only holds the injected Gson and Application, which are cleared in
 * onDestroy.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleStockContract;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.SearchZthVehicleVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 车辆信息
 */
public class VehicleStockModel extends BaseModel implements VehicleStockContract.Model {
    Gson gson;
    Application application;

    public VehicleStockModel(IRepositoryManager repositoryManager) {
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
