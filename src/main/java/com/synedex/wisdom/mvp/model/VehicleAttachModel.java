/*
 * Handles attachments for a vehicle record on its own. It fetches an upload token, lists
 * attachments matching a query, saves new attachment data and deletes attachments. Every call goes
 * to the data service interface, obtained from the repository manager each time, and returns its
 * Observable unchanged. The file's own upload happens outside this model; these methods only talk
 * to the backend.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.BizAnnexContract;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleAttachModel extends BaseModel implements BizAnnexContract.Model {
    Gson gson;
    Application application;

    public VehicleAttachModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    //获取token
    @Override
    public Observable<BaseResponse<String>> buildUploadToken() {
        // The token arrives as a String inside BaseResponse and is not stored here, so each call
        // requests a fresh one.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.buildUploadToken();
    }

    /**
     * bizAnnexVo is forwarded to deleteAnnexByIds.
     */
    @Override
    public Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo bizAnnexVo) {
        // The delete response is passed back untouched, so the String payload means whatever
        // deleteAnnexByIds returns.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.deleteAnnexByIds(bizAnnexVo);
    }

    @Override
    public Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO vo) {
        // Yields a bare VehicleAttachBean with no BaseResponse wrapper around it.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.getAllAnnexByTypeOrSubType(vo);
    }

    @Override
    public Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean bean) {
        // The bean is forwarded to addAnnex as is, with no validation in this method.
        VehicleDataApi service = mRepositoryManager.obtainRetrofitService(VehicleDataApi.class);
        return service.addAnnex(bean);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the gson and application references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
