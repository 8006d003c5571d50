/*
 * Holds the error handler, application, image loader and app manager for the vehicle info screen,
 * starts no requests and sets all four fields to null in onDestroy after the base cleanup.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleInfoContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Presenter for the vehicle info screen. */
public class VehicleInfoPresenter extends BasePresenter<VehicleInfoContract.Model, VehicleInfoContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;


    public VehicleInfoPresenter(VehicleInfoContract.Model model, VehicleInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
