/*
 * Builds the object graph for TabContactListFragment from a TabContactListModule and the app-wide
 * AppComponent. The builder checks that both inputs are set. The constructor then links the
 * providers once in initialize, and inject pulls a presenter through that chain and stores it in
 * the fragment. Providers backed by the AppComponent query it again on every get. The
 * DoubleCheck-wrapped ones build their object once and return that same instance for the life of
 * this component, so one component yields one model, one contract model, one view and one
 * presenter.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.TabContactListModule;
import com.synedex.wisdom.di.module.TabContactListModelFactory;
import com.synedex.wisdom.di.module.TabContactListViewFactory;
import com.synedex.wisdom.mvp.contract.ContactGroupContract;
import com.synedex.wisdom.mvp.model.TabContactListModel;
import com.synedex.wisdom.mvp.model.TabContactListModel_Factory;
import com.synedex.wisdom.mvp.presenter.TabContactListPresenter;
import com.synedex.wisdom.mvp.presenter.TabContactListPresenterFactory;
import com.synedex.wisdom.mvp.ui.fragment.TabContactListFragment;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTabContactListComponent implements TabContactListComponent {
  /**
   * Cached provider for the concrete model, built from the repository manager, Gson and
   * Application providers.
   */
  private javax.inject.Provider<TabContactListModel> modelProvider;

  /**
   * Asks the module for the contract's Model, handing it modelProvider; the result is cached after
   * the first get.
   */
  private javax.inject.Provider<ContactGroupContract.Model> contractModelProvider;

  /**
   * View supplied by the module alone, cached after the first call.
   */
  private javax.inject.Provider<ContactGroupContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Top of the chain: the first get builds model, view and presenter, and later calls return that
   * same presenter.
   */
  private javax.inject.Provider<TabContactListPresenter> presenterProvider;

  /**
   * Only reachable through TabContactListComponentBuilder.build, which has already checked that
   * both inputs are set.
   */
  private DaggerTabContactListComponent(TabContactListComponentBuilder builder) {

    this.initialize(builder);
  }

  public static TabContactListComponentBuilder builder() {
    return new TabContactListComponentBuilder();
  }

  /**
   * Order matters here: each create call receives the provider fields as they stand, so a field
   * read before it is assigned would be passed as null. The AppComponent-backed providers come
   * first, then the model, the contract model and view, and the presenter last. DoubleCheck defers
   * building until the first get, so no model or presenter is made in this method.
   */
  private void initialize(final TabContactListComponentBuilder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck so the model is created on first request and then reused.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            TabContactListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(
            TabContactListModelFactory.create(builder.tabContactListModule, modelProvider));
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            TabContactListViewFactory.create(builder.tabContactListModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter shares applicationProvider with the model and gets the contract model and view
    // through their cached providers.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            TabContactListPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

  }

  /**
   * Sets the presenter field declared in BaseFragment; repeated calls, even with different
   * fragments, receive the same cached presenter.
   */
  private TabContactListFragment injectFragment(TabContactListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TabContactListFragment arg0) {
    injectFragment(arg0);
  }

  /**
   * Collects the two required inputs; each setter rejects null at once with a
   * NullPointerException, and build fails if either was never set.
   */
  public static final class TabContactListComponentBuilder {
    private TabContactListModule tabContactListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private TabContactListComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the missing type, checking the module first, so
     * builder().appComponent(c).build() fails on TabContactListModule.
     */
    public TabContactListComponent build() {
      if (tabContactListModule == null) {
        throw new IllegalStateException(
            TabContactListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabContactListComponent(this);
    }

    public TabContactListComponentBuilder tabContactListModule(
        TabContactListModule tabContactListModule) {
      this.tabContactListModule = dagger.internal.Preconditions.checkNotNull(tabContactListModule);
      return this;
    }

    public TabContactListComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: each get asks the AppComponent again and throws NullPointerException with the
   * message below if it returns null.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other AppComponent wrappers, a thin delegate with a null check on every get.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider {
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

  private static class AppManagerProvider implements javax.inject.Provider {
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
   * Feeds the model factory and is only consulted when the model is first built.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider {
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

  private static class GsonProvider implements javax.inject.Provider {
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

  /**
   * Used twice, by the model factory and the presenter factory, and each get asks the AppComponent
   * anew.
   */
  private static class ApplicationProvider implements javax.inject.Provider {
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
