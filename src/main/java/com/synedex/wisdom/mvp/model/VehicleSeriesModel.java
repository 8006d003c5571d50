/*
 * Loads pages of vehicle series from VehicleApi.selectSeriesByPage. The plain list and the name
 * search both wrap their arguments in a VehicleSeriesInfoVO request body, send it to that one
 * endpoint and return the Observable unchanged. The two methods differ only in whether a name goes
 * into the body.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleSeriesContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesInfoVO;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesListResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 车型信息
 */
public class VehicleSeriesModel extends BaseModel implements VehicleSeriesContract.Model {
    Gson gson;
    Application application;

    public VehicleSeriesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取车型列表
     */
    @Override
    public Observable<BaseResponse<VehicleSeriesListResponse>> getVehicleSeriesList(int pageNum, int pageSize) {
        // The two-argument constructor carries only paging, so no name goes into this request.
        // Page number and size are passed through without range checks.
        VehicleSeriesInfoVO msg = new VehicleSeriesInfoVO(pageNum, pageSize);
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).selectSeriesByPage(msg);
    }

    /**
     * 搜索车型列表
     */
    @Override
    public Observable<BaseResponse<VehicleSeriesListResponse>> searchVehicleSeriesList(String name, int pageNum, int pageSize) {
        // The same request type is built with the search name in front of the paging values, and
        // it goes to the same endpoint as the plain list.
        VehicleSeriesInfoVO msg = new VehicleSeriesInfoVO(name,pageNum, pageSize);
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).selectSeriesByPage(msg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
