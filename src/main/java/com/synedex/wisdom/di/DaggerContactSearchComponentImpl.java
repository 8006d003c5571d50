/*
 * Builds the objects behind ContactSearchActivity and injects its presenter. A Builder collects a
 * ContactSearchModule and a jess.arms AppComponent, and build() checks that both are set. The
 * private constructor then runs initialize, which chains providers together. Pass-through
 * providers read shared objects from the AppComponent, and the model factory consumes three of
 * them. The module turns the model into the contract model and supplies the view, and the
 * presenter factory combines those with three more app-level providers. The model, contract model,
 * view and presenter are wrapped in DoubleCheck, so one component creates each once, on the first
 * inject, and reuses it for every later injection.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.ContactSearchModule;
import com.synedex.wisdom.di.module.ProvideContactSearchFactory;
import com.synedex.wisdom.di.module.ProvideContactSearchViewFactory;
import com.synedex.wisdom.mvp.contract.ContactPersonContract;
import com.synedex.wisdom.mvp.model.ContactSearchModel;
import com.synedex.wisdom.mvp.model.ContactSearchModelFactory;
import com.synedex.wisdom.mvp.presenter.ContactSearchPresenter;
import com.synedex.wisdom.mvp.presenter.ContactSearchPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.ContactSearchActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the contact search screen: the model, the module's contract model and view, and the presenter,
 * each cached once per component instance. App-level objects are fetched from the app component.
 */
public final class DaggerContactSearchComponentImpl implements ContactSearchInjector {
  /**
   * Like the other app-component providers below, this one holds no value of its own; each get()
   * calls the app component again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached concrete model; only contractModelProvider reads it, so it is built the first time the
   * contract model is needed.
   */
  private Provider<ContactSearchModel> modelProvider;

  private Provider<ContactPersonContract.Model> contractModelProvider;

  /**
   * Cached view taken from the module once; every presenter built by this component receives that
   * same view.
   */
  private Provider<ContactPersonContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Head of the chain: its first get() pulls the contract model and the view, which in turn builds
   * the model, and then keeps the presenter for later calls.
   */
  private Provider<ContactSearchPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already refused a missing module or
   * app component.
   */
  private DaggerContactSearchComponentImpl(Builder builder) {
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
    // Nothing is created yet; the model factory runs on the first get(), and DoubleCheck returns
    // that object from then on.
    this.modelProvider = DoubleCheck.provider(ContactSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the cached model provider, so the contract model wraps the same single model instance.
    this.contractModelProvider = DoubleCheck.provider(ProvideContactSearchFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(ProvideContactSearchViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is passed both to the model factory and here, so the model and the
    // presenter read the Application from the same app component.
    this.presenterProvider = DoubleCheck.provider(ContactSearchPresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Every call asks presenterProvider, so two activities injected through one component get the
   * same presenter object; a fresh presenter needs a fresh component.
   */
  private ContactSearchActivity injectContactSearchActivity(ContactSearchActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ContactSearchActivity activity) {
    injectContactSearchActivity(activity);
  }

  /**
   * Setters reject null immediately with NullPointerException, and build() rejects a value never
   * set with IllegalStateException. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ContactSearchModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component are required; a missing one fails here.
     */
    public ContactSearchInjector build() {
      // The module is checked first, so when both are missing only the module's type name appears
      // in the message.
      if (module == null) {
        throw new IllegalStateException(ContactSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactSearchComponentImpl(this);
    }

    public Builder contactSearchModule(ContactSearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A null from the app component surfaces here as NullPointerException with the message below, at
   * the time the model or presenter is built, not at build().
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
