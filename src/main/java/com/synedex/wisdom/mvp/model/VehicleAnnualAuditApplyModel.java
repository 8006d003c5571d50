/*
 * Backs the annual-audit application screen. Each contract call becomes one request on a backend
 * service interface fetched from the repository manager. The detail view loads by stock-in id.
 * Attachments are handled through the data API: upload token, listing, saving and deleting. The
 * finished form is sent through the vehicle API. Each method only builds the request and hands
 * back the service's Observable unchanged, so threading, retries and error handling belong to
 * whoever subscribes. No method here reads the gson or application fields; onDestroy clears them.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.VehicleAnnualAuditContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleAnnualAuditApplyModel extends BaseModel implements VehicleAnnualAuditContract.Model {
    Gson gson;
    Application application;

    public VehicleAnnualAuditApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    //获取token
    @Override
    public Observable<BaseResponse<String>> buildUploadToken() {
        // The service is looked up on every call rather than kept in a field, so the model carries
        // no per-request state between calls.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.buildUploadToken();
    }

    @Override
    public Observable<BaseResponse<VehicleCommonDetailVO>> loadVehicleDetail(int vehicleInstockId) {
        // vehicleInstockId is forwarded to getAnnualAuditApplyInfo without any range check, so 0
        // or a negative id reaches the service as given.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.getAnnualAuditApplyInfo(vehicleInstockId);
    }

    /**
     * bizAnnexVo is forwarded to deleteAnnexByIds, so callers get that
     * call's response.
     */
    @Override
    public Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo) {
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.deleteAnnexByIds(bizAnnexVo);
    }

    @Override
    public Observable<VehicleAttachBean> queryBizAnnex(@NonNull QueryBizAnnexVO vo) {
        // Unlike the other calls, the attachment query yields a bare VehicleAttachBean, so there
        // is no BaseResponse status wrapped around it for the caller to inspect.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.getAllAnnexByTypeOrSubType(vo);
    }

    @Override
    public Observable<BaseResponse> submitAnnualAudit(VehicleAnnualAuditVO auditVO) {
        // The result is a raw BaseResponse with no type argument, so any payload the submit
        // returns arrives untyped.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.annualAuditApply(auditVO);
    }

    @Override
    public Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean bean) {
        // The bean is passed straight to addAnnex and the String inside the BaseResponse is
        // whatever that call returns.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.addAnnex(bean);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the two references are dropped so the model keeps neither
        // object after destruction.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
