/*
 * Creates the presenter for FeedbackActivity from a FeedbackModule and a jess.arms AppComponent.
 * newBuilder() returns a Builder, whose feedbackModule and initialize setters take the two inputs.
 * build() confirms both and calls the private constructor, which wires providers in dependency
 * order. App-component providers supply the repository manager, Gson, Application, error handler,
 * image loader and app manager. The model factory and module derive the contract model and view,
 * and the presenter factory joins everything. The model, contract model, view and presenter are
 * each made once per component, on the first inject, and shared afterwards.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.FeedbackModule;
import com.synedex.wisdom.di.module.ProvideFeedbackFactory;
import com.synedex.wisdom.di.module.ProvideFeedbackViewFactory;
import com.synedex.wisdom.mvp.contract.FeedbackContract;
import com.synedex.wisdom.mvp.model.FeedbackModel;
import com.synedex.wisdom.mvp.model.FeedbackModelFactory;
import com.synedex.wisdom.mvp.presenter.FeedbackPresenter;
import com.synedex.wisdom.mvp.presenter.FeedbackPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.FeedbackActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the feedback screen: the model, the module's contract model and view, and the presenter,
 * each cached once per component instance. App-level objects are fetched from the app component.
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * Holds only the app component reference; each get() delegates to it, so no repository manager
   * is stored in this class.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached FeedbackModel; its only consumer is contractModelProvider.
   */
  private Provider<FeedbackModel> modelProvider;

  /**
   * Contract view of the single cached model, supplied by the module; this, not the concrete
   * model, goes to the presenter.
   */
  private Provider<FeedbackContract.Model> contractModelProvider;

  private Provider<FeedbackContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The first get() walks the chain and builds the model, contract model, view and presenter;
   * later calls return that presenter.
   */
  private Provider<FeedbackPresenter> presenterProvider;

  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only public entry point, because the Builder's constructor is private.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory keeps the provider objects passed to create, so every provider is assigned
    // before a later line hands it on.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck delays the model factory until the first get() and afterwards returns the stored
    // model.
    this.modelProvider = DoubleCheck.provider(FeedbackModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(ProvideFeedbackFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(ProvideFeedbackViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six providers in the order the factory's create takes them; the contract model and view come
    // cached, while the other four ask the app component on each use.
    this.presenterProvider = DoubleCheck.provider(FeedbackPresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * One component yields one presenter, so injecting a second activity with the same component
   * gives it the first activity's presenter.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  public static final class Builder {
    private FeedbackModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component are required; a missing one fails here.
     */
    public FeedbackComponent build() {
      // Checked before appComponent; with both absent, only FeedbackModule's name is reported.
      if (module == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule module) {
      // Throws NullPointerException for null; repeat calls overwrite the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the app component and nothing more; a null argument throws NullPointerException at
     * once.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Same pattern for all six providers below: no cached field for the value, a fresh app-component
   * call per get(), and NullPointerException with the given message if that call returns null.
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

  /**
   * Used only by the presenter factory; the model factory never receives it.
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
