/*
 * Static helpers that set a ModuleAssetPresenter's error handler, application, image loader and
 * app manager after it is built; ModuleAssetPresenter_Factory calls all four right after
 * construction.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModuleAssetPresenterSetters {
    /**
     * Each setter writes straight into a presenter field, so those fields must stay reachable from
     * this same-package class and cannot become private.
     */
    public static void setRxErrorHandler(ModuleAssetPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void setApplication(ModuleAssetPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(ModuleAssetPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(ModuleAssetPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
