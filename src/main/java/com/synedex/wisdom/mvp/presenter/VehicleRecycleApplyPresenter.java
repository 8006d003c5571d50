/*
 * Presenter that looks up the customer vehicle package for a VIN and hands it to the view. The
 * request runs on the io scheduler, its result is observed on the Android main thread, and errors
 * go to the RxErrorHandler.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.CustPackageByVehicleContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleRecycleApplyPresenter extends BasePresenter<CustPackageByVehicleContract.Model, CustPackageByVehicleContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;


    /**
     * Dependency injection supplies the model and view, and BasePresenter keeps them as mModel and
     * mRootView.
     */
    @Inject
    public VehicleRecycleApplyPresenter(CustPackageByVehicleContract.Model model, CustPackageByVehicleContract.View rootView) {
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

    /**
     * The view receives the package data for a non-null success response. It receives null for a
     * failed response or after the handler has seen a request error, so showCustVehiclePackage
     * must accept null.
     */
    public void requestCustVehiclePackage(String vin) {
        mModel.getCustVehiclePackageByVehicle(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CustVehiclePackageVO>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CustVehiclePackageVO> response) {
                        if (response != null && response.isSuccess()) {
                            mRootView.showCustVehiclePackage(response.getData());
                        } else {
                            mRootView.showCustVehiclePackage(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showCustVehiclePackage(null);
                    }
                });
    }

}
