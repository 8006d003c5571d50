/*
 * Fills the four framework fields of a VehicleAfterSaleSearchPresenter after construction.
 * VehicleAfterSaleSearchPresenterFactory calls these right after the constructor, in the order
 * error handler, application, image loader, app manager.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAfterSaleSearchPresenterInjector {
    /**
     * Plain field assignment with no check, so null is stored as given and a repeat call
     * overwrites the earlier value.
     */
    public static void injectApplication(VehicleAfterSaleSearchPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(VehicleAfterSaleSearchPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(VehicleAfterSaleSearchPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(VehicleAfterSaleSearchPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
