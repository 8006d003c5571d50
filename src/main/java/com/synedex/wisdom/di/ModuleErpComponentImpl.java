/*
 * Builds the object graph that gives a ModuleErpFragment its presenter. The Builder gathers a
 * ModuleErpModule and an AppComponent, and build() checks both. The private constructor then runs
 * initialize once to link the providers: adapters over the AppComponent feed the model factory,
 * and the module supplies the FunctionBacklogContract Model and View. All of these feed the
 * presenter factory. The model, contract Model, View and presenter are cached per component, while
 * the adapters ask the AppComponent again on every get(), so every inject call sets the same
 * presenter.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.ModuleErpModelFactory;
import com.synedex.wisdom.di.module.ModuleErpModule;
import com.synedex.wisdom.di.module.ModuleErpViewFactory;
import com.synedex.wisdom.mvp.contract.FunctionBacklogContract;
import com.synedex.wisdom.mvp.model.ModuleErpModel;
import com.synedex.wisdom.mvp.model.ModuleErpModel_Factory;
import com.synedex.wisdom.mvp.presenter.ModuleErpPresenter;
import com.synedex.wisdom.mvp.presenter.ModuleErpPresenterFactory;
import com.synedex.wisdom.mvp.ui.fragment.ModuleErpFragment;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ERP模块. Wires a ModuleErpPresenter from ModuleErpModule and appComponent and hands it to a ModuleErpFragment on
 * inject. Instances come only from builder(), since the constructor is private.
 */
public final class ModuleErpComponentImpl implements ModuleErpComponent {
  /**
   * Wrapped in DoubleCheck: the first get() runs ModuleErpModel_Factory, and every later get() on
   * this component returns that same model.
   */
  private javax.inject.Provider<ModuleErpModel> modelProvider;

  /**
   * Built by ModuleErpModelFactory from the module and modelProvider, then cached, so one contract
   * Model exists per component.
   */
  private javax.inject.Provider<FunctionBacklogContract.Model> contractModelProvider;

  /**
   * Comes from the module alone, with no AppComponent input, and is cached for the life of the
   * component.
   */
  private javax.inject.Provider<FunctionBacklogContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * The only adapter handed to two factories: the model factory and the presenter factory both
   * receive this same instance.
   */
  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck defers the presenter factory to the first get(), which happens in injectFragment,
   * so no presenter exists until a fragment is injected.
   */
  private javax.inject.Provider<ModuleErpPresenter> presenterProvider;

  /**
   * initialize copies what it needs out of the builder and keeps no reference to it, so later
   * setter calls on that Builder leave this component unchanged.
   */
  private ModuleErpComponentImpl(Builder builder) {
    this.initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with both inputs unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field is passed to a create call by its current value, so it
   * must be assigned before that call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The six adapters share one AppComponent and only store it in their constructors, so creating
    // them calls nothing on it yet.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ModuleErpModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads modelProvider, so it must follow the assignment above; both module factories receive
    // the same moduleErpModule.
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(
            ModuleErpModelFactory.create(builder.moduleErpModule, modelProvider));
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(ModuleErpViewFactory.create(builder.moduleErpModule));
    // These three feed only the presenter, so they need only precede its create call below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ModuleErpPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Sets the fragment's presenter member through the library's BaseFragment members injector and
   * returns the same instance, which inject ignores. A second fragment injected by this component
   * gets the presenter the first one got.
   */
  private ModuleErpFragment injectFragment(ModuleErpFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ModuleErpFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Setters may be called in any order, and calling one twice keeps only the later value.
   */
  public static final class Builder {
    private ModuleErpModule moduleErpModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and appComponent are required. A missing one throws IllegalStateException
     * naming its class.
     */
    public ModuleErpComponent build() {
      if (moduleErpModule == null) {
        throw new IllegalStateException(
            ModuleErpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each successful build creates a new component with its own caches, so two builds give two
      // presenters.
      return new ModuleErpComponentImpl(this);
    }

    /**
     * A null argument fails here with NullPointerException, before build() could report the field
     * as unset.
     */
    public Builder moduleErpModule(ModuleErpModule moduleErpModule) {
      this.moduleErpModule = dagger.internal.Preconditions.checkNotNull(moduleErpModule);
      return this;
    }

    /**
     * Same null rule as moduleErpModule(...); this one AppComponent backs all six adapters built
     * in initialize.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.rxErrorHandler() on every get() and keeps no value of its own. The other
   * appComponent providers below work the same way with their own accessor.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from appComponent surfaces here as a NullPointerException with this message,
      // instead of being returned.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the error handler and app manager adapters, this one is passed only to the presenter
   * factory.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the model factory; the presenter factory never receives it directly.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
