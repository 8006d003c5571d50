/*
 * Sets the Application, AppManager, ImageLoader and RxErrorHandler fields, all m-prefixed, on a
 * VehicleAnnualAuditDetailPresenter after construction. VehicleAnnualAuditDetailPresenterFactory
 * calls them in the order error handler, application, image loader, app manager.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAnnualAuditDetailPresenterInjector {
    /**
     * The field takes whatever is passed, null included, and a second call replaces the first
     * value.
     */
    public static void injectApplication(VehicleAnnualAuditDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(VehicleAnnualAuditDetailPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(VehicleAnnualAuditDetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(VehicleAnnualAuditDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
