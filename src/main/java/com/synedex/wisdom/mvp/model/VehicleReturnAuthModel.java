/*
 * Supports reviewing a vehicle return application. It loads the review detail for an application
 * and flow step, lists the attached annexes and sends the decision. Annexes come from
 * VehicleDataApi, the detail from AfterSaleApi and the decision from VehicleApi. Each method
 * fetches the matching Retrofit service from the repository manager and returns its Observable
 * without mapping, so subscription, threading and failures are handled by the caller. Only the
 * injected Gson and Application are held, and onDestroy clears them.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.ReturnAuthContract;
import com.synedex.wisdom.mvp.model.api.AfterSaleApi;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.ReturnAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnAuthVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleReturnAuthModel extends BaseModel implements ReturnAuthContract.Model {
    Gson gson;
    Application application;

    public VehicleReturnAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO body) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).getAllAnnexByTypeOrSubType(body);
    }

    @Override
    public Observable<BaseResponse> submitReturnAuth(VehicleReturnAuthVO vo) {
        // The decision is sent as returnAuth on VehicleApi, not through AfterSaleApi like the
        // detail. The reply has no typed payload.
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).returnAuth(vo);
    }

    @Override
    public Observable<BaseResponse<ReturnAuthDetailVO>> getReturnAuthDetail(String applyId, String flowStepId) {
        // applyId and flowStepId are forwarded unchanged and in this order, and the result is
        // typed as ReturnAuthDetailVO.
        return mRepositoryManager.obtainRetrofitService(AfterSaleApi.class).getReturnAuthDetail(applyId,flowStepId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
