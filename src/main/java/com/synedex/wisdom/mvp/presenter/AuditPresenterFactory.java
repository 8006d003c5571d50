/*
 * Builds AuditPresenter objects for the Dagger graph by implementing Factory. The six providers
 * are stored at creation and resolved only when a presenter is requested. Each request constructs
 * the presenter from the model and view, then sets the other four dependencies through
 * AuditPresenterInjector before returning it. The static provideAuditPresenter does the same work
 * for callers that already hold the providers.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ContractBase;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuditPresenterFactory implements Factory<AuditPresenter> {
  /**
   * Providers are held rather than resolved, so no dependency is fetched until get() runs.
   */
  private final Provider<ContractBase.BaseModel2> modelProvider;

  private final Provider<ContractBase.BaseView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AuditPresenterFactory(
      Provider<ContractBase.BaseModel2> modelProvider,
      Provider<ContractBase.BaseView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Nothing is cached here: every call resolves the providers again and returns a new presenter.
   */
  @Override
  public AuditPresenter get() {
    return provideAuditPresenter(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AuditPresenter provideAuditPresenter(
      Provider<ContractBase.BaseModel2> modelProvider,
      Provider<ContractBase.BaseView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only the model and view reach the constructor. The error handler, application, image loader
    // and app manager are set afterwards, so the presenter's constructor cannot rely on them.
    AuditPresenter instance =
        new AuditPresenter(
            modelProvider.get(),
            rootViewProvider.get());
    // All four dependencies are set before the instance is returned, so a presenter from this path
    // never comes back with them unset.
    AuditPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AuditPresenterInjector.injectApplication(instance, applicationProvider.get());
    AuditPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AuditPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same six providers in a new factory.
   */
  public static AuditPresenterFactory create(
      Provider<ContractBase.BaseModel2> modelProvider,
      Provider<ContractBase.BaseView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AuditPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
