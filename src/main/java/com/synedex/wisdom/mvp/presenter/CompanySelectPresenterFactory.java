/*
 * Builds CompanySelectPresenter objects for Dagger. It holds one Provider per dependency, and on
 * each get() it creates a new presenter from the model and view. It then fills four more fields
 * through CompanySelectPresenterInjector, in this order: error handler, application, image loader,
 * app manager. The constructor only stores the providers, so nothing is resolved until get() or
 * newInstance runs.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.OrganizationContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter of its own, so every get() call yields a new, separate instance.
 */
public final class CompanySelectPresenterFactory implements Factory<CompanySelectPresenter> {
  private final Provider<OrganizationContract.Model> modelProvider;

  private final Provider<OrganizationContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling any of them; create() is the static route to this
   * same constructor.
   */
  public CompanySelectPresenterFactory(Provider<OrganizationContract.Model> modelProvider,
      Provider<OrganizationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Shared by get() and callable directly with any providers. If one provider's get() throws, the
   * call fails and no half-filled presenter is returned.
   */
  public static CompanySelectPresenter newInstance(
      Provider<OrganizationContract.Model> modelProvider,
      Provider<OrganizationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    CompanySelectPresenter instance = new CompanySelectPresenter(modelProvider.get(), viewProvider.get());
    // These assignments run after the presenter constructor has returned, so that constructor
    // cannot see the error handler, application, image loader or app manager.
    CompanySelectPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CompanySelectPresenterInjector.setApplication(instance, applicationProvider.get());
    CompanySelectPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    CompanySelectPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CompanySelectPresenterFactory create(
      Provider<OrganizationContract.Model> modelProvider,
      Provider<OrganizationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompanySelectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Delegates to newInstance with the stored providers, asking each one once per call.
   */
  @Override
  public CompanySelectPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
