/*
 * Builds UserPresenter instances from seven providers. This factory differs from its siblings: it
 * has no image loader, but it adds a List of User and a RecyclerView adapter. The constructor and
 * create only store the providers. get delegates to provideUserPresenter, which passes the model
 * and view to the constructor and then assigns the error handler, app manager, application, user
 * list and adapter through UserPresenterInjector.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.synedex.wisdom.mvp.contract.UserListContract;
import com.synedex.wisdom.mvp.model.entity.User;
import com.jess.arms.integration.AppManager;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供UserPresenter的工厂类。
 */

public final class UserPresenterFactory implements Factory<UserPresenter> {
  /**
   * Each get reads every provider again, with no null checks, so a null provider only fails when a
   * presenter is built.
   */
  private final Provider<UserListContract.Model> modelProvider;

  private final Provider<UserListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the list that ends up in the presenter's mUsers field. Whether it is the same list
   * object the adapter uses depends on the providers' bindings.
   */
  private final Provider<List<User>> usersProvider;

  /**
   * Declared with the raw RecyclerView.Adapter type, so no item or view holder type is enforced
   * here.
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;

  public UserPresenterFactory(Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserPresenter get() {
    // Returns a new presenter on every call. Whether the list and adapter are shared between
    // presenters depends on how their providers were bound.
    return provideUserPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, usersProvider, adapterProvider);
  }

  /**
   * Equivalent to the constructor. Application comes after AppManager here, but every Provider
   * type differs, so a swapped argument does not compile.
   */
  public static UserPresenterFactory create(Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new UserPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, usersProvider, adapterProvider);
  }

  public static UserPresenter provideUserPresenter(
      Provider<UserListContract.Model> modelProvider,
      Provider<UserListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    // Field injection follows construction, so none of the five injected values has been set by
    // this code while the constructor runs.
    UserPresenter instance = new UserPresenter(modelProvider.get(), viewProvider.get());
    UserPresenterInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UserPresenterInjector.setAppManager(instance, appManagerProvider.get());
    UserPresenterInjector.setApplication(instance, applicationProvider.get());
    // The user list and adapter are assigned in separate steps, and this method does not link them
    // to each other.
    UserPresenterInjector.setUsers(instance, usersProvider.get());
    UserPresenterInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }
}
