/*
 * Sets four framework dependencies on an AuditPresenter that already exists, with one static
 * method per dependency, each writing its argument straight into a presenter field without any
 * check.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuditPresenterInjector {
    public static void injectApplication(AuditPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(AuditPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AuditPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Nothing is validated, so a null argument overwrites the field with null, and a second call
     * keeps only the last handler passed.
     */
    public static void injectErrorHandler(AuditPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }
}
