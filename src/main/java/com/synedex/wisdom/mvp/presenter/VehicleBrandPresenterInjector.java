/*
 * Sets the four framework fields of a VehicleBrandPresenter (application, appManager, imageLoader,
 * errorHandler) after construction. VehicleBrandPresenterFactory calls these in the order error
 * handler, application, image loader, app manager.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleBrandPresenterInjector {
    /**
     * The value is written without any check, so null is kept and later calls overwrite earlier
     * ones.
     */
    public static void injectApplication(VehicleBrandPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(VehicleBrandPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(VehicleBrandPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(VehicleBrandPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
