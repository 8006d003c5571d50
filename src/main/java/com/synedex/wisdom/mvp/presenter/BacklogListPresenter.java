/*
 * Loads one page of backlog items from the model and pushes the result to the view. loadBacklogs
 * sets a view indicator chosen by isRefresh and runs the request on the io scheduler. It shows a
 * request spinner on subscribe and hides it in doFinally, then hands the items to showBacklog with
 * the refresh flag so the view can replace or append them. The stream is tied to the view
 * lifecycle, and onDestroy drops the injected helpers.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.BacklogContract;
import com.synedex.wisdom.mvp.model.entity.BacklogResponse;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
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
 * 待办列表Presenter
 */
public class BacklogListPresenter extends BasePresenter<BacklogContract.Model, BacklogContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public BacklogListPresenter(BacklogContract.Model model, BacklogContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 加载待办列表
     * @param page 页码
     * @param size 每页数量
     * @param isRefresh 是否刷新
     */
    public void loadBacklogs(int page, int size, boolean isRefresh) {
        // A refresh turns on the empty view while a next page turns on the loading indicator;
        // handleResponse clears both afterwards.
        if (isRefresh) {
            mRootView.showEmptyView(true);
        } else {
            mRootView.showLoading(true);
        }

        mModel.loadBacklog(page, size)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BacklogResponse>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BacklogResponse> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler, and after that only
                        // the loading indicator is cleared.
                        super.onError(t);
                        timber.log.Timber.e("网络请求出错啦！");
                        mRootView.showLoading(false);
                    }

                    void handleResponse(BaseResponse<BacklogResponse> value) {
                        BacklogResponse response = value.getData();
                        // Null data skips showBacklog, but both indicators below are still reset.
                        if (response != null) {
                            mRootView.showBacklog(response.getBacklogItemList(), isRefresh);
                        }
                        mRootView.showEmptyView(false);
                        mRootView.showLoading(false);
                    }
                });
    }

    /**
     * Declared to throw Exception so it fits the Action that doFinally takes.
     */
    private void dismissLoading() throws Exception {
        mRootView.hideRequestLoading();
    }
}
