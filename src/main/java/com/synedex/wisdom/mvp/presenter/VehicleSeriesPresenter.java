/*
 * Fetches pages of vehicle series either as a plain list (loadSeries) or filtered by a keyword
 * (searchSeries), and both follow the same flow. Each request runs on an io thread, reports on the
 * main thread, is tied to the view's lifecycle, and hides the loading view however it ends. The
 * view gets the records together with the isLoadMore flag, and then one of onLoadComplete,
 * onLoadFailed or showEmpty.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleSeriesContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesListResponse;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads and searches pages of vehicle series. A load of the next page uses the load-more
 * indicator, and a first load uses the loading indicator.
 */
public class VehicleSeriesPresenter extends BasePresenter<VehicleSeriesContract.Model, VehicleSeriesContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public VehicleSeriesPresenter(VehicleSeriesContract.Model model, VehicleSeriesContract.View rootView) {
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
     * isLoadMore selects which indicator is shown and is passed on to showVehicleSeries.
     */
    public void loadSeries(int page, int pageSize, boolean isLoadMore) {
        // Whichever indicator is switched on here, onNext and onError switch both off again.
        if (isLoadMore) {
            mRootView.showRefreshing(true);
        } else {
            mRootView.showLoading(true);
        }
        mModel.getVehicleSeriesList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(() -> {
                    hideSearchProgress();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleSeriesListResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<VehicleSeriesListResponse> seriesListResponseBaseResponse) {
                        // getData can be null. In that case nothing is shown, and a first load
                        // ends in onLoadFailed.
                        VehicleSeriesListResponse response = seriesListResponseBaseResponse.getData();
                        if (response != null) {
                            mRootView.showVehicleSeries(response.getRecords(), isLoadMore);
                        }

                        mRootView.showRefreshing(false);
                        mRootView.showLoading(false);
                        // For a first load, an empty or missing record list is reported through
                        // onLoadFailed. A next page always reports onLoadComplete, even when it
                        // returns no records.
                        if (!isLoadMore) {
                            if (response == null || response.getRecords() == null || response.getRecords().isEmpty()) {
                                mRootView.onLoadFailed();
                            } else {
                                mRootView.onLoadComplete();
                            }
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        timber.log.Timber.e("网络请求出错啦！");
                        mRootView.showLoading(false);
                        mRootView.showRefreshing(false);

                        // The empty view is shown only for a first load. After a failed next page,
                        // the content already shown stays in place.
                        if (!isLoadMore) {
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    /**
     * Declared to throw Exception so it fits the doFinally action, whose signature allows checked
     * exceptions.
     */
    private void hideSearchProgress() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Same flow as loadSeries, but filtered by a keyword, and the same first-load and next-page
     * rules choose between onLoadFailed, onLoadComplete and showEmpty. For example, a first search
     * that returns an empty record list calls onLoadFailed, while an empty next page calls
     * onLoadComplete.
     */
    public void searchSeries(String keyword, int page, int pageSize, boolean isLoadMore) {
        if (isLoadMore) {
            mRootView.showRefreshing(true);
        } else {
            mRootView.showLoading(true);
        }
        mModel.searchVehicleSeriesList(keyword, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .doFinally(() -> {
                    hideProgress();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleSeriesListResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<VehicleSeriesListResponse> seriesListResponseBaseResponse) {
                        VehicleSeriesListResponse response = seriesListResponseBaseResponse.getData();
                        if (response != null) {
                            mRootView.showVehicleSeries(response.getRecords(), isLoadMore);
                        }
                        mRootView.showRefreshing(false);
                        mRootView.showLoading(false);
                        if (!isLoadMore) {
                            if (response == null || response.getRecords() == null || response.getRecords().isEmpty()) {
                                mRootView.onLoadFailed();
                            } else {
                                mRootView.onLoadComplete();
                            }
                        } else {
                            mRootView.onLoadComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        timber.log.Timber.e("网络请求出错啦！");
                        mRootView.showLoading(false);
                        mRootView.showRefreshing(false);
                        if (!isLoadMore) {
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    /**
     * Does the same as hideSearchProgress. searchSeries uses this method, and loadSeries uses the
     * other.
     */
    private void hideProgress() throws Exception {
        mRootView.hideLoading();
    }
}
