/*
 * Searches vehicle stock for the after-sale flow by passing a SearchZthVehicleVO to
 * VehicleDataApi.selectVehicleStockPage and returning one page as a VehicleStockBean.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleAfterSaleSearchContract;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.SearchZthVehicleVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleAfterSaleSearchModel extends BaseModel implements VehicleAfterSaleSearchContract.Model {
    com.google.gson.Gson gson;
    Application mApplication;

    public VehicleAfterSaleSearchModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.mApplication = null;
    }

    /**
     * Every value the server filters on travels in vo, and each call sends the bean's current
     * state, so reusing one bean across searches carries earlier values forward.
     */
    @Override
    public Observable<BaseResponse<VehicleStockBean>> searchStock(SearchZthVehicleVO vo) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).selectVehicleStockPage(vo);
    }
}
