/*
 * Pages through vehicle models with one VehicleApi endpoint, selectModelByPage, for both plain
 * listing and keyword search. The two public methods differ only in which VehicleSeriesInfoVO
 * constructor builds the request body.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CarModelContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.CarModelListResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesInfoVO;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class CarModelModel extends BaseModel implements CarModelContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CarModelModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Uses the constructor without a search term, so the request carries only the paging values.
     */
    @Override
    public Observable<BaseResponse<CarModelListResponse>> loadCarModels(int currentPage, int rowCount) {
        VehicleSeriesInfoVO vo = new VehicleSeriesInfoVO(currentPage, rowCount);
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).selectModelByPage(vo);
    }

    /**
     * Adds the search string to the same paging values and calls the same endpoint as
     * loadCarModels, so results arrive in the same CarModelListResponse shape.
     */
    @Override
    public Observable<BaseResponse<CarModelListResponse>> searchCarModels(String search, int currentPage, int rowCount) {
        VehicleSeriesInfoVO vo = new VehicleSeriesInfoVO(search, currentPage, rowCount);
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).selectModelByPage(vo);
    }
}
