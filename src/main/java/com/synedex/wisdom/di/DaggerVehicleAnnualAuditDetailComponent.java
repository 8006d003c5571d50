/*
 * Creates the annual audit detail screen's graph from an app component and a view given to the
 * builder, then injects the presenter into VehicleAnnualAuditDetailActivity. There is no module
 * here. The view comes straight from the builder, and the presenter factory receives the model
 * provider itself, not a separately provided contract model. initialize runs once from the
 * constructor and only links providers. The first inject reads the cached presenter, and that
 * request is also what builds the model.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.AnnualAuditDetailContract;
import com.synedex.wisdom.mvp.model.VehicleAnnualAuditDetailModel;
import com.synedex.wisdom.mvp.model.VehicleAnnualAuditDetailModelFactory;
import com.synedex.wisdom.mvp.presenter.VehicleAnnualAuditDetailPresenter;
import com.synedex.wisdom.mvp.presenter.VehicleAnnualAuditDetailPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Hand-written in the style of the generated components, under the name the screen calls:
 * builds {@link VehicleAnnualAuditDetailModel} and {@link VehicleAnnualAuditDetailPresenter} for
 * {@link VehicleAnnualAuditDetailActivity} and injects the presenter.
 */
public final class DaggerVehicleAnnualAuditDetailComponent implements VehicleAnnualAuditDetailComponent {
  /**
   * Repository manager source for the model; one of its three inputs.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The cached model. The presenter factory receives this provider directly.
   */
  private Provider<VehicleAnnualAuditDetailModel> vehicleAnnualAuditDetailModelProvider;

  /**
   * The fixed view from the builder. It is never rebuilt or replaced after construction.
   */
  private Provider<AnnualAuditDetailContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Yields the app component's AppManager and fills the sixth parameter of the presenter factory.
   */
  private ExtraProvider extraProvider;

  /**
   * Cached presenter, shared by every injection through this component.
   */
  private Provider<VehicleAnnualAuditDetailPresenter> vehicleAnnualAuditDetailPresenterProvider;

  /**
   * Private; only Builder.build() reaches it, after both inputs are checked.
   */
  private DaggerVehicleAnnualAuditDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers can set dependencies only through
   * VehicleAnnualAuditDetailComponent.Builder while the implementing class stays private.
   */
  public static VehicleAnnualAuditDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before a later factory call receives it, because the value is read
   * at the call. The unchecked suppression covers the raw Provider cast further down.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The same applicationProvider object is later handed to the presenter factory too, so the
    // model and the presenter read the application from one source.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model once per component instance and returns that object on every
    // later get().
    this.vehicleAnnualAuditDetailModelProvider =
        DoubleCheck.provider(
            VehicleAnnualAuditDetailModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // InstanceFactory always hands out the exact view object given to the builder. build() has
    // already rejected null, so this never wraps null.
    this.viewProvider = InstanceFactory.create(builder.view);
    // None of the appComponent-backed providers cache anything. Each get() asks appComponent again
    // and checks the result for null.
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    // Passed to the presenter factory in the AppManager position, after the image loader.
    this.extraProvider =
        new ExtraProvider(builder.appComponent);
    // The raw Provider cast lets the concrete model provider stand in for the factory's parameter
    // type without a compile-time check. The presenter itself is cached, so one component yields
    // one presenter.
    this.vehicleAnnualAuditDetailPresenterProvider =
        DoubleCheck.provider(
            VehicleAnnualAuditDetailPresenterFactory.create(
                (Provider) vehicleAnnualAuditDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                extraProvider));
  }

  @Override
  public void inject(VehicleAnnualAuditDetailActivity vehicleAnnualAuditDetailActivity) {
    // Injecting more than one activity through one component gives each the same presenter object,
    // built around the one view passed to the builder.
    injectVehicleAnnualAuditDetailActivity(vehicleAnnualAuditDetailActivity);
  }

  /**
   * Gives the activity the cached presenter and returns the same instance that was passed in.
   */
  private VehicleAnnualAuditDetailActivity injectVehicleAnnualAuditDetailActivity(
      VehicleAnnualAuditDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, vehicleAnnualAuditDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Outside code reaches this class only as the VehicleAnnualAuditDetailComponent.Builder returned
   * by builder(). Only this file creates instances.
   */
  private static final class Builder implements VehicleAnnualAuditDetailComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private AnnualAuditDetailContract.View view;

    /**
     * appComponent is checked before view, so when both are missing only appComponent is named in
     * the IllegalStateException.
     */
    @Override
    public VehicleAnnualAuditDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            AnnualAuditDetailContract.View.class.getCanonicalName() + " must be set");
      }
      // The constructor reads both fields straight away in initialize, so setter calls made on
      // this builder afterwards do not change a component that is already built.
      return new DaggerVehicleAnnualAuditDetailComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null app component fails here with NullPointerException, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null view fails here with NullPointerException. Calling this again replaces the earlier
     * view until build() is called.
     */
    @Override
    public Builder view(AnnualAuditDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each provider of this kind throws NullPointerException with the message below if appComponent
   * returns null, rather than passing null into the model or presenter.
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
   * Follows the same null rule as the other providers, for the AppManager.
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

  /**
   * Read only by the presenter factory.
   */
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
   * Read only by the model factory, together with the Gson and Application providers.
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
