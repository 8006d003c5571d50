/*
 * Assembles the objects behind VehicleAfterSaleSearchActivity. Callers must give the Builder both
 * a VehicleAfterSaleSearchModule and an AppComponent before build(), which then creates the
 * component and wires its providers in initialize(). Shared services (repository manager, Gson,
 * Application, RxErrorHandler, ImageLoader, AppManager) are fetched from the AppComponent afresh
 * on each request, with null treated as an error. The model, the module's contract Model and View,
 * and the presenter sit behind DoubleCheck, so each exists at most once per component; inject()
 * assigns that presenter to the activity's mPresenter.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.VehicleAfterSaleSearchModule;
import com.synedex.wisdom.di.module.VehicleAfterSaleSearchViewFactory;
import com.synedex.wisdom.mvp.contract.VehicleAfterSaleSearchContract;
import com.synedex.wisdom.mvp.model.VehicleAfterSaleSearchModel;
import com.synedex.wisdom.mvp.model.VehicleAfterSaleSearchModelFactory;
import com.synedex.wisdom.mvp.presenter.VehicleAfterSaleSearchPresenter;
import com.synedex.wisdom.mvp.presenter.VehicleAfterSaleSearchPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVehicleAfterSaleSearchComponent implements VehicleAfterSaleSearchComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Built lazily from the repository manager, Gson and Application on the first get(); DoubleCheck
   * returns the same model on every later get().
   */
  private Provider<VehicleAfterSaleSearchModel> vehicleAfterSaleSearchModelProvider;

  /**
   * The module turns the concrete model provider above into the contract Model type the presenter
   * factory takes; the result is cached once built.
   */
  private Provider<VehicleAfterSaleSearchContract.Model> vehicleAfterSaleSearchModuleProvideModelProvider;

  private Provider<VehicleAfterSaleSearchContract.View> vehicleAfterSaleSearchModuleProvideViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ExtraProvider extraProvider;

  /**
   * Single presenter per component: repeated inject() calls on one component all receive this same
   * cached instance.
   */
  private Provider<VehicleAfterSaleSearchPresenter> vehicleAfterSaleSearchPresenterProvider;

  /**
   * Reached only from Builder.build(), which guarantees that the module and the AppComponent are
   * already non-null.
   */
  private DaggerVehicleAfterSaleSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it is given when it is created, so the fields are
   * filled in dependency order; creating a factory before its input field is assigned would leave
   * it with null. Nothing is instantiated until inject() asks for the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Uncached adapters over the AppComponent: every get() calls it again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.vehicleAfterSaleSearchModelProvider =
        DoubleCheck.provider(
            VehicleAfterSaleSearchModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The fully qualified name is needed because the imported VehicleAfterSaleSearchModelFactory
    // from the model package has the same simple name; this one belongs to di.module and takes the
    // module.
    this.vehicleAfterSaleSearchModuleProvideModelProvider =
        DoubleCheck.provider(
            com.synedex.wisdom.di.module.VehicleAfterSaleSearchModelFactory.create(
                builder.vehicleAfterSaleSearchModule,
                vehicleAfterSaleSearchModelProvider));
    this.vehicleAfterSaleSearchModuleProvideViewProvider =
        DoubleCheck.provider(
            VehicleAfterSaleSearchViewFactory.create(
                builder.vehicleAfterSaleSearchModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.extraProvider =
        new ExtraProvider(builder.appComponent);
    // Takes the contract Model, View, RxErrorHandler, Application, ImageLoader and AppManager
    // providers; the Application provider here is the same one the model factory uses.
    this.vehicleAfterSaleSearchPresenterProvider =
        DoubleCheck.provider(
            VehicleAfterSaleSearchPresenterFactory.create(
                vehicleAfterSaleSearchModuleProvideModelProvider,
                vehicleAfterSaleSearchModuleProvideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                extraProvider));
  }

  @Override
  public void inject(VehicleAfterSaleSearchActivity vehicleAfterSaleSearchActivity) {
    injectVehicleAfterSaleSearchActivity(vehicleAfterSaleSearchActivity);
  }

  private VehicleAfterSaleSearchActivity injectVehicleAfterSaleSearchActivity(
      VehicleAfterSaleSearchActivity instance) {
    // The first call here triggers construction of the model, view and presenter; a second
    // activity injected by the same component gets that presenter again rather than a new one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, vehicleAfterSaleSearchPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VehicleAfterSaleSearchModule vehicleAfterSaleSearchModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and either missing field ends in
     * IllegalStateException with the missing type's canonical name.
     */
    public VehicleAfterSaleSearchComponent build() {
      if (vehicleAfterSaleSearchModule == null) {
        throw new IllegalStateException(
            VehicleAfterSaleSearchModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleAfterSaleSearchComponent(this);
    }

    public Builder vehicleAfterSaleSearchModule(
        VehicleAfterSaleSearchModule vehicleAfterSaleSearchModule) {
      // Null is refused at once with NullPointerException, so the null checks in build() only
      // detect a setter that was never called.
      this.vehicleAfterSaleSearchModule = Preconditions.checkNotNull(vehicleAfterSaleSearchModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: each get() calls appComponent.application(), and a null return throws
   * NullPointerException rather than flowing into the model or presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delivers the AppComponent's AppManager, which only the presenter factory uses.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ImageLoader from the AppComponent, rejected if null; it is used only by the presenter.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds Gson to the concrete model factory, with the same non-null requirement.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the repository manager to the concrete model factory; a null answer throws instead of
   * reaching the model.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
