package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleGpsRelationContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsRelationDetailVO;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Loads one vehicle GPS relation record.
 */
public class GPSDetailModel extends BaseModel implements VehicleGpsRelationContract.Model {
    com.google.gson.e gson;
    Application application;

    public GPSDetailModel(com.jess.arms.c.i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void e_() {
        super.e_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<VehicleGpsRelationDetailVO>> loadGpsRelation(int id) {
        return c_4.a(VehicleApi.class).getVehicleGpsRelationDetail(id);
    }
}
