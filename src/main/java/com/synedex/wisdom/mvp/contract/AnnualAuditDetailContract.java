/*
 * Pairs a Model and a View for an annual audit detail screen with no submit call. The Model loads
 * the detail by an int businessId and a String vehicleId and fetches attachments, both as RxJava
 * Observables. The View toggles loading and renders the detail.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AnnualAuditDetailContract {

    interface Model extends IModel {

        Observable<BaseResponse<AnnualAuditDetailResVO>> getAnnualAuditDetail(int businessId, String vehicleId);

        Observable<VehicleAttachBean> getBizAnnex(@NonNull QueryBizAnnexVO queryBizAnnexVO);
    }

    interface View extends IView {

        void showLoading(boolean status);
        //年审详情
        void showAnnualAuditDetail(AnnualAuditDetailResVO AnnualAuditDetail);

    }
}
