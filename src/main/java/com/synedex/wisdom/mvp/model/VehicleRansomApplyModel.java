/*
 * Loads the customer vehicle package for a ransom application through the vehicle API. It returns
 * the service's Observable unchanged and keeps no state between calls.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CustVehiclePackageContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleRansomApplyModel extends BaseModel implements CustVehiclePackageContract.Model {
    Gson gson;
    Application application;

    public VehicleRansomApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CustVehiclePackageVO>> getCustVehiclePackage(int vehicleInstockId) {
        // The int argument, here named vehicleInstockId, is forwarded to getCustVehicleInfo
        // without any check.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.getCustVehicleInfo(vehicleInstockId);
    }

    @Override
    public void onDestroy() {
        // Parent teardown first, then the gson and application references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
