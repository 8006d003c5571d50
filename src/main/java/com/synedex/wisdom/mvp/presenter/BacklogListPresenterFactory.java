/*
 * Dagger factory that produces BacklogListPresenter instances from six Providers kept as final
 * fields. get delegates to the static provideBacklogListPresenter, which builds the presenter and
 * then completes it through BacklogListPresenterInjector. create is a static wrapper around the
 * constructor, so generated code can obtain the factory without calling new.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.BacklogContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BacklogListPresenter. The model and view are passed to the constructor; the
 * four other dependencies are set on fields once the object exists.
 */
public final class BacklogListPresenterFactory implements Factory<BacklogListPresenter> {
  /**
   * The factory keeps Providers rather than resolved values, so each get asks every provider
   * again. Any sharing of instances depends on how those providers are scoped.
   */
  private final Provider<BacklogContract.Model> modelProvider;

  private final Provider<BacklogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BacklogListPresenterFactory(
      Provider<BacklogContract.Model> modelProvider,
      Provider<BacklogContract.View> rootViewProvider,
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

  @Override
  public BacklogListPresenter get() {
    // Each call returns a freshly built presenter; this class caches nothing.
    return provideBacklogListPresenter(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Being static, it can build a presenter without a factory object. Providers are resolved in the
   * order model, view, error handler, application, image loader, app manager. An exception from
   * any provider propagates before a presenter is returned.
   */
  public static BacklogListPresenter provideBacklogListPresenter(
      Provider<BacklogContract.Model> modelProvider,
      Provider<BacklogContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    BacklogListPresenter instance =
        new BacklogListPresenter(
            modelProvider.get(),
            rootViewProvider.get());
    // These setters run after the constructor, so the constructor sees the four fields unset.
    // Logic that needs them must run after this method returns.
    BacklogListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BacklogListPresenterInjector.injectApplication(instance, applicationProvider.get());
    BacklogListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BacklogListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BacklogListPresenterFactory create(
      Provider<BacklogContract.Model> modelProvider,
      Provider<BacklogContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BacklogListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
