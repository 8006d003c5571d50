/*
 * Searches vehicle stock. The Model sends a SearchZthVehicleVO and returns an RxJava Observable of
 * VehicleStockBean, and the View toggles loading and shows a LoadStatus.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.SearchZthVehicleVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VehicleStockContract {

    interface Model extends IModel {

        Observable<BaseResponse<VehicleStockBean>> searchZthVehicle(SearchZthVehicleVO searchZthVehicleVO);

    }

    interface View extends IView {

        void showLoading(boolean status);
        /**
         * Takes a loadMore flag alongside the status, unlike the single-argument version in
         * VehicleStockListContract.
         */
        void showLoadStatus(boolean loadMore, LoadStatus loadStatus);

    }
}
