/*
 * Loads or searches pages of car models and drives the view's refresh, load-more and request
 * indicators. loadCarModels and searchCarModels build the same chain and differ only in the model
 * call and the doFinally action, and both doFinally actions just hide the request loading.
 * isLoadMore decides which indicator is set up front and how an empty or failed result is shown.
 * page and size are passed to the model unchanged.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CarModelContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.CarModelListResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 车型列表Presenter
 */
public class CarModelPresenter extends BasePresenter<CarModelContract.Model, CarModelContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public CarModelPresenter(CarModelContract.Model model, CarModelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected helpers are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 加载车型列表
     * @param page 页码
     * @param size 每页数量
     * @param isLoadMore 是否加载下一页
     */
    public void loadCarModels(int page, int size, boolean isLoadMore) {
        // A next page calls setLoadMore(true) and a first load calls setRefreshing(true).
        // handleResponse and onError both reset both to false.
        if (isLoadMore) {
            mRootView.setLoadMore(true);
        } else {
            mRootView.setRefreshing(true);
        }

        // Network work runs on the io scheduler; the later subscribeOn(mainThread) only moves
        // doOnSubscribe, so showRequestLoading runs on the main thread.
        mModel.loadCarModels(page, size)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showRequestLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissRefresh)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CarModelListResponse>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CarModelListResponse> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the injected RxErrorHandler before the
                        // view indicators are reset.
                        super.onError(t);
                        timber.log.Timber.e("网络请求出错啦！");
                        mRootView.setRefreshing(false);
                        mRootView.setLoadMore(false);
                        // Only a failed first load calls showLoading on the view.
                        if (!isLoadMore) {
                            mRootView.showLoading();
                        }
                    }

                    // Null data skips showCarModels but still resets both indicators. On a
                    // first load, null data, null records or an empty list calls showError;
                    // otherwise hideLoading is called. Every next page calls hideLoading.
                    void handleResponse(BaseResponse<CarModelListResponse> value) {
                        CarModelListResponse response = value.getData();
                        if (response != null) {
                            mRootView.showCarModels(response.getRecords(), isLoadMore);
                        }
                        mRootView.setLoadMore(false);
                        mRootView.setRefreshing(false);
                        // Example: a first load that returns an empty record list still calls
                        // showCarModels with that list and then showError, while the same empty
                        // list on a next page just calls hideLoading.
                        if (!isLoadMore) {
                            if (response == null || response.getRecords() == null || response.getRecords().isEmpty()) {
                                mRootView.showError();
                            } else {
                                mRootView.hideLoading();
                            }
                        } else {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 搜索车型
     * @param keyword 关键词
     * @param page 页码
     * @param size 每页数量
     * @param isLoadMore 是否加载下一页
     */
    public void searchCarModels(String keyword, int page, int size, boolean isLoadMore) {
        // Same indicator setup as loadCarModels: a next page starts load-more, and anything else
        // starts refreshing.
        if (isLoadMore) {
            mRootView.setLoadMore(true);
        } else {
            mRootView.setRefreshing(true);
        }

        // Same chain as in loadCarModels, with the keyword passed to the model alongside page and
        // size.
        mModel.searchCarModels(keyword, page, size)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showRequestLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CarModelListResponse>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CarModelListResponse> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error path matches loadCarModels: both indicators are reset, and
                        // only a failed first search calls showLoading.
                        super.onError(t);
                        timber.log.Timber.e("网络请求出错啦！");
                        mRootView.setRefreshing(false);
                        mRootView.setLoadMore(false);
                        if (!isLoadMore) {
                            mRootView.showLoading();
                        }
                    }

                    // Same rules as the handler in loadCarModels: null data skips showCarModels, a
                    // first search with no records calls showError, and everything else calls
                    // hideLoading.
                    void handleResponse(BaseResponse<CarModelListResponse> value) {
                        CarModelListResponse response = value.getData();
                        if (response != null) {
                            mRootView.showCarModels(response.getRecords(), isLoadMore);
                        }
                        mRootView.setLoadMore(false);
                        mRootView.setRefreshing(false);
                        if (!isLoadMore) {
                            if (response == null || response.getRecords() == null || response.getRecords().isEmpty()) {
                                mRootView.showError();
                            } else {
                                mRootView.hideLoading();
                            }
                        } else {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Throws Exception only to match the Action type that doFinally takes.
     */
    private void dismissLoading() throws Exception {
        mRootView.hideRequestLoading();
    }

    /**
     * Same body as dismissLoading; used as the doFinally action of loadCarModels.
     */
    private void dismissRefresh() throws Exception {
        mRootView.hideRequestLoading();
    }
}
