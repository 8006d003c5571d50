/*
 * Serves the review step of a recycle application. It loads the review details for an application
 * and flow step, lists the attached annexes and sends the review decision. Detail and decision
 * calls go to AfterSaleApi and annex lookups to VehicleDataApi, and every method passes back the
 * Retrofit Observable without transforming it.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.RecycleAuthContract;
import com.synedex.wisdom.mvp.model.api.AfterSaleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RecycleAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleAuthVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleRecycleAuthModel extends BaseModel implements RecycleAuthContract.Model {
    Gson gson;
    Application application;

    public VehicleRecycleAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO body) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).getAllAnnexByTypeOrSubType(body);
    }

    @Override
    public Observable<BaseResponse> submitRecycleAuth(VehicleRecycleAuthVO vo) {
        // The raw BaseResponse carries no typed result, so callers get no payload back from the
        // decision.
        return mRepositoryManager.obtainRetrofitService(AfterSaleApi.class).recoveryAuth(vo);
    }

    @Override
    public Observable<BaseResponse<RecycleAuthVO>> getRecycleAuthDetail(String applyId, String flowStepId) {
        // Both ids are forwarded unchanged and in this order, and the detail is typed as
        // RecycleAuthVO.
        return mRepositoryManager.obtainRetrofitService(AfterSaleApi.class).getRecoveryAuthDetails(applyId, flowStepId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
