/*
 * Fetches one vehicle's data by object id and hands it to the view through showVehicleData.
 * Success passes the response data, and an unsuccessful response, a null response or an error
 * passes null. The request runs on io, reports on the main thread and is wrapped by
 * LoadingTransformer.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.VehicleDataContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Presenter responsible for loading vehicle detail information. */
public class VehicleDetailPresenter extends BasePresenter<VehicleDataContract.Model, VehicleDataContract.View> {
    /**
     * The error handler is passed to the subscriber in loadVehicleDetail, and onDestroy sets all
     * four fields to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public VehicleDetailPresenter(VehicleDataContract.Model model, VehicleDataContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadVehicleDetail(String objectId) {
        // This is set directly as well as through LoadingTransformer, and both the success path
        // and the error path set it back to false.
        mRootView.showLoading(true);
        mModel.getVehicleData(objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<VehicleDataBean> response) {
                        handleDetailResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoading(false);
                        mRootView.showVehicleData(null);
                    }

                    private void handleDetailResponse(BaseResponse<VehicleDataBean> response) {
                        mRootView.showLoading(false);
                        if (response != null && response.isSuccess()) {
                            VehicleDataBean data = response.getData();
                            // A successful response whose data is null still passes that null
                            // through, the same value the failure paths send.
                            mRootView.showVehicleData(data);
                        } else {
                            mRootView.showVehicleData(null);
                        }
                    }
                });
    }
}
