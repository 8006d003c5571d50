/*
 * Backs the review of a vehicle transfer. It loads the review detail for a vehicle and transfer
 * application, manages attachments through upload token, annex query, save and delete, and sends
 * the decision. Detail and decision use VehicleApi and attachments use VehicleDataApi. Every
 * method returns the Retrofit Observable produced by the service without transformation, leaving
 * subscription and error handling to the caller. State is limited to the injected Gson and
 * Application, which are released in onDestroy.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.TransferAuthContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.TransferAuthDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferAuthVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleTransferAuditModel extends BaseModel implements TransferAuthContract.Model {
    Gson gson;
    Application application;

    public VehicleTransferAuditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> buildUploadToken() {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).buildUploadToken();
    }

    @Override
    public Observable<BaseResponse<TransferAuthDetailResVO>> loadTransferAuth(int vehicleId, int assignApplyId) {
        // Both ids are forwarded in this order to getTransferAuthDetail, and the result is typed
        // as TransferAuthDetailResVO.
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).getTransferAuthDetail(vehicleId, assignApplyId);
    }

    @Override
    public Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo annexVo) {
        // The BizAnnexVo is sent whole to deleteAnnexByIds, and the reply carries a String payload
        // inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).deleteAnnexByIds(annexVo);
    }


    @Override
    public Observable<VehicleAttachBean> queryBizAnnex(QueryBizAnnexVO body) {
        // The query body is forwarded as given, and the VehicleAttachBean comes back without a
        // BaseResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).getAllAnnexByTypeOrSubType(body);
    }


    @Override
    public Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).addAnnex(vehicleAttachDataBean);
    }

    @Override
    public Observable<BaseResponse> submitTransferAuth(VehicleTransferAuthVO transferAuthVO) {
        // The decision goes to VehicleApi.transferAuth, and the reply has no typed payload.
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).transferAuth(transferAuthVO);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the Gson and Application references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
