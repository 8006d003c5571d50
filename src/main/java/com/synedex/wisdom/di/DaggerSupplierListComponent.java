/*
 * Supplies SupplierListActivity with a SupplierListPresenter assembled from SupplierListModule and
 * AppComponent. The Builder must receive both before build(). The private constructor then lets
 * initialize link every provider, innermost first, so each factory gets non-null references. Six
 * app-level objects pass through thin adapters that query AppComponent on every get(). The
 * SupplierListModel, the module's SupplierListContract.Model and View, and the presenter sit
 * behind DoubleCheck and are built once per component, and inject() is the only method here that
 * calls get().
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.SupplierListModule;
import com.synedex.wisdom.di.module.SupplierListModelFactory;
import com.synedex.wisdom.di.module.SupplierListViewFactory;
import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.synedex.wisdom.mvp.model.SupplierListModel;
import com.synedex.wisdom.mvp.model.SupplierListModel_Factory;
import com.synedex.wisdom.mvp.presenter.SupplierListPresenter;
import com.synedex.wisdom.mvp.presenter.SupplierListPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.SupplierListActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSupplierListComponent implements SupplierListComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Lazily built model shared by this component; the only consumer wired here is the module's
   * contract Model provider.
   */
  private Provider<SupplierListModel> supplierListModelProvider;

  /**
   * Carries SupplierListContract.Model; the module maps the cached SupplierListModel to it.
   */
  private Provider<SupplierListContract.Model> supplierListViewProvider;

  /**
   * Carries SupplierListContract.View; given to the presenter factory right after the Model.
   */
  private Provider<SupplierListContract.View> supplierListContractModelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<SupplierListPresenter> supplierListPresenterProvider;

  /**
   * Builder.build() is the only caller, so initialize can read the builder fields without null
   * checks.
   */
  private DaggerSupplierListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Built first because the model factory a few lines down takes them as arguments and keeps
    // those references.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() on this provider builds the model; any later get() from the same component
    // returns it again.
    this.supplierListModelProvider = DoubleCheck.provider(SupplierListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.supplierListViewProvider = DoubleCheck.provider(SupplierListModelFactory.create(builder.module, supplierListModelProvider));
    // Holds SupplierListContract.View, which the module supplies with no dependencies.
    this.supplierListContractModelProvider = DoubleCheck.provider(SupplierListViewFactory.create(builder.module));
    // These three adapters are consumed only by the presenter factory, together with
    // applicationProvider, which the model factory also uses.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Presenter inputs in positional order: contract Model, contract View, error handler,
    // Application, image loader, app manager. The DoubleCheck wrapper keeps one presenter for this
    // component.
    this.supplierListPresenterProvider = DoubleCheck.provider(SupplierListPresenterFactory.create(supplierListViewProvider, supplierListContractModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private SupplierListActivity injectSupplierListActivity(SupplierListActivity instance) {
    // Each inject call on this component stores the same presenter, since the provider caches it;
    // a separate component gives a separate presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, supplierListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SupplierListActivity supplierListActivity) {
    injectSupplierListActivity(supplierListActivity);
  }

  public static final class Builder {
    private SupplierListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Builds a new component with fresh caches on every successful call. When an input is missing,
     * it fails with IllegalStateException naming the first missing one, checking the module before
     * the app component.
     */
    public SupplierListComponent build() {
      if (module == null) {
        throw new IllegalStateException(SupplierListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSupplierListComponent(this);
    }

    public Builder supplierListModule(SupplierListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null right away; the last value set is the one build() uses.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Thin adapter: forwards to AppComponent on each get() with no caching, and turns a null answer
   * into NullPointerException carrying the message.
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
   * Handed only to the model factory; its checkNotNull guards each call the same way.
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
