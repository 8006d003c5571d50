/*
 * Pairs a view that renders one after-sale detail record with a model that fetches that record by
 * integer id, as an RxJava Observable wrapped in BaseResponse.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleAfterSaleDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AfterSaleDetailContract {
    interface View extends IView {
        void showAfterSaleDetail(VehicleAfterSaleDetailBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<VehicleAfterSaleDetailBean>> loadAfterSaleDetail(int id);
    }
}
