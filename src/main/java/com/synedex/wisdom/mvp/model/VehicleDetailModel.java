/*
 * Fetches a single vehicle's data record by its String id through the data service interface. It
 * returns the service's Observable unchanged for the caller to subscribe to.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.VehicleDataContract;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleDetailModel extends BaseModel implements VehicleDataContract.Model {
    Gson gson;
    Application application;

    public VehicleDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VehicleDataBean>> getVehicleData(@NonNull String vehicleId) {
        // vehicleId is marked @NonNull but not checked here, so a null argument is forwarded to
        // getVehicleDatail as is.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.getVehicleDatail(vehicleId);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the two references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
