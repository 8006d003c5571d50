/*
 * Backs the annual-audit review step. It loads a review detail by task and application id and
 * lists the attachments tied to it. It then posts the reviewer's decision. Each method fetches the
 * matching service interface from the repository manager on demand and returns that call's
 * Observable unchanged, so subscription and error handling stay with the caller. The gson and
 * application fields are declared after the constructor but are only touched in onDestroy.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.AnnualAuditAuthContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditAuthDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleAnnualAuditAuthModel extends BaseModel implements AnnualAuditAuthContract.Model {

    public VehicleAnnualAuditAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    Gson gson;
    Application application;

    @Override
    public Observable<BaseResponse<AnnualAuditAuthDetailResVO>> getAnnualAuditAuthDetail(int taskId, int applyId) {
        // Both ids go to getAnnualAuditAuthDetail in the order taskId then applyId; swapping them
        // at a call site would compile but query the wrong record.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.getAnnualAuditAuthDetail(taskId, applyId);
    }

    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO vo) {
        // Returns a bare VehicleAttachBean, not a BaseResponse, so no status wrapper surrounds the
        // attachment list.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.getAllAnnexByTypeOrSubType(vo);
    }

    @Override
    public Observable<BaseResponse> submitAnnualAuditAuth(VehicleAnnualAuditAuthVO vo) {
        // The response is a raw BaseResponse, so its payload, if any, is untyped.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.annualAuditAuth(vo);
    }

    @Override
    public void onDestroy() {
        // Parent teardown comes first, then the local references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
