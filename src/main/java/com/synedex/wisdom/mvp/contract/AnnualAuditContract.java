/*
 * Declares the view callbacks and model queries for an annual-audit list screen. Both model
 * methods take the same CommonSearchVO search object and return Observables of BaseResponse, one
 * yielding GPS list data and the other annual-audit list data.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditListBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.CommonSearchVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AnnualAuditContract {
    interface View extends IView {
        void showLoading();

        void hideLoading();
        void showEmpty();
        /**
         * onRefreshStart marks the start of a refresh and is separate from the showLoading and
         * hideLoading pair.
         */
        void onRefreshStart();

        /**
         * A refresh found no rows.
         */
        void showNoData();

        /**
         * A page of rows arrived.
         */
        void onLoadSuccess();
    }

    interface Model extends IModel {

        Observable<BaseResponse<VehicleGpsListBean>> loadGpsList(CommonSearchVO commonSearchVO);

        Observable<BaseResponse<AnnualAuditListBean>>  loadAnnualAudit(CommonSearchVO commonSearchVO);
    }
}
