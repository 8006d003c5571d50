/*
 * Assigns the Application, AppManager, ImageLoader and RxErrorHandler to the m-prefixed fields of
 * a VehicleAnnualAuditApplyPresenter. VehicleAnnualAuditApplyPresenterFactory invokes them once
 * per new presenter, error handler first and app manager last.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAnnualAuditApplyPresenterInjector {
    /**
     * The argument is stored as is; null is accepted, and a later call replaces the earlier value.
     */
    public static void injectApplication(VehicleAnnualAuditApplyPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(VehicleAnnualAuditApplyPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(VehicleAnnualAuditApplyPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(VehicleAnnualAuditApplyPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
