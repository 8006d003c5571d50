/*
 * Gives a VehiclePrepareAuthActivity its presenter through a chain of providers. A caller gets a
 * Builder, sets both the module and the app component, and calls build. initialize then only links
 * the providers, so nothing is created yet. The first inject asks the presenter provider, which
 * pulls the contract model, the view and the app component services through the chain. The whole
 * object tree is therefore built lazily on first use and held by this component instance.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.VehiclePrepareAuthModule;
import com.synedex.wisdom.di.module.VehiclePrepareAuthModelFactory;
import com.synedex.wisdom.di.module.VehiclePrepareAuthViewFactory;
import com.synedex.wisdom.mvp.contract.PrepareAuthContract;
import com.synedex.wisdom.mvp.model.VehiclePrepareAuthModel;
import com.synedex.wisdom.mvp.model.VehiclePrepareAuthModel_Factory;
import com.synedex.wisdom.mvp.presenter.VehiclePrepareAuthPresenter;
import com.synedex.wisdom.mvp.presenter.VehiclePrepareAuthPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareAuthActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires VehiclePrepareAuthActivity to its presenter. Module-derived objects are single per component
 * instance; app component objects are looked up on each request.
 */
public final class DaggerVehiclePrepareAuthComponent implements VehiclePrepareAuthComponent {
  /**
   * Only the model factory receives this provider.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Caches the concrete model; the contract model binding reads it only through this provider, so
   * one component never builds two models.
   */
  private Provider<VehiclePrepareAuthModel> modelProvider;

  private Provider<PrepareAuthContract.Model> contractModelProvider;

  private Provider<PrepareAuthContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Top of the chain: its first get triggers creation of the model, the contract model and the
   * view, in that dependency order.
   */
  private Provider<VehiclePrepareAuthPresenter> presenterProvider;

  /**
   * Called only from Builder.build, once the module and app component are known to be non-null.
   */
  private DaggerVehiclePrepareAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, and every component built from it keeps its own cached
   * presenter and model.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows dependencies: the factories keep the provider references handed to
    // create, so a provider used later must already be set here, or null gets captured.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck only records the factory here; the model is built on the first get. If that
    // first get throws, for example on a null from the app component, nothing is cached and the
    // next get tries again.
    this.modelProvider = DoubleCheck.provider(VehiclePrepareAuthModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module binds the cached model to the contract's Model type.
    this.contractModelProvider = DoubleCheck.provider(VehiclePrepareAuthModelFactory.create(builder.module, modelProvider));
    // The view is the object handed to the module's constructor.
    this.viewProvider = DoubleCheck.provider(VehiclePrepareAuthViewFactory.create(builder.module));
    // These three are passed only to the presenter factory; the model needs just the repository
    // manager, Gson and the application.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so the presenter is created once and shared by every inject on this
    // component.
    this.presenterProvider = DoubleCheck.provider(VehiclePrepareAuthPresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call creates the model and presenter; later calls reuse the cached presenter.
   */
  private VehiclePrepareAuthActivity injectActivity(VehiclePrepareAuthActivity instance) {
    // Example: two inject calls on one component create the presenter during the first call and
    // hand the same object to both activities, without asking the app component again on the
    // second.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VehiclePrepareAuthActivity activity) {
    // The activity returned by injectActivity is not used here.
    injectActivity(activity);
  }

  /**
   * Holds the two inputs until build. Setting one twice keeps the later value, and one Builder can
   * build several independent components that share the same module object.
   */
  public static final class Builder {
    private VehiclePrepareAuthModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before appComponent, so with both unset the message names the module.
     */
    public VehiclePrepareAuthComponent build() {
      if (module == null) {
        throw new IllegalStateException(VehiclePrepareAuthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor copies the two references into its factories, so changing the Builder
      // afterwards does not affect this component.
      return new DaggerVehiclePrepareAuthComponent(this);
    }

    public Builder vehiclePrepareAuthModule(VehiclePrepareAuthModule module) {
      // A null argument fails here with NullPointerException, at set time rather than in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as the module setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider below keeps appComponent and asks it again at every get(); a null result becomes
   * a NullPointerException carrying the message below.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Example: if repositoryManager() returns null, the first inject fails with this
      // NullPointerException while the model is being created.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Passed to both the model factory and the presenter factory.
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
}
