/*
 * Looks up a customer vehicle package for a recycle application by forwarding the vehicle id to
 * AfterSaleApi.getCustVehicleInfo and returning its Observable as is. Apart from that single call,
 * the model keeps only the injected Gson and Application, which are released in onDestroy.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CustPackageByVehicleContract;
import com.synedex.wisdom.mvp.model.api.AfterSaleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleRecycleApplyModel extends BaseModel implements CustPackageByVehicleContract.Model {
    Gson gson;
    Application application;

    public VehicleRecycleApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CustVehiclePackageVO>> getCustVehiclePackageByVehicle(String vehicleId) {
        return mRepositoryManager.obtainRetrofitService(AfterSaleApi.class).getCustVehicleInfo(vehicleId);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs before the injected references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
