/*
 * Wraps a request Observable so that the caller's view shows a loading indicator while the request
 * runs; a null view skips both indicator calls.
 */
package com.synedex.wisdom.app.util;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求期间显示加载框: 订阅时在主线程调用 showLoading, 结束或取消时调用 hideLoading;
 * 请求本身在 io 线程执行, 结果回到主线程
 */
public final class LoadingTransformer {

    private LoadingTransformer() {
    }

    public static <T> ObservableTransformer<T, T> withLoading(final IView view) {
        // Only the first subscribeOn decides where the upstream work runs, so the request runs on
        // io. The later mainThread subscribeOn puts the doOnSubscribe step, and so showLoading, on
        // the main thread. doFinally runs after completion, error or disposal, so every
        // showLoading is paired with a hideLoading.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideLoading();
                    }
                });
    }
}
