/*
 * Saves edited vehicle data by sending a VehicleDataBean to VehicleDataApi.updateVehicleDatail and
 * returning the server's string reply in a BaseResponse.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.EditVehicleInfoContract;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class EditVehicleInfoModel extends BaseModel implements EditVehicleInfoContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public EditVehicleInfoModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The bean is sent exactly as given, so every field the edit should change must already be set
     * on it, and the update runs only once the caller subscribes.
     */
    @Override
    public Observable<BaseResponse<String>> saveVehicleData(VehicleDataBean bean) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).updateVehicleDatail(bean);
    }
}
