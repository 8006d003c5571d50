/*
 * Presenter for the mine tab with no logic beyond the base model and view and four helper
 * references.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.TabMinePageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TabMinePagePresenter extends BasePresenter<TabMinePageContract.Model, TabMinePageContract.View> {
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;
    public TabMinePagePresenter(TabMinePageContract.Model model, TabMinePageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, all four helper fields are set to null; nothing else in this
        // presenter needs releasing.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
