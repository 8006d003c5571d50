/*
 * Gives a VehicleReturnApplyActivity its presenter through StubContract bindings. A Builder must
 * get the module and the app component before build. The component's private initialize only links
 * factories, and the first inject creates the model, the contract model, the view and the
 * presenter and caches them. App component services are asked for again on every get, so only
 * those four objects are fixed per component. Calls must go builder setters, then build, then
 * inject.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.mvp.ui.activity.VehicleReturnApplyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the return fee step of the return application: model, view from the module, presenter.
 */
public final class DaggerVehicleReturnApplyComponent implements com.synedex.wisdom.di.VehicleReturnApplyInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached concrete model; the module's ProvideModel factory reads it only through this provider,
   * so one component never builds two models.
   */
  private Provider<com.synedex.wisdom.mvp.model.VehicleReturnApplyModel> modelProvider;

  private Provider<com.synedex.wisdom.mvp.contract.StubContract.Model> contractModelProvider;

  private Provider<com.synedex.wisdom.mvp.contract.StubContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Its first get creates the whole chain; afterwards the stored presenter is returned without
   * calling the app component.
   */
  private Provider<com.synedex.wisdom.mvp.presenter.VehicleReturnApplyPresenter> presenterProvider;

  /**
   * Called only from Builder.build, once every required part is known to be non-null.
   */
  private DaggerVehicleReturnApplyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each Builder yields components with their own presenter and model.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows dependencies: a factory keeps the provider references handed to
    // create, so each provider must be set before it is passed on.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Only the factory is recorded; the model is built on the first get, and a throw during that
    // get leaves nothing cached for the next attempt.
    this.modelProvider = DoubleCheck.provider(com.synedex.wisdom.mvp.model.VehicleReturnApplyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module exposes the cached model as the contract type and hands out the view it was
    // built with.
    this.contractModelProvider = DoubleCheck.provider(com.synedex.wisdom.di.module.VehicleReturnApplyModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(com.synedex.wisdom.di.module.VehicleReturnApplyModule_ProvideViewFactory.create(builder.module));
    // These three go only to the presenter factory; the model uses the repository manager, Gson
    // and the application.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // One presenter per component: every inject on this component gets the same instance.
    this.presenterProvider = DoubleCheck.provider(com.synedex.wisdom.mvp.presenter.VehicleReturnApplyPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VehicleReturnApplyActivity instance) {
    // Example: two inject calls on one component create the presenter in the first call and give
    // both activities that same instance.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores both inputs until build. A repeated setter call overwrites the value, and several
   * builds share the module while each makes its own presenter.
   */
  public static final class Builder {
    private com.synedex.wisdom.di.module.VehicleReturnApplyModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Requires both parts; a missing one gives IllegalStateException naming its type.
     */
    public com.synedex.wisdom.di.VehicleReturnApplyInjector build() {
      if (module == null) {
        throw new IllegalStateException(com.synedex.wisdom.di.module.VehicleReturnApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor copies both references into its factories, so later Builder changes do not
      // reach this component.
      return new DaggerVehicleReturnApplyComponent(this);
    }

    public Builder vehicleReturnApplyModule(com.synedex.wisdom.di.module.VehicleReturnApplyModule module) {
      // Null is rejected here with NullPointerException, before build runs.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the app component for build and links nothing; the component's private initialize
     * runs only from its constructor.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The providers from here down wrap the app component without caching. Each get repeats the call
   * and throws NullPointerException with this message on a null result.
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

  /**
   * Handed to both the model factory and the presenter factory.
   */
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
      // Example: a null repository manager makes the first inject fail with this
      // NullPointerException during model creation.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
