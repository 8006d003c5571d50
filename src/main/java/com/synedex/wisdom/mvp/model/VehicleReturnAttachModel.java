/*
 * Data access for a vehicle return application with attachments. Upload token, annex listing,
 * annex saving and annex deletion go through VehicleDataApi, and the application itself goes
 * through AfterSaleApi.returnApply. Each method obtains the Retrofit service from the repository
 * manager on every call and returns its Observable unchanged, so the caller subscribes and handles
 * errors. No call order is enforced, and no state is kept apart from the injected Gson and
 * Application.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.ReturnApplyContract;
import com.synedex.wisdom.mvp.model.api.AfterSaleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnApplyVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleReturnAttachModel extends BaseModel implements ReturnApplyContract.Model {
    Gson gson;
    Application application;

    public VehicleReturnAttachModel(IRepositoryManager repositoryManager) {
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
        // Returns VehicleAttachBean itself rather than a BaseResponse wrapper, so callers read the
        // result without unwrapping it.
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).getAllAnnexByTypeOrSubType(body);
    }

    @Override
    public Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).addAnnex(vehicleAttachDataBean);
    }

    @Override
    public Observable<BaseResponse> submitReturnApply(VehicleReturnApplyVO vo) {
        // The submission reply is a raw BaseResponse with no typed payload.
        return mRepositoryManager.obtainRetrofitService(AfterSaleApi.class).returnApply(vo);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then both injected references are released.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
