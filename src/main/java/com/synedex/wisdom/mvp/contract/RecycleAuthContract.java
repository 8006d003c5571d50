/*
 * Backs a recycle auth screen. The Model fetches attachments, loads the auth detail by a String
 * vehicleId and a String configId, and submits a VehicleRecycleAuthVO, each as an RxJava
 * Observable. The View renders the detail, learns of submit success and load completion, and has
 * both showMessage and showToast for text.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RecycleAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleAuthVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RecycleAuthContract {

    interface Model extends IModel {

        Observable<VehicleAttachBean> getBizAnnex(QueryBizAnnexVO queryBizAnnexVO);

        Observable<BaseResponse<RecycleAuthVO>> getRecycleAuthDetail(String vehicleId, String configId);

        Observable<BaseResponse> submitRecycleAuth(VehicleRecycleAuthVO vehicleRecycleAuthVO);
    }

    interface View extends IView {

        void showRecycleAuthDetail(RecycleAuthVO recycleAuthVO);

        void onSubmitSuccess();

        //加载完成(停止加载)
        void onLoadComplete();

        void showMessage(String message);

        void showToast(String message);
    }
}
