/*
 * Data layer for a ransom application screen. Each method fetches a Retrofit service from the
 * repository manager and returns that call's Observable unchanged, so subscribing, threading and
 * error handling belong to the caller. Attachment work (upload token, listing, adding and deleting
 * annexes) goes to VehicleDataApi, while the application itself is submitted through VehicleApi.
 * The class holds no state besides the injected Gson and Application, which onDestroy clears.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.RansomApplyContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomApplyVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleRansomFeeModel extends BaseModel implements RansomApplyContract.Model {
    Gson gson;
    Application application;

    public VehicleRansomFeeModel(IRepositoryManager repositoryManager) {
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
        // The body is marked @NonNull. The VehicleAttachBean comes back directly, not wrapped in a
        // BaseResponse like the other calls.
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).getAllAnnexByTypeOrSubType(body);
    }

    @Override
    public Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).addAnnex(vehicleAttachDataBean);
    }

    @Override
    public Observable<BaseResponse> submitRansomApply(VehicleRansomApplyVO vo) {
        // The raw BaseResponse type means the caller gets no typed payload from a submitted
        // application.
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).ransomApply(vo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
