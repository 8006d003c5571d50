/*
 * Fills the application, appManager, imageLoader and errorHandler fields of an existing
 * VehicleAttachPresenter by direct assignment. VehicleAttachPresenterFactory calls these straight
 * after construction, error handler first.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAttachPresenterInjector {
    /**
     * No validation is done: null is stored as passed, and a repeat call overwrites the field.
     */
    public static void injectApplication(VehicleAttachPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(VehicleAttachPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(VehicleAttachPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(VehicleAttachPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
