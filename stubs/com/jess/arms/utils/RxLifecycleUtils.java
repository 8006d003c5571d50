// Stand-in for MVPArms' RxLifecycleUtils: binds an Observable to the lifecycle of the view, so that
// it completes (and its upstream is disposed) when the Activity/Fragment is destroyed.
package com.jess.arms.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Unlike MVPArms, which throws IllegalArgumentException for a view that is not Lifecycleable, this
 * stub passes the stream through unchanged. It also ends only on ON_DESTROY, while RxLifecycle's
 * bindToLifecycle ends at the event matching the subscription point, such as ON_PAUSE for a
 * subscription made in onResume.
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * A transformer that completes the stream when the view (a LifecycleOwner) is destroyed; the
     * stream passes through unchanged when the view has no lifecycle.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view cannot be null");
        if (view instanceof LifecycleOwner) {
            return new LifecycleTransformer<>(((LifecycleOwner) view).getLifecycle());
        }
        return new LifecycleTransformer<>(null);
    }

    /** Completes the upstream when the lifecycle reaches ON_DESTROY. */
    public static final class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
        private final Lifecycle lifecycle;

        LifecycleTransformer(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            if (lifecycle == null) {
                return upstream;
            }
            return upstream.takeUntil(destroyed(lifecycle));
        }

        private static Observable<Object> destroyed(final Lifecycle lifecycle) {
            return Observable.create(emitter -> {
                final GenericLifecycleObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY && !emitter.isDisposed()) {
                        emitter.onNext(event);
                    }
                };
                Runnable add = () -> {
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        emitter.onNext(Lifecycle.Event.ON_DESTROY);
                    } else if (!emitter.isDisposed()) {
                        lifecycle.addObserver(observer);
                    }
                };
                emitter.setCancellable(() -> onMainThread(() -> lifecycle.removeObserver(observer)));
                onMainThread(add);
            });
        }

        private static void onMainThread(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        }
    }
}
