/*
 * Sends edited vehicle data to the model and reports a success flag to the view. saveVehicleInfo
 * runs the request on the io scheduler and delivers the result on the main thread.
 * LoadingTransformer ties the view's loading state to the call. A reply and a thrown error both
 * end in one showSaveResult call, so the view learns the outcome either way.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.EditVehicleInfoContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for editing vehicle information
 *
 */
public class EditVehicleInfoPresenter extends BasePresenter<EditVehicleInfoContract.Model, EditVehicleInfoContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber, so a failed request goes through errorHandler before
     * the local onError runs.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EditVehicleInfoPresenter(EditVehicleInfoContract.Model model, EditVehicleInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. The four injected references are then dropped, so the
        // presenter keeps none of them after destruction.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void saveVehicleInfo(VehicleDataBean data) {
        mModel.saveVehicleData(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    public void handleSaveResult(BaseResponse<String> response) {
                        // A null response counts as a failure, as does a reply whose isSuccess()
                        // is false; only a non-null successful reply gives true.
                        boolean success = response != null && response.isSuccess();
                        mRootView.showSaveResult(success);
                    }

                    public void onError(Throwable t) {
                        // super.onError hands the error to errorHandler first, and the view is
                        // then told the save failed.
                        super.onError(t);
                        mRootView.showSaveResult(false);
                    }

                    public void onNext(BaseResponse<String> response) {
                        handleSaveResult(response);
                    }
                });
    }
}
