/*
 * Creates TabContactListPresenter instances wired to ContactGroupContract model and view providers
 * plus four framework providers. The constructor and create only store the six providers. Each get
 * forwards them to provideTabContactListPresenter, which reads the model and view for the
 * constructor, then routes the remaining values through TabContactListPresenterInjector into the
 * presenter's fields.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ContactGroupContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供TabContactListPresenter的工厂类。
 */

public final class TabContactListPresenterFactory implements Factory<TabContactListPresenter> {
  /**
   * Holding providers rather than values means every get fetches afresh. A null provider is not
   * caught here and throws a NullPointerException only when get runs.
   */
  private final Provider<ContactGroupContract.Model> modelProvider;

  private final Provider<ContactGroupContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabContactListPresenterFactory(Provider<ContactGroupContract.Model> modelProvider,
      Provider<ContactGroupContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TabContactListPresenter get() {
    // Returns a newly constructed presenter on every call. Whether the underlying collaborators
    // are singletons depends on the providers' bindings.
    return provideTabContactListPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same effect as the constructor. The parameters all have distinct Provider types, so arguments
   * passed in the wrong order are rejected at compile time.
   */
  public static TabContactListPresenterFactory create(
      Provider<ContactGroupContract.Model> modelProvider,
      Provider<ContactGroupContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabContactListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TabContactListPresenter provideTabContactListPresenter(
      Provider<ContactGroupContract.Model> modelProvider,
      Provider<ContactGroupContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view are the only constructor arguments. The remaining four fields are filled
    // after the constructor returns, so constructor code cannot use values from this method.
    TabContactListPresenter instance = new TabContactListPresenter(modelProvider.get(), viewProvider.get());
    TabContactListPresenterInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TabContactListPresenterInjector.setApplication(instance, applicationProvider.get());
    TabContactListPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    TabContactListPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
