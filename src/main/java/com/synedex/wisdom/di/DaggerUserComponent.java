/*
 * Wires UserActivity with its presenter, RxPermissions, layout manager and adapter, using a
 * UserListModule and the AppComponent. Unlike the tab components, the model needs only the
 * repository manager, and the module also supplies a List of User that feeds both the adapter
 * factory and the presenter. Because userListProvider and recyclerAdapterProvider are
 * DoubleCheck-cached, the presenter receives the same list instance the adapter factory got. The
 * adapter it receives is also the one later set on the activity.
 */
package com.synedex.wisdom.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.synedex.wisdom.di.module.UserListModule;
import com.synedex.wisdom.di.module.UserListLayoutManagerFactory;
import com.synedex.wisdom.di.module.UserListAdapterFactory;
import com.synedex.wisdom.di.module.UserListRxPermissionsFactory;
import com.synedex.wisdom.di.module.UserListDataFactory;
import com.synedex.wisdom.di.module.UserListModelFactory;
import com.synedex.wisdom.di.module.UserListViewFactory;
import com.synedex.wisdom.mvp.contract.UserListContract;
import com.synedex.wisdom.mvp.model.UserModel;
import com.synedex.wisdom.mvp.model.UserModel_Factory;
import com.synedex.wisdom.mvp.model.entity.User;
import com.synedex.wisdom.mvp.presenter.UserPresenter;
import com.synedex.wisdom.mvp.presenter.UserPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.UserActivity;
import com.synedex.wisdom.mvp.ui.activity.UserActivityInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserComponent implements UserComponent {
  /**
   * Uncached; each get asks the AppComponent again.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Cached model built from the repository manager alone.
   */
  private javax.inject.Provider<UserModel> userModelProvider;

  /**
   * Module-supplied and cached, and read only by injectActivity.
   */
  private javax.inject.Provider<RxPermissions> rxPermissionsProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One list per component, shared by the adapter factory and the presenter factory through this
   * cached provider.
   */
  private javax.inject.Provider<List<User>> userListProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Built from the cached list; the same adapter instance reaches both the presenter and the
   * activity.
   */
  private javax.inject.Provider<RecyclerView.Adapter> recyclerAdapterProvider;

  private javax.inject.Provider<UserListContract.Model> userContractModelProvider;

  private javax.inject.Provider<UserListContract.View> userViewProvider;

  private javax.inject.Provider<UserPresenter> presenterProvider;

  /**
   * Module-supplied layout manager, cached and read only during activity injection.
   */
  private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerUserComponent(UserComponentBuilder builder) {

    this.initialize(builder);
  }

  public static UserComponentBuilder builder() {
    return new UserComponentBuilder();
  }

  /**
   * Providers must be assigned before any factory that takes them, since create receives the field
   * values at call time and an unassigned field is null. The list is set up before the adapter and
   * the presenter, and RxPermissions and the layout manager, which need only the module, come
   * last.
   */
  private void initialize(final UserComponentBuilder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.userModelProvider =
        dagger.internal.DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));

    this.userContractModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserListModelFactory.create(builder.userModule, userModelProvider));
    this.userViewProvider =
        dagger.internal.DoubleCheck.provider(UserListViewFactory.create(builder.userModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Created before the adapter and the presenter because both take userListProvider.
    this.userListProvider = dagger.internal.DoubleCheck.provider(UserListDataFactory.create(builder.userModule));

    this.recyclerAdapterProvider =
        dagger.internal.DoubleCheck.provider(
            UserListAdapterFactory.create(builder.userModule, userListProvider));
    // Unlike the tab presenters, this one receives the app manager before the application, plus
    // the list and the adapter, and no image loader.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            UserPresenterFactory.create(
                userContractModelProvider,
                userViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                userListProvider,
                recyclerAdapterProvider));

    this.rxPermissionsProvider =
        dagger.internal.DoubleCheck.provider(UserListRxPermissionsFactory.create(builder.userModule));
    this.layoutManagerProvider =
        dagger.internal.DoubleCheck.provider(UserListLayoutManagerFactory.create(builder.userModule));
  }

  /**
   * Sets the presenter through BaseActivity's injector, then three fields through
   * UserActivityInjector. Each value comes from a cached provider, so the adapter set here is the
   * one the presenter already holds.
   */
  private UserActivity injectActivity(UserActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    UserActivityInjector.setRxPermissions(instance, rxPermissionsProvider.get());
    UserActivityInjector.setLayoutManager(instance, layoutManagerProvider.get());
    UserActivityInjector.setAdapter(instance, recyclerAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserActivity arg0) {
    injectActivity(arg0);
  }

  /**
   * Requires both the UserListModule and the AppComponent before build succeeds.
   */
  public static final class UserComponentBuilder {
    private UserListModule userModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private UserComponentBuilder() {}

    /**
     * Checks the module first, so a builder with neither input set reports UserListModule in the
     * IllegalStateException.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * The setter is named userListModule but stores into userModule, and it rejects null with a
     * NullPointerException.
     */
    public UserComponentBuilder userListModule(UserListModule userModule) {
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public UserComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get calls the AppComponent again and turns a null result into a NullPointerException with
   * the message shown.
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
   * Passed only to the presenter factory.
   */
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
   * The model's only dependency, read when the model is first built.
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

  /**
   * Supplies Application to the presenter factory, asking the AppComponent on every get.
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
