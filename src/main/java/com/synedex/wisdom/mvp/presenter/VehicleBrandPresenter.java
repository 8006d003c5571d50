/*
 * Loads vehicle brands a page at a time, either the full list or the list filtered by a keyword.
 * Both methods build the same pipeline: the request runs on io, the view's loading call runs on
 * the main thread, hideLoading runs when the stream ends and the subscription is bound to the
 * view's lifecycle. A result passes to showVehicleBrands together with isLoadMore, so the view can
 * tell a first page from a next page. After that come the indicator resets and either
 * onLoadComplete or onLoadFailed.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleBrandContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandListResponse;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import common.log.Logger;

/**Presenter implementation responsible for fetching and delivering vehicle brand data. */
public class VehicleBrandPresenter extends BasePresenter<VehicleBrandContract.Model, VehicleBrandContract.View> {
    /**
     * The error handler is passed to every ErrorHandleSubscriber created here, and onDestroy sets
     * all four fields to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public VehicleBrandPresenter(VehicleBrandContract.Model model, VehicleBrandContract.View rootView) {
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
     * isLoadMore picks the load-more indicator over the loading indicator and is passed on to
     * showVehicleBrands. After an error, only a first load shows the empty view.
     */
    public void loadBrandsByPage(int pageNo, int pageSize, boolean isLoadMore) {
        if (isLoadMore) {
            mRootView.showRefreshing(true);
        } else {
            mRootView.showLoading(true);
        }
        // The first subscribeOn keeps the request on io. The later subscribeOn(mainThread) makes
        // the doOnSubscribe showLoading() call run on the main thread.
        mModel.getVehicleBrandList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRefresh())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleBrandListResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<VehicleBrandListResponse> response) {
                        handleBrandResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Logger.d("网络请求出错啦！");
                        mRootView.showLoading(false);
                        mRootView.showRefreshing(false);
                        if (!isLoadMore) {
                            mRootView.showEmpty();
                        }
                    }

                    private void handleBrandResponse(BaseResponse<VehicleBrandListResponse> response) {
                        VehicleBrandListResponse result = response.getData();
                        // A null result skips showVehicleBrands but still resets both indicators.
                        // On a first load it also reaches onLoadFailed.
                        if (result != null) {
                            mRootView.showVehicleBrands(result.getRecords(), isLoadMore);
                        }
                        mRootView.showRefreshing(false);
                        mRootView.showLoading(false);
                        // On a first load, null or empty records lead to onLoadFailed. A next page
                        // always ends with onLoadComplete, even when it returns no records.
                        if (!isLoadMore) {
                            if (result == null || result.getRecords() == null || result.getRecords().isEmpty()) {
                                mRootView.onLoadFailed();
                            } else {
                                mRootView.onLoadComplete();
                            }
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }
                });
    }

    /**
     * Has the same flow and indicator rules as loadBrandsByPage but calls searchVehicleBrandList
     * with the keyword. Its doFinally step uses hideLoadingAfterRequest.
     */
    public void loadBrandsByKeyword(String keyword, int pageNo, int pageSize, boolean isLoadMore) {
        if (isLoadMore) {
            mRootView.showRefreshing(true);
        } else {
            mRootView.showLoading(true);
        }
        mModel.searchVehicleBrandList(keyword, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRequest())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleBrandListResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<VehicleBrandListResponse> response) {
                        handleBrandResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Logger.d("网络请求出错啦！");
                        mRootView.showLoading(false);
                        mRootView.showRefreshing(false);
                        if (!isLoadMore) {
                            mRootView.showEmpty();
                        }
                    }

                    private void handleBrandResponse(BaseResponse<VehicleBrandListResponse> response) {
                        VehicleBrandListResponse result = response.getData();
                        if (result != null) {
                            mRootView.showVehicleBrands(result.getRecords(), isLoadMore);
                        }
                        mRootView.showRefreshing(false);
                        mRootView.showLoading(false);
                        // For example, a first search that returns an empty record list gets
                        // onLoadFailed, while page 2 that returns an empty list gets
                        // onLoadComplete.
                        if (!isLoadMore) {
                            if (result == null || result.getRecords() == null || result.getRecords().isEmpty()) {
                                mRootView.onLoadFailed();
                            } else {
                                mRootView.onLoadComplete();
                            }
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }
                });
    }

    /**
     * Declared to throw Exception so that it fits the Action lambda that doFinally takes. Its twin
     * below has the same body.
     */
    private void hideLoadingAfterRequest() throws Exception {
        mRootView.hideLoading();
    }

    private void hideLoadingAfterRefresh() throws Exception {
        mRootView.hideLoading();
    }
}
