/*
 * Fetches vehicle locations. The Model returns a list of VehicleLocationBean for an int
 * businessKey and a plateNo as an RxJava Observable. The View has only loading and refreshing
 * toggles and no method that receives the list.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleLocationBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Prject wisdom
 * @Packname com.synedex.wisdom.mvp.contract
 * @Description: 车辆定位Contract
 */
public interface VehicleLocationContract {

    interface Model extends IModel {

        //获取车辆定位信息
        Observable<BaseResponse<List<VehicleLocationBean>>> getVehicleLocations(int businessKey, String plateNo);

    }

    interface View extends IView {

        void showLoading(boolean status);

        void showRefreshing(boolean status);
    }
}
