// Stand-in for MVPArms' BaseModel: holds the repository manager the models fetch their Retrofit
// services from. It is a LifecycleObserver, so BasePresenter adds it to the view's lifecycle and
// @OnLifecycleEvent methods of the app's models are called.
package com.jess.arms.mvp;

import android.arch.lifecycle.LifecycleObserver;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel, LifecycleObserver {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
