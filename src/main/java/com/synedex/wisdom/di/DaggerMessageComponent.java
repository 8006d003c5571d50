/*
 * Assembles the message screen's dependencies and injects its presenter into MessageActivity.
 * Builder collects a MessageModule and the app component, and build() checks both and then runs
 * initialize. initialize links the app-component providers into the model, then the module's
 * contract model and view, and finally the presenter. inject asks the presenter provider for its
 * cached instance, so the first injection is where the whole chain is actually constructed.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.MessageModule;
import com.synedex.wisdom.di.module.ProvideMessageFactory;
import com.synedex.wisdom.di.module.ProvideMessageViewFactory;
import com.synedex.wisdom.mvp.contract.MessageContract;
import com.synedex.wisdom.mvp.model.MessageModel;
import com.synedex.wisdom.mvp.model.MessageModelFactory;
import com.synedex.wisdom.mvp.presenter.MessagePresenter;
import com.synedex.wisdom.mvp.presenter.MessagePresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.MessageActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the message screen: the model, the module's contract model and view, and the presenter,
 * each cached once per component instance. App-level objects are fetched from the app component.
 */
public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Source of the repository manager for the message model. It asks the app component on every
   * request.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MessageModel> modelProvider;

  private Provider<MessageContract.Model> contractModelProvider;

  private Provider<MessageContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Holds the cached presenter; repeated injections through one component share it.
   */
  private Provider<MessagePresenter> presenterProvider;

  /**
   * Private; reached only from Builder.build() after both inputs pass their checks.
   */
  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory keeps the provider objects passed to create, so every provider is assigned
    // before a later line hands it on.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // MessageModelFactory receives the three app-level providers, not their values. Nothing is
    // read from the app component until the model is first requested.
    this.modelProvider = DoubleCheck.provider(MessageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the cached MessageModel to MessageContract.Model. Because both are cached,
    // the presenter always sees the one model built here.
    this.contractModelProvider = DoubleCheck.provider(ProvideMessageFactory.create(builder.module, modelProvider));
    // Depends only on the module, so it can be created before or after the model without changing
    // anything.
    this.viewProvider = DoubleCheck.provider(ProvideMessageViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is the same object handed to the model factory above, so both read the
    // application from one app component.
    this.presenterProvider = DoubleCheck.provider(MessagePresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    // The first get() builds the presenter and, through it, the contract model, model and view.
    // Later injections reuse those objects. Returns the activity that was passed in.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  /**
   * The setters reject null immediately with NullPointerException. An input that is never set is
   * caught only in build().
   */
  public static final class Builder {
    private MessageModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component are required; a missing one fails here.
     */
    public MessageComponent build() {
      // module is checked before appComponent, so with neither set the exception names
      // MessageModule.
      if (module == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder messageModule(MessageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the app component; the wiring happens in the component's initialize once build()
     * constructs it.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This and the other nested providers hold the app component and query it on every get() without
   * caching. A null result throws NullPointerException with the message shown rather than reaching
   * a factory.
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
   * Supplies the RxErrorHandler, which only the presenter factory uses.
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
   * Read only by the model factory, alongside the Gson and Application providers.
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
