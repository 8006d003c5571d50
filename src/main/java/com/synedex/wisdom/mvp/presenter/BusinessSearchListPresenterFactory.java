/*
 * Assembles presenters for the business search list. create stores six providers, and each get or
 * createPresenter call passes them to newInstance. newInstance pulls the model and view first for
 * the constructor, then pulls the other four and writes them into the new presenter through
 * BusinessSearchListPresenterInjector. Each provider's get runs once per presenter built, so
 * whether two presenters share a collaborator depends on the provider.
 */
package com.synedex.wisdom.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.AnnualAuditContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BusinessSearchListPresenter. Its model and view providers are typed by
 * AnnualAuditContract, and the presenter constructor must take that contract's Model and View.
 */
public final class BusinessSearchListPresenterFactory implements Factory {
  private final Provider<AnnualAuditContract.Model> model;

  private final Provider<AnnualAuditContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BusinessSearchListPresenterFactory(
      Provider<AnnualAuditContract.Model> model,
      Provider<AnnualAuditContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are stored, not resolved; nothing is fetched until a presenter is requested.
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BusinessSearchListPresenter newInstance(
      Provider<AnnualAuditContract.Model> model,
      Provider<AnnualAuditContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go through the constructor. The other four fields are still unassigned while
    // it runs, so the constructor cannot rely on them.
    BusinessSearchListPresenter instance = new BusinessSearchListPresenter(model.get(), rootView.get());
    // Injection order is error handler, application, image loader, then app manager. A provider
    // that throws stops the build, and no presenter is returned.
    BusinessSearchListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BusinessSearchListPresenterInjector.injectApplication(instance, applicationProvider.get());
    BusinessSearchListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BusinessSearchListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BusinessSearchListPresenterFactory create(
      Provider<AnnualAuditContract.Model> model,
      Provider<AnnualAuditContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BusinessSearchListPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public BusinessSearchListPresenter createPresenter() {
    return newInstance(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The raw Factory interface makes get return Object; callers needing the presenter type use
   * createPresenter instead.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
