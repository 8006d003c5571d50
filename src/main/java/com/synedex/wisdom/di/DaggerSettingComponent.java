/*
 * Provides the settings screen with its presenter by linking SettingModule and AppComponent
 * objects into one graph. Builder gathers both inputs, build() checks them, and initialize then
 * chains providers. AppComponent adapters feed a cached SettingModel, which the module turns into
 * a QueryContract.Model; the module also supplies a QueryContract.View. These, plus three more app
 * objects, feed a cached SettingPresenter. inject(SettingActivity) is the only method that asks
 * for the presenter, and it writes the result into the activity's presenter field.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.SettingModule;
import com.synedex.wisdom.di.module.SettingModelFactory;
import com.synedex.wisdom.di.module.SettingViewFactory;
import com.synedex.wisdom.mvp.contract.QueryContract;
import com.synedex.wisdom.mvp.model.SettingModel;
import com.synedex.wisdom.mvp.model.SettingModel_Factory;
import com.synedex.wisdom.mvp.presenter.SettingPresenter;
import com.synedex.wisdom.mvp.presenter.SettingPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.SettingActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Single SettingModel per component, built on first request from the repository manager, Gson
   * and Application adapters.
   */
  private Provider<SettingModel> settingModelProvider;

  /**
   * QueryContract.Model produced by the module from the cached SettingModel; passed to the
   * presenter factory first.
   */
  private Provider<QueryContract.Model> settingViewProvider;

  private Provider<QueryContract.View> settingContractModelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs are confirmed non-null.
   */
  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Creation order follows dependencies: a factory stores the providers given to it, so anything
    // it reads must already be assigned or it would hold null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wrapped so the module is asked for the contract Model at most once per component, however
    // often get() is called.
    this.settingViewProvider = DoubleCheck.provider(SettingModelFactory.create(builder.module, settingModelProvider));
    // Holds SettingContract.View, supplied by the module alone.
    this.settingContractModelProvider = DoubleCheck.provider(SettingViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // With the presenter cached, every call to inject on this component hands out the same
    // SettingPresenter.
    this.settingPresenterProvider = DoubleCheck.provider(SettingPresenterFactory.create(settingViewProvider, settingContractModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // Writes the presenter through the shared base-activity injector rather than through a setter
    // on SettingActivity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  public static final class Builder {
    private SettingModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the app component, so when both are missing the exception names
     * SettingModule. Each successful call builds a new component with its own caches.
     */
    public SettingComponent build() {
      if (module == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null; repeated calls keep only the last module, and
     * the builder returns itself for chaining.
     */
    public Builder settingModule(SettingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter without caching: get() asks AppComponent each time and throws NullPointerException
   * with the message if it answers null.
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

  /**
   * Passed only to the SettingModel factory; like its sibling adapters, it repeats the null check
   * on each get().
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
