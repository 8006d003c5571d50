/*
 * Loads one vehicle's data by VIN. The Model takes a @NonNull vin and returns an RxJava
 * Observable, and the View toggles loading and shows the data.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VehicleDataContract {

    interface Model extends IModel {

        // 获取车辆数据
        Observable<BaseResponse<VehicleDataBean>> getVehicleData(@NonNull String vin);
    }

    interface View extends IView {

        void showLoading(boolean status);

        // 显示车辆数据
        void showVehicleData(@Nullable VehicleDataBean vehicleDataBean);
    }
}
