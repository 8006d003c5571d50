/*
 * Pairs a view that shows one vehicle-to-GPS relation detail with a model that loads that detail
 * by integer id through an Observable of BaseResponse.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsRelationDetailVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VehicleGpsRelationContract {
    interface View extends IView {
        void showGpsRelation(VehicleGpsRelationDetailVO data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<VehicleGpsRelationDetailVO>> loadGpsRelation(int id);
    }
}
