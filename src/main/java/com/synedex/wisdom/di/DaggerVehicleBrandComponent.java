/*
 * Builds the vehicle brand screen's dependencies from a VehicleBrandModule and the app component,
 * and injects one presenter into both VehicleBrandActivity and VehicleBrandFragment. The builder
 * validates its two inputs. initialize then chains app-level providers into VehicleBrandModel; the
 * module turns that model into the contract model and supplies the view, and those feed the
 * presenter. The activity and fragment paths differ only in which base members injector sets the
 * presenter field. Both read the same cached presenter, so injecting both through one component
 * shares a single presenter and model.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.VehicleBrandModule;
import com.synedex.wisdom.di.module.VehicleBrandModelFactory;
import com.synedex.wisdom.di.module.VehicleBrandViewFactory;
import com.synedex.wisdom.mvp.contract.VehicleBrandContract;
import com.synedex.wisdom.mvp.model.VehicleBrandModel;
import com.synedex.wisdom.mvp.model.VehicleBrandModel_Factory;
import com.synedex.wisdom.mvp.presenter.VehicleBrandPresenter;
import com.synedex.wisdom.mvp.presenter.VehicleBrandPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.VehicleBrandActivity;
import com.synedex.wisdom.mvp.ui.fragment.VehicleBrandFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the vehicle brand list activity and fragment. Module-derived objects are single per component instance; app component objects are looked
 * up on each request.
 */
public final class DaggerVehicleBrandComponent implements VehicleBrandComponent {
  /**
   * Repository manager source for VehicleBrandModel; one of the model's three inputs.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The cached concrete model. It is separate from provideModelProvider below, which wraps it.
   */
  private Provider<VehicleBrandModel> modelProvider;

  /**
   * The module's contract-typed model built from the cached concrete model. It is cached as well,
   * so it stays one object.
   */
  private Provider<VehicleBrandContract.Model> provideModelProvider;

  /**
   * The module supplies the view, cached, so the activity and fragment paths see the same one.
   */
  private Provider<VehicleBrandContract.View> provideViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter read by both inject methods.
   */
  private Provider<VehicleBrandPresenter> presenterProvider;

  /**
   * Private; reached only from Builder.build() once both inputs are present.
   */
  private DaggerVehicleBrandComponent(Builder builder) {
    initialize(builder);
  }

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
    // Two similarly named factories appear here. VehicleBrandModel_Factory builds the concrete
    // model, and VehicleBrandModelFactory from the module package adapts it to the contract type
    // on the next line.
    this.modelProvider = DoubleCheck.provider(VehicleBrandModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider = DoubleCheck.provider(VehicleBrandModelFactory.create(builder.module, modelProvider));
    // Needs only the module, with no app-level inputs.
    this.provideViewProvider = DoubleCheck.provider(VehicleBrandViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // One presenter per component, shared by every inject on it.
    this.presenterProvider = DoubleCheck.provider(VehicleBrandPresenterFactory.create(provideModelProvider, provideViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Activities go through the BaseActivity members injector. The first get() from either path
   * builds the whole chain.
   */
  private VehicleBrandActivity injectVehicleBrandActivity(VehicleBrandActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Fragments go through the BaseFragment members injector but receive the same presenter object
   * as the activity.
   */
  private VehicleBrandFragment injectVehicleBrandFragment(VehicleBrandFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VehicleBrandActivity activity) {
    injectVehicleBrandActivity(activity);
  }

  @Override
  public void inject(VehicleBrandFragment fragment) {
    // Injecting a fragment after the activity on the same component reuses the presenter already
    // created.
    injectVehicleBrandFragment(fragment);
  }

  /**
   * The setters reject null at once with NullPointerException. build() catches any input that was
   * never set.
   */
  public static final class Builder {
    private VehicleBrandModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Requires both the module and the app component; a missing one gives IllegalStateException
     * naming that type.
     */
    public VehicleBrandComponent build() {
      // module is checked first, so with neither set the message names VehicleBrandModule.
      if (module == null) {
        throw new IllegalStateException(VehicleBrandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleBrandComponent(this);
    }

    public Builder vehicleBrandModule(VehicleBrandModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the app component; the providers are wired when build() constructs the
     * component.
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

  /**
   * Used only by the presenter factory.
   */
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
   * Used only by the concrete model factory, together with the Gson and Application providers.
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
