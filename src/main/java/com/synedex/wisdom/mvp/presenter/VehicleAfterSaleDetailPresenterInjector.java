/*
 * Writes the Application, AppManager, ImageLoader and RxErrorHandler into the m-prefixed fields of
 * an existing VehicleAfterSaleDetailPresenter, one static method each. Because this class shares
 * the presenter's package, those fields need only package access.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAfterSaleDetailPresenterInjector {
    /**
     * Each call replaces the stored value outright, with no null check and no guard against being
     * called twice.
     */
    public static void injectApplication(VehicleAfterSaleDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(VehicleAfterSaleDetailPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(VehicleAfterSaleDetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(VehicleAfterSaleDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
