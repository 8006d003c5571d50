package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.TabHomePageModule;
import com.synedex.wisdom.di.module.TabHomePageModule_ModelFactory;
import com.synedex.wisdom.di.module.TabHomePageModule_ViewFactory;
import com.synedex.wisdom.mvp.contract.TabHomePageContract;
import com.synedex.wisdom.mvp.model.TabHomePageModel;
import com.synedex.wisdom.mvp.model.TabHomePageModel_Factory;
import com.synedex.wisdom.mvp.presenter.TabHomePagePresenter;
import com.synedex.wisdom.mvp.presenter.TabHomePagePresenter_Factory;
import com.synedex.wisdom.mvp.ui.fragment.TabHomePageFragment;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a TabHomePagePresenter from TabHomePageModule and appComponent and hands it to a
 * TabHomePageFragment on inject. Instances come only from builder(), since the constructor is
 * private.
 */
public final class DaggerTabHomePageComponent implements TabHomePageComponent {
  private javax.a.a_2<TabHomePageModel> modelProvider;

  private javax.a.a_2<TabHomePageContract.Model> contractModelProvider;

  private javax.a.a_2<TabHomePageContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<TabHomePagePresenter> presenterProvider;

  private DaggerTabHomePageComponent(TabHomePageComponentBuilder builder) {

    this.initialize(builder);
  }

  public static TabHomePageComponentBuilder builder() {
    return new TabHomePageComponentBuilder();
  }

  /**
   * Order matters here. Each provider field is passed to a create call by its current value, so it
   * must be assigned before that call. Moving the three appComponent providers below modelProvider
   * would hand null to TabHomePageModel_Factory.create.
   */
  private void initialize(final TabHomePageComponentBuilder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The same applicationProvider object feeds both this model and the presenter below.
    this.modelProvider =
        a.a.a_2.a(
            TabHomePageModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Takes modelProvider, so it has to stay after modelProvider is assigned.
    this.contractModelProvider =
        a.a.a_2.a(
            TabHomePageModule_ModelFactory.create(builder.tabHomePageModule, modelProvider));
    this.viewProvider =
        a.a.a_2.a(TabHomePageModule_ViewFactory.create(builder.tabHomePageModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Takes contractModelProvider, viewProvider and four appComponent providers, so all of them
    // must already be assigned at this point.
    this.presenterProvider =
        a.a.a_2.a(
            TabHomePagePresenter_Factory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

  }

  /**
   * presenterProvider.b() is asked once per injection, not when the component is built.
   */
  private TabHomePageFragment injectFragment(TabHomePageFragment instance) {
    com.jess.arms.a.f.a(instance, presenterProvider.b());
    return instance;
  }

  @Override
  public void inject(TabHomePageFragment arg0) {
    injectFragment(arg0);
  }

  public static final class TabHomePageComponentBuilder {
    private TabHomePageModule tabHomePageModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private TabHomePageComponentBuilder() {}

    /**
     * Both the module and appComponent are required. A missing one throws IllegalStateException
     * naming its class, and nothing else is checked.
     */
    public TabHomePageComponent build() {
      if (tabHomePageModule == null) {
        throw new IllegalStateException(
            TabHomePageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabHomePageComponent(this);
    }

    /**
     * Calling this again replaces the earlier module. It returns this for chaining.
     */
    public TabHomePageComponentBuilder tabHomePageModule(TabHomePageModule tabHomePageModule) {
      this.tabHomePageModule = a.a.e.a(tabHomePageModule);
      return this;
    }

    public TabHomePageComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = a.a.e.a(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.d() on every b() call and keeps no value of its own. The other appComponent
   * providers below work the same way with their own accessor.
   */
  private static class RxErrorHandlerProvider implements javax.a.a_2 {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler b() {
      return a.a.e.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.a.a_2 {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader b() {
      return a.a.e.a(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.a.a_2 {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.d b() {
      return a.a.e.a(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements javax.a.a_2 {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.i b() {
      return a.a.e.a(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.a.a_2 {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson b() {
      return a.a.e.a(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.a.a_2 {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application b() {
      return a.a.e.a(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
