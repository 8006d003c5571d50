/*
 * Wires VehicleStockSearchActivity to a presenter made from a search model, a contract view and
 * shared services read from an AppComponent. A Builder collects a VehicleStockSearchModule and an
 * AppComponent and refuses to build without either. The constructor's initialize step then turns
 * them into providers. The model, contract model, view and presenter providers are memoized with
 * DoubleCheck. The small nested wrappers ask the AppComponent again on every call. inject fetches
 * the presenter, created on first use and cached after that, and passes it to the activity through
 * the base activity's members injector.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.VehicleStockSearchModule;
import com.synedex.wisdom.di.module.VehicleStockSearchModule_ProvideModelFactory;
import com.synedex.wisdom.di.module.VehicleStockSearchModule_ProvideViewFactory;
import com.synedex.wisdom.mvp.contract.VehicleStockListContract;
import com.synedex.wisdom.mvp.model.VehicleStockSearchModel;
import com.synedex.wisdom.mvp.model.VehicleStockSearchModelFactory;
import com.synedex.wisdom.mvp.presenter.VehicleStockSearchPresenter;
import com.synedex.wisdom.mvp.presenter.VehicleStockSearchPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.VehicleStockSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVehicleStockSearchComponent implements VehicleStockSearchInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Holds the concrete search model, memoized. It is fed into the module's model factory, which
   * produces the contract Model binding the presenter actually receives.
   */
  private Provider<VehicleStockSearchModel> vehicleStockSearchModelProvider;

  private Provider<VehicleStockListContract.Model> modelProvider;

  private Provider<VehicleStockListContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so one component instance creates at most one presenter. Calling inject with two
   * activities on the same component hands both the same presenter.
   */
  private Provider<VehicleStockSearchPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerVehicleStockSearchComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider objects it is given at creation.
   * Every field must be assigned before the line that passes it on. Moving the presenter line
   * above the model or view lines would hand its factory null providers.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Reads the three AppComponent wrappers assigned just above. The model is built on the first
    // get and reused afterwards.
    this.vehicleStockSearchModelProvider = DoubleCheck.provider(VehicleStockSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(VehicleStockSearchModule_ProvideModelFactory.create(builder.vehicleStockSearchModule, vehicleStockSearchModelProvider));
    // The view comes from the module itself and is memoized like the model.
    this.viewProvider = DoubleCheck.provider(VehicleStockSearchModule_ProvideViewFactory.create(builder.vehicleStockSearchModule));
    // The error handler, image loader and app manager wrappers are used only by the presenter
    // factory. They only need to exist before the last line.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(VehicleStockSearchPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first get here builds the presenter through its factory. Later calls, including later
   * injections, return the cached instance.
   */
  private VehicleStockSearchActivity injectActivity(VehicleStockSearchActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VehicleStockSearchActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters reject null at once through checkNotNull. A null field at build time can
   * therefore only mean its setter was never called.
   */
  public static final class Builder {
    private VehicleStockSearchModule vehicleStockSearchModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder vehicleStockSearchModule(VehicleStockSearchModule vehicleStockSearchModule) {
      this.vehicleStockSearchModule = Preconditions.checkNotNull(vehicleStockSearchModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent. If neither was set, the IllegalStateException
     * names VehicleStockSearchModule.
     */
    public VehicleStockSearchInjector build() {
      if (vehicleStockSearchModule == null) {
        throw new IllegalStateException(VehicleStockSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleStockSearchComponent(this);
    }
  }

  /**
   * Not memoized: each get asks the AppComponent again. A null answer becomes a
   * NullPointerException carrying the given message. The other five wrappers below follow the same
   * pattern for their own services.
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

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
