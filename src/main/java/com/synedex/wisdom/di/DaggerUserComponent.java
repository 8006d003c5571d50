package com.synedex.wisdom.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.synedex.wisdom.di.module.UserListModule;
import com.synedex.wisdom.di.module.UserListModule_LayoutManagerFactory;
import com.synedex.wisdom.di.module.UserListModule_RecyclerAdapterFactory;
import com.synedex.wisdom.di.module.UserListModule_RxPermissionsFactory;
import com.synedex.wisdom.di.module.UserListModule_UserListFactory;
import com.synedex.wisdom.di.module.UserListModule_UserModelFactory;
import com.synedex.wisdom.di.module.UserListModule_UserViewFactory;
import com.synedex.wisdom.mvp.contract.UserListContract;
import com.synedex.wisdom.mvp.model.UserModel;
import com.synedex.wisdom.mvp.model.UserModel_Factory;
import com.synedex.wisdom.mvp.model.entity.User;
import com.synedex.wisdom.mvp.presenter.UserPresenter;
import com.synedex.wisdom.mvp.presenter.UserPresenter_Factory;
import com.synedex.wisdom.mvp.ui.activity.UserActivity;
import com.synedex.wisdom.mvp.ui.activity.UserActivityInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a UserPresenter, RxPermissions, a layout manager and a RecyclerView.Adapter from
 * UserListModule and appComponent into a UserActivity. Instances come only from builder().
 */
public final class DaggerUserComponent implements UserComponent {
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private javax.a.a_2<UserModel> userModelProvider;

  private javax.a.a_2<RxPermissions> rxPermissionsProvider;

  private AppManagerProvider appManagerProvider;

  private javax.a.a_2<List<User>> userListProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<RecyclerView.Adapter> recyclerAdapterProvider;

  private javax.a.a_2<UserListContract.Model> userContractModelProvider;

  private javax.a.a_2<UserListContract.View> userViewProvider;

  private javax.a.a_2<UserPresenter> presenterProvider;

  private javax.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerUserComponent(UserComponentBuilder builder) {

    this.initialize(builder);
  }

  public static UserComponentBuilder builder() {
    return new UserComponentBuilder();
  }

  /**
   * Each provider field is passed by its current value, so it must be assigned before any create
   * call that takes it. userListProvider has to precede recyclerAdapterProvider, and every input
   * of the presenter has to precede presenterProvider.
   */
  private void initialize(final UserComponentBuilder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.userModelProvider =
        a.a.a_2.a(UserModel_Factory.create(repositoryManagerProvider));

    this.userContractModelProvider =
        a.a.a_2.a(
            UserListModule_UserModelFactory.create(builder.userModule, userModelProvider));
    this.userViewProvider =
        a.a.a_2.a(UserListModule_UserViewFactory.create(builder.userModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The same userListProvider object goes to the adapter factory and to the presenter factory.
    this.userListProvider = a.a.a_2.a(UserListModule_UserListFactory.create(builder.userModule));

    this.recyclerAdapterProvider =
        a.a.a_2.a(
            UserListModule_RecyclerAdapterFactory.create(builder.userModule, userListProvider));
    this.presenterProvider =
        a.a.a_2.a(
            UserPresenter_Factory.create(
                userContractModelProvider,
                userViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                userListProvider,
                recyclerAdapterProvider));

    // These two providers feed only injectActivity, not the presenter, so they may sit after it.
    this.rxPermissionsProvider =
        a.a.a_2.a(UserListModule_RxPermissionsFactory.create(builder.userModule));
    this.layoutManagerProvider =
        a.a.a_2.a(UserListModule_LayoutManagerFactory.create(builder.userModule));
  }

  /**
   * The presenter is set first, then the three UserActivityInjector setters run. Each provider is
   * asked once per injection.
   */
  private UserActivity injectActivity(UserActivity instance) {
    com.jess.arms.a.c_2.a(instance, presenterProvider.b());
    UserActivityInjector.setRxPermissions(instance, rxPermissionsProvider.b());
    UserActivityInjector.setLayoutManager(instance, layoutManagerProvider.b());
    UserActivityInjector.setAdapter(instance, recyclerAdapterProvider.b());
    return instance;
  }

  @Override
  public void inject(UserActivity arg0) {
    injectActivity(arg0);
  }

  public static final class UserComponentBuilder {
    private UserListModule userModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private UserComponentBuilder() {}

    /**
     * userModule and appComponent are both required. A missing one throws IllegalStateException
     * naming its class.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * The value is stored under userModule but typed UserListModule. Calling this again replaces
     * the earlier one.
     */
    public UserComponentBuilder userModule(UserListModule userModule) {
      this.userModule = a.a.e.a(userModule);
      return this;
    }

    public UserComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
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
