/*
 * Pairs a Model and a View for annual audit auth. The Model fetches attachments, loads the auth
 * detail for an int businessId and configId, and submits a VehicleAnnualAuditAuthVO, each through
 * an RxJava Observable. The View toggles loading, renders the detail and is told when a submit
 * succeeds.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditAuthDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AnnualAuditAuthContract {

    interface Model extends IModel {

        Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO queryBizAnnexVO);

        Observable<BaseResponse<AnnualAuditAuthDetailResVO>> getAnnualAuditAuthDetail(int businessId, int configId);

        /**
         * Returns a raw BaseResponse with no payload type.
         */
        Observable<BaseResponse> submitAnnualAuditAuth(VehicleAnnualAuditAuthVO vehicleAnnualAuditAuthVO);
    }

    interface View extends IView {

        void showLoading(boolean status);
        //认证详情
        void showAnnualAuditAuthDetail(AnnualAuditAuthDetailResVO annualAuditAuthResVO);

        void onSubmitSuccess();
    }
}
