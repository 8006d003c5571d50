/*
 * Wires VehicleTransferAuditActivity to a presenter built from a VehicleTransferAuditModel, a
 * caller-supplied TransferAuthContract.View and shared services from an AppComponent. A Builder,
 * exposed through VehicleTransferAuditSubcomponent.Builder, takes the AppComponent and a view
 * passed as repository, and build fails fast if either is absent. initialize turns the inputs into
 * providers. The model and presenter are cached by DoubleCheck, and the nested wrappers re-read
 * the AppComponent on every get. inject obtains the presenter, made on first request and reused
 * afterwards, and passes it to the activity through the base activity's members injector.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.TransferAuthContract;
import com.synedex.wisdom.mvp.model.VehicleTransferAuditModel;
import com.synedex.wisdom.mvp.model.VehicleTransferAuditModelFactory;
import com.synedex.wisdom.mvp.presenter.VehicleTransferAuditPresenter;
import com.synedex.wisdom.mvp.presenter.VehicleTransferAuditPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferAuditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVehicleTransferAuditComponent implements VehicleTransferAuditSubcomponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<VehicleTransferAuditModel> modelProvider;

  /**
   * Holds exactly the view object handed to the builder. Every get returns that same object.
   */
  private Provider<TransferAuthContract.View> viewProvider;

  /**
   * DoubleCheck keeps one presenter per component instance. Injecting several activities with one
   * component gives them all that presenter.
   */
  private Provider<VehicleTransferAuditPresenter> presenterProvider;

  /**
   * Private so that only Builder.build, after its null checks, can create the component.
   */
  private DaggerVehicleTransferAuditComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns the interface type, so callers outside reach only repository, appComponent and build.
   */
  public static VehicleTransferAuditSubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are captured by the factories they are passed to. Each one must be assigned before
   * the factory call that takes it, or that factory would hold null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is created lazily from the three wrappers above on its first get and cached
    // afterwards.
    this.modelProvider = DoubleCheck.provider(VehicleTransferAuditModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory already yields one fixed instance, so no DoubleCheck is needed here.
    this.viewProvider = InstanceFactory.create(builder.repository);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // These last three wrappers feed only the presenter factory, so their position just has to
    // come before it.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // raw Provider: the presenter factory expects the contract's model type
    this.presenterProvider = DoubleCheck.provider(VehicleTransferAuditPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Triggers presenter creation on the first call; subsequent calls hand back the cached
   * presenter.
   */
  private VehicleTransferAuditActivity injectActivity(VehicleTransferAuditActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VehicleTransferAuditActivity activity) {
    injectActivity(activity);
  }

  /**
   * No caching: each get calls the AppComponent again. A null result turns into a
   * NullPointerException with the given message. The four wrappers below repeat this pattern for
   * their own services.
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
   * The interface methods repository and appComponent forward to the set-prefixed setters. Null is
   * therefore rejected at the setter call by either route.
   */
  private static final class Builder implements VehicleTransferAuditSubcomponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private TransferAuthContract.View repository;

    private Builder() {
    }

    public Builder setRepository(TransferAuthContract.View repository) {
      this.repository = Preconditions.checkNotNull(repository);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The AppComponent is checked before the view. With both missing, the IllegalStateException
     * names AppComponent.
     */
    @Override
    public VehicleTransferAuditSubcomponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (repository == null) {
        throw new IllegalStateException(TransferAuthContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleTransferAuditComponent(this);
    }

    @Override
    public VehicleTransferAuditSubcomponent.Builder repository(TransferAuthContract.View repository) {
      return setRepository(repository);
    }

    @Override
    public VehicleTransferAuditSubcomponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }
  }
}
