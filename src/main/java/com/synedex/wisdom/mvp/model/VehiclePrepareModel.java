/*
 * Backs the preparation application form. It loads existing application info by stock-in number
 * and handles attachments: upload token, list, save and delete. It then submits the application.
 * Info lookup and submission use the vehicle API; the attachment calls use the data API. Every
 * service interface is fetched from the repository manager on each call, and the Observable it
 * returns is passed back unchanged. No state is shared between calls, so ordering is left to the
 * caller.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.PrepareApplyContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.PrepareApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.PrepareApplyeInfoResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehiclePrepareModel extends BaseModel implements PrepareApplyContract.Model {
    Gson gson;
    Application application;

    public VehiclePrepareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    //获取token
    @Override
    public Observable<BaseResponse<String>> buildUploadToken() {
        // The token is requested anew on each call; this model stores nothing between calls.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.buildUploadToken();
    }

    @Override
    public Observable<BaseResponse> submitPrepareApply(PrepareApplyVO prepareApplyVO) {
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        // Submission returns a raw BaseResponse, so any payload it carries is untyped.
        return service.prepareApply(prepareApplyVO);
    }

    /**
     * bizAnnexVo is forwarded to deleteAnnexByIds.
     */
    @Override
    public Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo) {
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        // The delete response is returned untouched to the caller.
        return service.deleteAnnexByIds(bizAnnexVo);
    }

    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO vo) {
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        // The attachment query yields a bare VehicleAttachBean with no status wrapper.
        return service.getAllAnnexByTypeOrSubType(vo);
    }

    @Override
    public Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean bean) {
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        // The bean goes to addAnnex as is, with no validation in this method.
        return service.addAnnex(bean);
    }

    @Override
    public Observable<BaseResponse<PrepareApplyeInfoResVO>> getPrepareApplyInfo(String instockNo) {
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        // instockNo is forwarded to getPrepareApplyeInfo unchanged, so a null or empty number
        // reaches the service as given.
        return service.getPrepareApplyeInfo(instockNo);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the local references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
