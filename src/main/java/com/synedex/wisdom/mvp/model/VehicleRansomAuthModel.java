/*
 * Backs the ransom review step. It loads the ransom application detail by number and id, lists its
 * attachments and submits the review decision. The detail and submit calls use the vehicle API,
 * and the attachment query uses the data API. Each interface is fetched from the repository
 * manager per call, and its Observable is returned unchanged. The gson and application fields are
 * declared after the constructor and are only touched in onDestroy.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.RansomAuthContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RansomAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomAuthVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleRansomAuthModel extends BaseModel implements RansomAuthContract.Model {

    public VehicleRansomAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    Gson gson;
    Application application;

    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO vo) {
        // Returns a bare VehicleAttachBean, not a BaseResponse, so there is no status wrapper.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.getAllAnnexByTypeOrSubType(vo);
    }

    @Override
    public Observable<BaseResponse> submitRansomAuth(VehicleRansomAuthVO vo) {
        // The response is a raw BaseResponse, so any payload is untyped.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.ransomAuth(vo);
    }

    @Override
    public Observable<BaseResponse<RansomAuthDetailVO>> getRansomAuthDetail(String ransomInNo, int ransomInId) {
        // ransomInNo and ransomInId are forwarded together, number first, to getRansomApplyDetail;
        // neither is validated here.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.getRansomApplyDetail(ransomInNo, ransomInId);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the two local references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
