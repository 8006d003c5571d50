/*
 * Contract for the vehicle stock search. The presenter passes one SearchZthVehicleVO to
 * searchStock and receives an Observable of BaseResponse<VehicleStockBean>. It reports progress to
 * the View through two separate calls: showLoadStatus takes the LoadStatus value, and
 * setRefreshing takes a plain boolean. Any new filter belongs in SearchZthVehicleVO rather than as
 * another parameter of searchStock.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.SearchZthVehicleVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 车辆库存信息管理
 */
public interface VehicleAfterSaleSearchContract {

    /**
     * Like the supplier list, load state goes through one LoadStatus value and the refresh
     * indicator is set on its own.
     */
    interface View extends IView {
        /**
         * 更新Loading UI
         */
        void showLoadStatus(LoadStatus loadStatus);

        void setRefreshing(boolean refreshing);
    }

    interface Model extends IModel {
        /**
         * All search filters travel in the single SearchZthVehicleVO.
         */
        Observable<BaseResponse<VehicleStockBean>> searchStock(SearchZthVehicleVO searchZthVehicleVO);
    }
}
