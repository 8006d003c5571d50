/*
 * Fetches one after-sale record's details by id from AfterSaleApi and returns them as a
 * VehicleAfterSaleDetailBean inside BaseResponse.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.AfterSaleDetailContract;
import com.synedex.wisdom.mvp.model.api.AfterSaleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleAfterSaleDetailBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleAfterSaleDetailModel extends BaseModel implements AfterSaleDetailContract.Model {
    com.google.gson.Gson gson;
    Application mApplication;

    public VehicleAfterSaleDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.mApplication = null;
    }

    /**
     * The id is passed unchanged with no local check, so a zero or unknown id reaches the server,
     * and its reply or an error decides the outcome.
     */
    @Override
    public Observable<BaseResponse<VehicleAfterSaleDetailBean>> loadAfterSaleDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(AfterSaleApi.class).getAfterSaleDetails(id);
    }
}
