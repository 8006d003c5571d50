/*
 * Builds the presenter for VehicleAttachFragment from a VehicleAttachModule and the app component.
 * initialize chains the providers. App-level services feed VehicleAttachModel_Factory, and the
 * module turns that model into a BizAnnexContract.Model and also supplies the
 * BizAnnexContract.View. The contract model and view then go, with the error handler, application,
 * image loader and app manager, into VehicleAttachPresenterFactory. inject requests the presenter
 * and hands it to the fragment's base-class member injector. Use it in this order: builder(),
 * vehicleAttachModule, appComponent, build, then inject.
 */
package com.synedex.wisdom.di.component;

import android.app.Application;

import com.synedex.wisdom.di.module.VehicleAttachModule;
import com.synedex.wisdom.di.module.VehicleAttachModelFactory;
import com.synedex.wisdom.di.module.VehicleAttachViewFactory;
import com.synedex.wisdom.mvp.contract.BizAnnexContract;
import com.synedex.wisdom.mvp.model.VehicleAttachModel;
import com.synedex.wisdom.mvp.model.VehicleAttachModel_Factory;
import com.synedex.wisdom.mvp.presenter.VehicleAttachPresenter;
import com.synedex.wisdom.mvp.presenter.VehicleAttachPresenterFactory;
import com.synedex.wisdom.mvp.ui.fragment.VehicleAttachFragment;
import com.synedex.wisdom.di.VehicleAttachComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires VehicleAttachFragment (the record's attachments tab) to its presenter. Written by hand in the style of the checked-in Dagger components: each component
 * instance keeps its own cached model, view and presenter.
 */
public final class DaggerVehicleAttachComponent implements VehicleAttachComponent {
  /**
   * Feeds only the concrete model factory, alongside gsonProvider and applicationProvider.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The concrete model, made once; the module's model method receives it through modelProvider.
   */
  private Provider<VehicleAttachModel> vehicleAttachModelProvider;

  /**
   * The contract-typed model that the presenter receives. DoubleCheck keeps the module's result,
   * so the module method runs at most once per component.
   */
  private Provider<BizAnnexContract.Model> modelProvider;

  /**
   * Comes from the module, not the builder, and is cached like the model.
   */
  private Provider<BizAnnexContract.View> viewProvider;

  /**
   * Wraps appComponent.rxErrorHandler() and caches nothing.
   */
  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The first get() builds the model, contract model, view and presenter in dependency order;
   * later calls return the same presenter.
   */
  private Provider<VehicleAttachPresenter> presenterProvider;

  /**
   * Reached only through Builder.build, after both parts have passed their null checks.
   */
  private DaggerVehicleAttachComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every call returns a new, empty builder; components built from separate builders share no
   * cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before a later factory captures it. Nothing is built here; objects
   * are made on the first presenterProvider.get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager, Gson and application providers are only stored here; they are read
    // when the model is first made.
    this.vehicleAttachModelProvider = DoubleCheck.provider(VehicleAttachModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.module is captured now and must be non-null; build guarantees that before this runs.
    this.modelProvider = DoubleCheck.provider(VehicleAttachModelFactory.create(builder.module, vehicleAttachModelProvider));
    this.viewProvider = DoubleCheck.provider(VehicleAttachViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six providers go to the presenter factory in this order: model, view, error handler,
    // application, image loader, app manager. This order must match the parameters of
    // VehicleAttachPresenterFactory.create.
    this.presenterProvider = DoubleCheck.provider(VehicleAttachPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private VehicleAttachFragment injectVehicleAttachFragment(VehicleAttachFragment instance) {
    // On the first call this get() builds the whole chain, so an exception from the model, module
    // or presenter surfaces here rather than in build().
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VehicleAttachFragment vehicleAttachFragment) {
    // The helper's return value is not used here.
    injectVehicleAttachFragment(vehicleAttachFragment);
  }

  /**
   * Setters throw NullPointerException on null at once and return this. A second call replaces the
   * earlier value.
   */
  public static final class Builder {
    private VehicleAttachModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder vehicleAttachModule(VehicleAttachModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must be set; a missing one gives
     * IllegalStateException naming that type.
     */
    public VehicleAttachComponent build() {
      // The module is checked first, so when both parts are unset the message names the module.
      if (module == null) {
        throw new IllegalStateException(VehicleAttachModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder's fields during this call; later setter calls on the same
      // builder do not change the built component.
      return new DaggerVehicleAttachComponent(this);
    }
  }

  /**
   * This and the providers below call the app component on every get() and cache nothing; a null
   * result raises NullPointerException with the message shown.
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
   * Used only by the concrete model factory.
   */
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
   * Shared by the model factory and the presenter factory; each get() is a separate call to
   * application().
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

  /**
   * Passed only to the presenter factory.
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

  /**
   * Passed only to the presenter factory.
   */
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
   * Passed only to the concrete model factory.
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
