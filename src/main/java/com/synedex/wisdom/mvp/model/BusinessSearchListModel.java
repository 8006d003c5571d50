/*
 * Supplies two paged searches for the annual-audit contract, one for GPS relations and one for
 * annual audits. Each passes a CommonSearchVO straight to a VehicleApi endpoint obtained from the
 * repository manager. The presenter chooses which query to run, and this class keeps no state
 * between calls.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.AnnualAuditContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditListBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.CommonSearchVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsListBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class BusinessSearchListModel extends BaseModel implements AnnualAuditContract.Model {
    com.google.gson.Gson gson;
    Application mApplication;

    public BusinessSearchListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.mApplication = null;
    }

    /**
     * Both queries take the same CommonSearchVO type, so one filled object can be sent to either
     * endpoint.
     */
    @Override
    public Observable<BaseResponse<VehicleGpsListBean>> loadGpsList(CommonSearchVO bean) {
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).selectVehicleGpsRelationPage(bean);
    }

    @Override
    public Observable<BaseResponse<AnnualAuditListBean>> loadAnnualAudit(CommonSearchVO bean) {
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).selectAnnualAuditPage(bean);
    }
}
