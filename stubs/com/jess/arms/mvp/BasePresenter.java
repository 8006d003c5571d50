// Stand-in for MVPArms' BasePresenter: keeps the model and the view, observes the view's lifecycle,
// registers itself on the EventBus and disposes its subscriptions on destroy.
package com.jess.arms.mvp;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import com.jess.arms.utils.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(rootView, "rootView cannot be null");
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        Preconditions.checkNotNull(rootView, "rootView cannot be null");
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {
        if (mRootView instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) mRootView;
            owner.getLifecycle().addObserver(this);
            if (mModel instanceof LifecycleObserver) {
                owner.getLifecycle().addObserver((LifecycleObserver) mModel);
            }
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unDispose();
        // MVPArms' BasePresenter also has an ON_DESTROY lifecycle callback that removes it from
        // the view's lifecycle; this stub has none, so destroying the view alone runs nothing
        // here, and onDestroy must be called directly.
        if (mRootView instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) mRootView;
            owner.getLifecycle().removeObserver(this);
            if (mModel instanceof LifecycleObserver) {
                owner.getLifecycle().removeObserver((LifecycleObserver) mModel);
            }
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    /** Whether this presenter receives EventBus events; true by default. */
    public boolean useEventBus() {
        return true;
    }

    /** Keeps a subscription so that it is disposed when the presenter is destroyed. */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /** Disposes every subscription kept with addDispose. */
    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
