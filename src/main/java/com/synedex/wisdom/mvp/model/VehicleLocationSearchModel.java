package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleLocationContract;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleLocationBean;
import com.google.gson.e;
import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model for looking up vehicle locations by company.
 */
public class VehicleLocationSearchModel extends BaseModel implements VehicleLocationContract.Model {
    e gson;
    Application application;

    public VehicleLocationSearchModel(i repositoryManager) {
        super(repositoryManager);
    }

    /**
     * hasPickUp is a String, not a boolean. It goes with companyId to selectCompanyAndChannel
     * unchanged, and the list comes back wrapped in BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<VehicleLocationBean>>> getVehicleLocations(int companyId, String hasPickUp) {
        VehicleDataApi service = c_4.a(VehicleDataApi.class);
        return service.selectCompanyAndChannel(companyId, hasPickUp);
    }

    /**
     * Base e_() first, then both fields are cleared.
     */
    @Override
    public void e_() {
        super.e_();
        this.gson = null;
        this.application = null;
    }
}
