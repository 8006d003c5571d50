/*
 * Supplies the data for a vehicle transfer application. It loads the transfer detail for a
 * vehicle, handles the attachment calls (upload token, annex query, save and delete) and submits
 * the transfer. Detail and submission go to VehicleApi and the attachment calls to VehicleDataApi.
 * Each method asks the repository manager for the Retrofit service on every call and returns the
 * resulting Observable untouched. Nothing enforces an order between the calls, and the only fields
 * are the injected Gson and Application, which onDestroy clears.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.VehicleAttachContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.api.VehicleDataApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferVO;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class VehicleTransferApplyModel extends BaseModel implements VehicleAttachContract.Model {
    Gson gson;
    Application application;

    public VehicleTransferApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> buildUploadToken() {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).buildUploadToken();
    }

    @Override
    public Observable<BaseResponse<VehicleCommonDetailVO>> loadVehicleDetail(int vehicleId) {
        // The int vehicle id is handed straight to getTransferApplyInfo, and the detail comes back
        // as VehicleCommonDetailVO.
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).getTransferApplyInfo(vehicleId);
    }

    @Override
    public Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo annexVo) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).deleteAnnexByIds(annexVo);
    }


    @Override
    public Observable<VehicleAttachBean> queryBizAnnex(@NonNull QueryBizAnnexVO body) {
        // Here the annex lookup is named queryBizAnnex, and it returns VehicleAttachBean directly,
        // without a BaseResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).getAllAnnexByTypeOrSubType(body);
    }


    @Override
    public Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean vehicleAttachDataBean) {
        return mRepositoryManager.obtainRetrofitService(VehicleDataApi.class).addAnnex(vehicleAttachDataBean);
    }

    @Override
    public Observable<BaseResponse> submitTransfer(VehicleTransferVO transferBean) {
        // Submitting a transfer uses the transferApply endpoint. The reply has no typed payload.
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).transferApply(transferBean);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the two references are nulled.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
