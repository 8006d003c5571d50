/*
 * Backs the stock-in review step. It loads the stock-in detail by number and task id and lists its
 * attachments. It then submits the review decision. The detail and submit calls use the vehicle
 * API, and the attachment query uses the data API. Each interface is fetched from the repository
 * manager per call, and its Observable is returned unchanged.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.InstockAuthContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.InstockAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockAuthVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleInstockAuthModel extends BaseModel implements InstockAuthContract.Model {
    Gson gson;
    Application application;

    public VehicleInstockAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO vo) {
        // Returns a bare VehicleAttachBean rather than a BaseResponse, so there is no status
        // wrapper.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.getAllAnnexByTypeOrSubType(vo);
    }

    @Override
    public Observable<BaseResponse> submitInstockAuth(VehicleInstockAuthVO vo) {
        // The response is a raw BaseResponse, so any payload it carries is untyped.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.instockAuth(vo);
    }

    @Override
    public Observable<BaseResponse<InstockAuthDetailVO>> getInstockAuthDetail(String vehicleStockInNo, int taskId) {
        // The stock-in number goes first and the task id second, matching getInstockDetail's
        // parameter order.
        VehicleApi service = mRepositoryManager.obtainRetrofitService(VehicleApi.class);
        return service.getInstockDetail(vehicleStockInNo, taskId);
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs before the local references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
