/*
 * Assembles the dependencies of the person-info screen and places a presenter on
 * PersonInfoActivity. A Builder takes a PersonInfoModule and an AppComponent, and build() refuses
 * to go on without either. The private constructor then runs initialize, which links providers in
 * dependency order without creating any screen object yet. App objects such as the repository
 * manager, Gson and Application are read from AppComponent on every get(). The model, the module's
 * contract Model and View, and the presenter are each built once per component and reused.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.PersonInfoModule;
import com.synedex.wisdom.di.module.PersonInfoModelFactory;
import com.synedex.wisdom.di.module.PersonInfoViewFactory;
import com.synedex.wisdom.mvp.contract.PersonInfoContract;
import com.synedex.wisdom.mvp.model.PersonInfoModel;
import com.synedex.wisdom.mvp.model.PersonInfoModel_Factory;
import com.synedex.wisdom.mvp.presenter.PersonInfoPresenter;
import com.synedex.wisdom.mvp.presenter.PersonInfoPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.PersonInfoActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonInfoComponent implements PersonInfoComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Caches one PersonInfoModel made from the repository manager, Gson and Application adapters;
   * the module-backed provider below is its only reader here.
   */
  private Provider<PersonInfoModel> personInfoModelProvider;

  /**
   * Holds the PersonInfoContract.Model that the module derives from the cached PersonInfoModel; it
   * is the first argument handed to the presenter factory.
   */
  private Provider<PersonInfoContract.Model> personInfoViewProvider;

  /**
   * Feeds PersonInfoContract.View to the presenter factory as its second argument.
   */
  private Provider<PersonInfoContract.View> personInfoContractModelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<PersonInfoPresenter> personInfoPresenterProvider;

  /**
   * Private so that only Builder.build() reaches it, which means initialize always sees a non-null
   * module and app component.
   */
  private DaggerPersonInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three adapters must exist before the model factory below, because each factory keeps
    // the provider references it receives at creation; a provider assigned later would be captured
    // as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // With DoubleCheck, the first get() builds the model and every later get() on this component
    // returns that same instance; nothing is built here, only linked.
    this.personInfoModelProvider = DoubleCheck.provider(PersonInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.personInfoViewProvider = DoubleCheck.provider(PersonInfoModelFactory.create(builder.module, personInfoModelProvider));
    // Holds the View from the module, which needs no other dependency.
    this.personInfoContractModelProvider = DoubleCheck.provider(PersonInfoViewFactory.create(builder.module));
    // Assigned after the model and view wiring but before the presenter factory, which is the only
    // line that reads them.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Arguments go in the factory's positional order: contract Model, contract View, error
    // handler, Application, image loader, app manager. The wrapper keeps a single presenter for
    // this component.
    this.personInfoPresenterProvider = DoubleCheck.provider(PersonInfoPresenterFactory.create(personInfoViewProvider, personInfoContractModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity instance) {
    // Because the presenter provider caches, injecting two activities through one component gives
    // both the same presenter; building a new component per activity yields a fresh one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, personInfoPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PersonInfoActivity personInfoActivity) {
    injectPersonInfoActivity(personInfoActivity);
  }

  public static final class Builder {
    private PersonInfoModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing part fails with IllegalStateException naming its type, e.g.
     * builder().appComponent(c).build() reports PersonInfoModule as not set. Each successful call
     * yields a separate component with its own caches.
     */
    public PersonInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(PersonInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonInfoComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build() never sees a null passed in;
     * calling again replaces the earlier module.
     */
    public Builder personInfoModule(PersonInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each AppComponent adapter keeps no cache: get() calls the component method every time, so
   * identity is whatever AppComponent returns, and a null result throws NullPointerException with
   * the given message.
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
   * Handed only to the model factory in initialize.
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
