/*
 * Backs a read-only annual-audit detail view with two queries. One fetches the audit record and
 * the other fetches its attachments. Both obtain their service interface from the repository
 * manager per call and return the service's Observable as is. Nothing is cached, so each
 * subscription goes back to the service.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.AnnualAuditDetailContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleAnnualAuditDetailModel extends BaseModel implements AnnualAuditDetailContract.Model {
    Gson gson;
    Application application;

    public VehicleAnnualAuditDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AnnualAuditDetailResVO>> getAnnualAuditDetail(int annualAuditId, String no) {
        // annualAuditId and no are forwarded together, id first; neither is checked here, so a
        // null no is passed on unchanged.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.getAnnualAuditDetail(annualAuditId, no);
    }

    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO vo) {
        // The attachment result is a plain VehicleAttachBean rather than a BaseResponse.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.getAllAnnexByTypeOrSubType(vo);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before clearing the two local references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
