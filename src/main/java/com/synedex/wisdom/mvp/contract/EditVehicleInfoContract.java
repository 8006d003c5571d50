/*
 * Pairs a save request with its outcome. The Model's saveVehicleData returns an Observable of
 * BaseResponse<String>, and the View receives just a boolean through showSaveResult.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 车图资料
 */
public interface EditVehicleInfoContract {

    interface View extends IView {
        /**
         * Only a success flag reaches the view; no server message is passed through this call.
         */
        void showSaveResult(boolean isSuccess);
    }

    /**
     * Returns the request as an Observable, so nothing is sent until it is subscribed.
     */
    interface Model extends IModel {

        /**
         * 抵押授权资料保存
         */
        Observable<BaseResponse<String>> saveVehicleData(VehicleDataBean vehicleDataBean);
    }
}
