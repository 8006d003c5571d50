/*
 * Logs the user out by calling the model's loadData request, then releasing the model and
 * notifying the view. The request runs on io and returns on the main thread, with
 * LoadingTransformer managing the loading state. A successful reply, a failed reply and a thrown
 * error all reach release and showResult, so the reply's content does not change the outcome.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.QueryContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for settings
 *
 */
public class SettingPresenter extends BasePresenter<QueryContract.Model, QueryContract.View> {
    /**
     * Given to the ErrorHandleSubscriber, so a failed logout request is reported through it first.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SettingPresenter(QueryContract.Model model, QueryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void logout() {
        mModel.loadData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    public void handleLogoutResult(BaseResponse response) {
                        // The reply is not inspected. The model is released before the view is
                        // told, so the view acts on released state.
                        mModel.release();
                        mRootView.showResult();
                    }

                    public void onError(Throwable t) {
                        // The error goes to errorHandler first, then takes the same
                        // release-and-notify path as a reply.
                        super.onError(t);
                        t.printStackTrace();
                        mModel.release();
                        mRootView.showResult();
                    }

                    public void onNext(BaseResponse response) {
                        handleLogoutResult(response);
                    }
                });
    }
}
