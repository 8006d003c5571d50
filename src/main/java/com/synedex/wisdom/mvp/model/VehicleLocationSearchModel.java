/*
 * Loads vehicle location entries for a company from the data service interface. The result arrives
 * as a list inside a BaseResponse. Both filters are forwarded as given, and the service's
 * Observable is returned unchanged.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleLocationContract;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleLocationBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class VehicleLocationSearchModel extends BaseModel implements VehicleLocationContract.Model {
    Gson gson;
    Application application;

    public VehicleLocationSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<VehicleLocationBean>>> getVehicleLocations(int companyId, String hasPickUp) {
        // companyId and the String flag hasPickUp go to selectCompanyAndChannel in that order;
        // neither is checked, so a null flag is passed on.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.selectCompanyAndChannel(companyId, hasPickUp);
    }

    @Override
    public void onDestroy() {
        // Runs the parent teardown before clearing the local references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
