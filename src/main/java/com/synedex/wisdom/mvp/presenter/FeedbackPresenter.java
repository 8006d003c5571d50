/*
 * Wraps a feedback text in a FeedbackVO, submits it through the model and tells the view whether
 * it worked. The request runs on the io scheduler and results come back on the main thread.
 * LoadingTransformer ties the view's loading state to the call. A successful reply, a failed reply
 * and a thrown error all end in a single showSubmitResult call.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.FeedbackContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.mine.FeedbackVO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for feedback submission
 *
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    /**
     * Given to the ErrorHandleSubscriber, which routes request errors through it before the local
     * onError override.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void submitFeedback(String content) {
        // The content goes into the value object exactly as given.
        FeedbackVO vo = new FeedbackVO(content);
        mModel.submitFeedback(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    public void handleSubmitResult(BaseResponse response) {
                        // A null reply is treated like a failed one, so the view receives false in
                        // both cases.
                        boolean success = response != null && response.isSuccess();
                        mRootView.showSubmitResult(success);
                    }

                    public void onError(Throwable t) {
                        // The error reaches errorHandler through super first, and then the view
                        // gets false.
                        super.onError(t);
                        mRootView.showSubmitResult(false);
                    }

                    public void onNext(BaseResponse response) {
                        handleSubmitResult(response);
                    }
                });
    }
}
