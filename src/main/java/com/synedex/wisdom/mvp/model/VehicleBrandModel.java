/*
 * Pages through vehicle brands. It has two entry points: a plain listing and a listing filtered by
 * a brand name. Both build a VehicleBrandVO and send it to the same selectBrandByPage endpoint, so
 * they share one response shape. The page values are passed through untouched and are not checked
 * here.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleBrandContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandListResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleBrandModel extends BaseModel implements VehicleBrandContract.Model {
    Gson gson;
    Application application;

    public VehicleBrandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VehicleBrandListResponse>> getVehicleBrandList(int pageNum, int pageSize) {
        // The two-argument constructor carries no search name. For example, getVehicleBrandList(1,
        // 20) builds a request for page 1 with 20 rows.
        VehicleBrandVO vo = new VehicleBrandVO(pageNum, pageSize);
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.selectBrandByPage(vo);
    }

    @Override
    public Observable<BaseResponse<VehicleBrandListResponse>> searchVehicleBrandList(String searchBrandName, int pageNum, int pageSize) {
        // The three-argument form adds searchBrandName. searchVehicleBrandList("A", 2, 10) asks
        // the same endpoint for page 2 of 10 rows with that name in the request.
        VehicleBrandVO vo = new VehicleBrandVO(searchBrandName, pageNum, pageSize);
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.selectBrandByPage(vo);
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs before the local references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
