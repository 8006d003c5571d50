/*
 * Backs the stock-in application form. It loads a customer's vehicle package, manages attachments
 * through an upload token, save, list and delete, and submits the application. Package lookup and
 * submission go to the vehicle API. Every attachment call goes to the data API. Each service
 * interface is fetched from the repository manager on every call, and the resulting Observable is
 * returned unchanged. No state is kept between calls, so calling order is left to the caller.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.InstockApplyContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockApplyVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleInstockModel extends BaseModel implements InstockApplyContract.Model {
    Gson gson;
    Application application;

    public VehicleInstockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    //获取token
    @Override
    public Observable<BaseResponse<String>> buildUploadToken() {
        // The token is returned to the caller and not cached here, so each call asks the service
        // again.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.buildUploadToken();
    }

    @Override
    public Observable<BaseResponse<CustVehiclePackageVO>> getCustVehiclePackage(int custId) {
        // custId is forwarded to getCustVehicleInfo as is; no range or zero check is made.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.getCustVehicleInfo(custId);
    }

    /**
     * bizAnnexVo is forwarded to deleteAnnexByIds.
     */
    @Override
    public Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo) {
        // The delete response is passed straight back, so its String payload is whatever
        // deleteAnnexByIds gives.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.deleteAnnexByIds(bizAnnexVo);
    }

    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO vo) {
        // The query yields a bare VehicleAttachBean, without a BaseResponse status around it.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.getAllAnnexByTypeOrSubType(vo);
    }

    @Override
    public Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean facade) {
        // The parameter named facade is the same VehicleAttachDataBean type the other models pass
        // to addAnnex.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.addAnnex(facade);
    }

    @Override
    public Observable<BaseResponse> submitInstockApply(VehicleInstockApplyVO vo) {
        // Submission returns a raw BaseResponse, so any payload comes back untyped.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.instockApply(vo);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the gson and application references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
