/*
 * Loads the GPS relation detail for one id. On a successful reply the detail goes to the view;
 * otherwise the server's message is shown as a toast. No schedulers are set here, so threading
 * comes from the model's observable and LoadingTransformer. There is no onError override, so
 * errors get only the ErrorHandleSubscriber's handling through errorHandler.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.VehicleGpsRelationContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsRelationDetailVO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for GPS detail display
 *
 */
public class GPSDetailPresenter extends BasePresenter<VehicleGpsRelationContract.Model, VehicleGpsRelationContract.View> {
    RxErrorHandler errorHandler;
    /**
     * Used as the Context for the toast shown when a reply is not a success.
     */
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GPSDetailPresenter(VehicleGpsRelationContract.Model model, VehicleGpsRelationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup has run.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadGpsDetail(int id) {
        mModel.loadGpsRelation(id)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleGpsRelationDetailVO>>(errorHandler) {
                    public void handleGpsDetail(BaseResponse<VehicleGpsRelationDetailVO> response) {
                        // response is read without a null check, so the model has to emit a
                        // non-null BaseResponse.
                        if (response.isSuccess()) {
                            mRootView.showGpsRelation(response.getData());
                        } else {
                            // The server's message is shown as is, so the view gets no detail on
                            // this path.
                            ArmsUtils.makeText(application, response.getMsg());
                        }
                    }

                    public void onNext(BaseResponse<VehicleGpsRelationDetailVO> response) {
                        handleGpsDetail(response);
                    }
                });
    }
}
