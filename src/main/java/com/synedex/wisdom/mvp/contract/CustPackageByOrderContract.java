/*
 * Shows a customer vehicle package looked up by order. The Model fetches it by a String orderId as
 * an RxJava Observable, and the View renders the bare CustVehiclePackageVO.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CustPackageByOrderContract {

    interface Model extends IModel {

        Observable<BaseResponse<CustVehiclePackageVO>> getCustVehiclePackageByOrder(String orderId);
    }

    interface View extends IView {

        void showCustVehiclePackage(CustVehiclePackageVO custVehiclePackageResVO);
    }
}
