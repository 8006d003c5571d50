/*
 * Presenter for the return fee screen that makes no requests of its own; it only holds the shared
 * helper references and releases them when destroyed.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.EmptyContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VehicleReturnFeePresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public VehicleReturnFeePresenter(EmptyContract.Model model, EmptyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the helper references after the base teardown, so they are not kept after the
     * presenter is done.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
