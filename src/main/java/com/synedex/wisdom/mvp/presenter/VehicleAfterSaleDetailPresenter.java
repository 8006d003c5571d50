/*
 * Fetches the after-sale detail for one id on an I/O thread and delivers it to the view on the
 * main thread. A successful response passes its data to showAfterSaleDetail. A null or
 * unsuccessful response and a stream error all pass null, so the view handles both outcomes
 * through one call.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.AfterSaleDetailContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleAfterSaleDetailBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleAfterSaleDetailPresenter extends BasePresenter<AfterSaleDetailContract.Model, AfterSaleDetailContract.View> {
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;

    public VehicleAfterSaleDetailPresenter(AfterSaleDetailContract.Model model, AfterSaleDetailContract.View rootView
                                           ) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 加载售后服务的详情信息
     */
    public void loadVehicleAfterSaleDetail(int id) {
        // Each call starts a new request, and earlier requests are not cancelled here, so repeated
        // calls can each reach the view.
        mModel.loadAfterSaleDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleAfterSaleDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VehicleAfterSaleDetailBean> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error handler processes the throwable first, then the view is told
                        // there is no detail.
                        mRootView.showAfterSaleDetail(null);
                    }

                    private void handleResponse(BaseResponse<VehicleAfterSaleDetailBean> response) {
                        // Success requires a non-null response whose isSuccess() is true; the data
                        // itself is passed through without a check, so it may be null.
                        if (response != null && response.isSuccess()) {
                            mRootView.showAfterSaleDetail(response.getData());
                        } else {
                            mRootView.showAfterSaleDetail(null);
                        }
                    }
                });
    }
}
