/*
 * Backs a recycle application form with attachments. The upload token, annex query, add and delete
 * calls all go through VehicleDataApi, and the finished application goes to
 * AfterSaleApi.recoveryApply. Every method returns the Retrofit Observable untouched, leaving
 * subscription and error handling to the caller. The class enforces no order between these calls
 * and keeps no state beyond the injected Gson and Application.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.RecycleApplyContract;
import com.synedex.wisdom.mvp.model.api.AfterSaleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RecycleApplyData;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleApplyVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleRecycleAttachModel extends BaseModel implements RecycleApplyContract.Model {
    Gson gson;
    Application application;

    public VehicleRecycleAttachModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> buildUploadToken() {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).buildUploadToken();
    }

    @Override
    public Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo annexVo) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).deleteAnnexByIds(annexVo);
    }

    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO body) {
        // Unlike the other calls, this one yields VehicleAttachBean directly rather than inside a
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).getAllAnnexByTypeOrSubType(body);
    }

    @Override
    public Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).addAnnex(vehicleAttachDataBean);
    }

    @Override
    public Observable<BaseResponse<RecycleApplyData>> submitRecycleApply(VehicleRecycleApplyVO vo) {
        // This submission returns a typed RecycleApplyData inside the BaseResponse, where the
        // return and ransom submissions return a raw BaseResponse.
        return mRepositoryManager.obtainRetrofitService(AfterSaleApi.class).recoveryApply(vo);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the Gson and Application references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
