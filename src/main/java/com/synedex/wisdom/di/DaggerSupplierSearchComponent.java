/*
 * Builds the search screen's presenter and writes it into SupplierSearchActivity. Builder gathers
 * a SupplierSearchModule and an AppComponent, and build() stops with IllegalStateException if
 * either is absent. initialize then links providers so that each factory receives references
 * already assigned. No model or presenter is created during construction; the first inject() call
 * requests the presenter, whose factory was given the search Model and View providers and the app
 * object adapters.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.SupplierSearchModule;
import com.synedex.wisdom.di.module.SupplierSearchModelFactory;
import com.synedex.wisdom.di.module.SupplierSearchViewFactory;
import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.synedex.wisdom.mvp.model.SupplierSearchModel;
import com.synedex.wisdom.mvp.model.SupplierSearchModel_Factory;
import com.synedex.wisdom.mvp.presenter.SupplierSearchPresenter;
import com.synedex.wisdom.mvp.presenter.SupplierSearchPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.SupplierSearchActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the supplier search screen. Its contract types come from SupplierListContract.
 * Module-derived objects are cached per component instance. App component objects are fetched on
 * each request.
 */
public final class DaggerSupplierSearchComponent implements SupplierSearchComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached SupplierSearchModel made from the repository manager, Gson and Application adapters.
   */
  private Provider<SupplierSearchModel> supplierSearchModelProvider;

  /**
   * Passed to the presenter factory as its first argument.
   */
  private Provider<SupplierListContract.Model> supplierSearchViewProvider;

  /**
   * Given to the presenter factory as its second argument.
   */
  private Provider<SupplierListContract.View> supplierSearchContractModelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<SupplierSearchPresenter> supplierSearchPresenterProvider;

  /**
   * Private, so the Builder is the only route here and both builder fields are already checked.
   */
  private DaggerSupplierSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter is made before any factory that takes it, since a factory keeps the reference
    // it is given; reordering would hand it null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // With DoubleCheck, the search model is built on the first get() and reused by later ones in
    // this component.
    this.supplierSearchModelProvider = DoubleCheck.provider(SupplierSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Holds SupplierListContract.Model, which the module builds from the cached
    // SupplierSearchModel.
    this.supplierSearchViewProvider = DoubleCheck.provider(SupplierSearchModelFactory.create(builder.module, supplierSearchModelProvider));
    // Holds SupplierListContract.View, obtained from the module without further dependencies.
    this.supplierSearchContractModelProvider = DoubleCheck.provider(SupplierSearchViewFactory.create(builder.module));
    // Assigned late because only the presenter factory below needs them.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six inputs in the factory's positional order, ending with the app manager; wrapped so that
    // one SupplierSearchPresenter serves the whole component.
    this.supplierSearchPresenterProvider = DoubleCheck.provider(SupplierSearchPresenterFactory.create(supplierSearchViewProvider, supplierSearchContractModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private SupplierSearchActivity injectSupplierSearchActivity(SupplierSearchActivity instance) {
    // Injecting two activities through one component stores one shared presenter in both; build a
    // new component to get a new presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, supplierSearchPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SupplierSearchActivity supplierSearchActivity) {
    injectSupplierSearchActivity(supplierSearchActivity);
  }

  public static final class Builder {
    private SupplierSearchModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so a builder given neither input reports SupplierSearchModule,
     * while one given only the module reports AppComponent. Every successful call returns a new
     * component.
     */
    public SupplierSearchComponent build() {
      if (module == null) {
        throw new IllegalStateException(SupplierSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSupplierSearchComponent(this);
    }

    /**
     * Null fails here with NullPointerException rather than later in build(); a repeat call
     * replaces the module.
     */
    public Builder supplierSearchModule(SupplierSearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null check as the module setter; returns the builder for chaining.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No cache in these adapters: get() calls AppComponent again every time and throws
   * NullPointerException with the message if it returns null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reaches only the search model factory, through repositoryManagerProvider.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
