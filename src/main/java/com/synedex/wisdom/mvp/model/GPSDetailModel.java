/*
 * Fetches the detail of one vehicle-GPS relation by numeric id through VehicleApi and returns it
 * wrapped in BaseResponse.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleGpsRelationContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsRelationDetailVO;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class GPSDetailModel extends BaseModel implements VehicleGpsRelationContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public GPSDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The int id goes straight to getVehicleGpsRelationDetail without any range or existence
     * check, so an unknown id shows up only in the server's reply or as an error.
     */
    @Override
    public Observable<BaseResponse<VehicleGpsRelationDetailVO>> loadGpsRelation(int id) {
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).getVehicleGpsRelationDetail(id);
    }
}
