// Stand-in for RxErrorHandler's RetryWithDelay: for Observable.retryWhen, resubscribes up to
// maxRetries times, waiting retryDelaySecond seconds each time, then passes the error on.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int retryDelaySecond;

    public RetryWithDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) {
        // The count restarts with each apply call here; the library's RetryWithDelay keeps one
        // count field per instance.
        final AtomicInteger retryCount = new AtomicInteger();
        return throwableObservable.flatMap(throwable -> {
            if (retryCount.incrementAndGet() <= maxRetries) {
                return Observable.timer(retryDelaySecond, TimeUnit.SECONDS);
            }
            return Observable.<Long>error(throwable);
        });
    }
}
