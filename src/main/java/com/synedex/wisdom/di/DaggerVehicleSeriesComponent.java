/*
 * Builds a VehicleSeriesPresenter and places it into a VehicleSeriesActivity or a
 * VehicleSeriesFragment. The Builder collects a VehicleSeriesModule and the app component, and
 * build checks that both are set before calling the private constructor. The constructor runs
 * initialize once to link the providers into a chain. App component accessors feed the model
 * factory, and the cached model feeds the module's model binding. That binding, the module's view
 * and four more app component objects then feed the presenter factory. The chain runs only when an
 * inject call asks presenterProvider for its value.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.VehicleSeriesModule;
import com.synedex.wisdom.di.module.VehicleSeriesModule_ProvideModelFactory;
import com.synedex.wisdom.di.module.VehicleSeriesModule_ProvideViewFactory;
import com.synedex.wisdom.mvp.contract.VehicleSeriesContract;
import com.synedex.wisdom.mvp.model.VehicleSeriesModel;
import com.synedex.wisdom.mvp.model.VehicleSeriesModel_Factory;
import com.synedex.wisdom.mvp.presenter.VehicleSeriesPresenter;
import com.synedex.wisdom.mvp.presenter.VehicleSeriesPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.VehicleSeriesActivity;
import com.synedex.wisdom.mvp.ui.fragment.VehicleSeriesFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the vehicle series list activity and fragment. Module-derived objects are single per component instance; app component objects are looked
 * up on each request.
 */
public final class DaggerVehicleSeriesComponent implements VehicleSeriesInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Caches the VehicleSeriesModel built from the repository manager, Gson and Application
   * providers, so the model is made at most once per component.
   */
  private Provider<VehicleSeriesModel> modelProvider;

  /**
   * Wraps the module's Model binding, which is fed from modelProvider; its first result is kept
   * for the life of this component.
   */
  private Provider<VehicleSeriesContract.Model> provideModelProvider;

  /**
   * The view needs only the module and no app component object; its first result is cached like
   * the model.
   */
  private Provider<VehicleSeriesContract.View> provideViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck locks on the first get, so injects that run at the same time still end up with one
   * presenter.
   */
  private Provider<VehicleSeriesPresenter> presenterProvider;

  /**
   * Only build reaches this constructor, and it has already checked builder.module and
   * builder.appComponent for null.
   */
  private DaggerVehicleSeriesComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both setters must be called before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory keeps the providers handed to create, so every provider is assigned before the
    // line that passes it on.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck only wraps the factory here; the model is built on the first get of this
    // provider, not during initialize.
    this.modelProvider = DoubleCheck.provider(VehicleSeriesModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider = DoubleCheck.provider(VehicleSeriesModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(VehicleSeriesModule_ProvideViewFactory.create(builder.module));
    // These three feed only the presenter factory, so they must be assigned before
    // presenterProvider; moving them below it would hand that factory null fields.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // One presenter per component, shared by every inject on it.
    this.presenterProvider = DoubleCheck.provider(VehicleSeriesPresenterFactory.create(provideModelProvider, provideViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private VehicleSeriesActivity injectVehicleSeriesActivity(VehicleSeriesActivity instance) {
    // The first get builds the presenter, so any failure while building it is thrown from here.
    // DoubleCheck caches nothing on a failure, so a later inject tries again.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private VehicleSeriesFragment injectVehicleSeriesFragment(VehicleSeriesFragment instance) {
    // Gets the same cached presenter as the activity path; only the members-injector class
    // differs.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VehicleSeriesActivity activity) {
    injectVehicleSeriesActivity(activity);
  }

  @Override
  public void inject(VehicleSeriesFragment fragment) {
    injectVehicleSeriesFragment(fragment);
  }

  /**
   * Collects the two inputs through chained setters; calling a setter again replaces the value it
   * set before.
   */
  public static final class Builder {
    private VehicleSeriesModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Requires both the module and the app component; a missing one gives IllegalStateException
     * naming that type.
     */
    public VehicleSeriesInjector build() {
      // The module is checked first, so with neither input set the message names
      // VehicleSeriesModule.
      if (module == null) {
        throw new IllegalStateException(VehicleSeriesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleSeriesComponent(this);
    }

    /**
     * checkNotNull rejects null here with NullPointerException, so the null check in build only
     * catches a setter that was never called.
     */
    public Builder vehicleSeriesModule(VehicleSeriesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite the name, this only stores the app component; it is separate from the component's
     * private initialize, which runs later inside the constructor.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The providers from here down wrap the app component without caching; a null result throws
   * NullPointerException with this message.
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
   * The model factory and the presenter factory both use this one provider object to reach the
   * Application.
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
