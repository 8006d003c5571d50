/*
 * Backs the preparation review step. It loads the preparation detail for a vehicle licence and
 * handles attachments: upload token, list, save and delete. It then submits the review. The detail
 * and submit calls go to the vehicle API; every attachment call goes to the data API. Each
 * interface is fetched from the repository manager per call, and its Observable is returned as is.
 * Nothing is cached, so each subscription hits the service again.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.PrepareAuthContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.PrepareDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehiclePrepareAuthVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehiclePrepareAuthModel extends BaseModel implements PrepareAuthContract.Model {
    Gson gson;
    Application application;

    public VehiclePrepareAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    //获取token
    @Override
    public Observable<BaseResponse<String>> buildUploadToken() {
        // The token is handed back inside BaseResponse and is not kept by this model.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.buildUploadToken();
    }

    /**
     * bizAnnexVo is forwarded to deleteAnnexByIds.
     */
    @Override
    public Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo) {
        // The delete result is returned unchanged to the caller.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.deleteAnnexByIds(bizAnnexVo);
    }

    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO vo) {
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        // Attachment results come back as a plain VehicleAttachBean, not wrapped in BaseResponse.
        return service.getAllAnnexByTypeOrSubType(vo);
    }

    @Override
    public Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean bean) {
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        // The bean is forwarded to addAnnex without any checks here.
        return service.addAnnex(bean);
    }

    @Override
    public Observable<BaseResponse> submitPrepareAuth(VehiclePrepareAuthVO vo) {
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        // The review response is a raw BaseResponse, so its payload is untyped.
        return service.prepareAuth(vo);
    }

    @Override
    public Observable<BaseResponse<PrepareDetailVO>> getPrepareDetail(String vehicleLicense) {
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        // The detail is keyed by the vehicle licence string alone; a null or empty licence is
        // forwarded unchanged.
        return service.getPrepareDetail(vehicleLicense);
    }

    @Override
    public void onDestroy() {
        // Parent teardown first, then the two references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
