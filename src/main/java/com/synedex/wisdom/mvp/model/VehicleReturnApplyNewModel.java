/*
 * Fetches a customer vehicle package keyed by order for a return application. It asks the
 * repository manager for the AfterSaleApi service and returns its Observable unchanged. The only
 * other state is the injected Gson and Application, which onDestroy clears.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CustPackageByOrderContract;
import com.synedex.wisdom.mvp.model.api.AfterSaleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleReturnApplyNewModel extends BaseModel implements CustPackageByOrderContract.Model {
    Gson gson;
    Application application;

    public VehicleReturnApplyNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<CustVehiclePackageVO>> getCustVehiclePackageByOrder(String orderId) {
        // The order id is passed as the only argument of AfterSaleApi.getCustVehicleInfo, and the
        // result is typed as CustVehiclePackageVO.
        return mRepositoryManager.obtainRetrofitService(AfterSaleApi.class).getCustVehicleInfo(orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
