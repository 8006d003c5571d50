/*
 * Injects the four framework dependencies into an existing VehicleAnnualAuditAuthPresenter by
 * assigning its m-prefixed fields directly. VehicleAnnualAuditAuthPresenterFactory calls them
 * right after construction, error handler first.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAnnualAuditAuthPresenterInjector {
    /**
     * No check is made, so null is stored as passed and a repeated call overwrites the field.
     */
    public static void injectApplication(VehicleAnnualAuditAuthPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(VehicleAnnualAuditAuthPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(VehicleAnnualAuditAuthPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(VehicleAnnualAuditAuthPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
