/*
 * Wires VehicleTransferApplyActivity to a presenter built from a VehicleTransferApplyModel, a
 * caller-supplied VehicleAttachContract.View and shared services from an AppComponent. The Builder
 * is reached through the VehicleTransferApplySubcomponent.Builder interface. It collects the
 * AppComponent and a view passed under the name repository, and build refuses to proceed without
 * either. initialize converts these into providers: model and presenter are memoized with
 * DoubleCheck, while the service wrappers query the AppComponent on every get. inject fetches the
 * presenter, created on first use and cached afterwards, and hands it to the activity through the
 * base activity's members injector.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleAttachContract;
import com.synedex.wisdom.mvp.model.VehicleTransferApplyModel;
import com.synedex.wisdom.mvp.model.VehicleTransferApplyModelFactory;
import com.synedex.wisdom.mvp.presenter.VehicleTransferApplyPresenter;
import com.synedex.wisdom.mvp.presenter.VehicleTransferApplyPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferApplyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVehicleTransferApplyComponent implements VehicleTransferApplySubcomponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<VehicleTransferApplyModel> modelProvider;

  /**
   * Backed by the exact view object given to the builder. No new view is made, and every get
   * returns that object.
   */
  private Provider<VehicleAttachContract.View> viewProvider;

  /**
   * Memoized per component instance, so repeated inject calls on one component share a single
   * presenter.
   */
  private Provider<VehicleTransferApplyPresenter> presenterProvider;

  /**
   * Private, so construction only happens after Builder.build has checked both inputs.
   */
  private DaggerVehicleTransferApplyComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Declared with the interface type. Outside callers therefore see only the repository and
   * appComponent methods, not the set-prefixed ones on the private class.
   */
  public static VehicleTransferApplySubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the providers it receives. Every wrapper must therefore be assigned before
   * the factory call that uses it, or that factory would keep a null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Built on the first get from the three AppComponent wrappers above, then reused for the life
    // of this component.
    this.modelProvider = DoubleCheck.provider(VehicleTransferApplyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view needs no DoubleCheck: InstanceFactory already returns its single held instance.
    this.viewProvider = InstanceFactory.create(builder.repository);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Set last among the inputs because only the presenter factory on the next statement consumes
    // the error handler, image loader and app manager wrappers.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // raw Provider: the presenter factory expects the contract's model type
    this.presenterProvider = DoubleCheck.provider(VehicleTransferApplyPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first presenterProvider.get() creates the presenter; later calls return the same object.
   */
  private VehicleTransferApplyActivity injectActivity(VehicleTransferApplyActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VehicleTransferApplyActivity activity) {
    injectActivity(activity);
  }

  /**
   * Queries the AppComponent on every get with no caching. A null result raises
   * NullPointerException with the given message. The four wrappers below follow the same pattern
   * for their own services.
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
   * The repository and appComponent overrides only delegate to the set-prefixed methods. Both
   * routes therefore share one null check, and null is rejected at the call, not at build.
   */
  private static final class Builder implements VehicleTransferApplySubcomponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private VehicleAttachContract.View repository;

    private Builder() {
    }

    public Builder setRepository(VehicleAttachContract.View repository) {
      this.repository = Preconditions.checkNotNull(repository);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the AppComponent before the view. If neither was set, the IllegalStateException names
     * AppComponent.
     */
    @Override
    public VehicleTransferApplySubcomponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (repository == null) {
        throw new IllegalStateException(VehicleAttachContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleTransferApplyComponent(this);
    }

    @Override
    public VehicleTransferApplySubcomponent.Builder repository(VehicleAttachContract.View repository) {
      return setRepository(repository);
    }

    @Override
    public VehicleTransferApplySubcomponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }
  }
}
