package com.synedex.wisdom.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.synedex.wisdom.mvp.contract.UserListContract;
import com.synedex.wisdom.mvp.model.UserModel;

/**
 * A creator is used for invoking
 * {@link UserListModule#provideUserListModel(UserModel)} when the Object
 * is to be created.
 */
public final class UserListModelFactory implements Factory {

  private final UserListModule module;

  /**
   * Read on every get(). The module passes the model straight through, so whether callers share
   * one model depends on what this provider returns.
   */
  private final Provider<UserModel> modelProvider;

  public UserListModelFactory(UserListModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static UserListModelFactory create(UserListModule module,
      Provider<UserModel> modelProvider) {
    return new UserListModelFactory(module, modelProvider);
  }

  public static UserListContract.Model provideModel(UserListModule instance, UserModel model) {
        // provideUserListModel returns its argument unchanged. This step only exposes UserModel as
        // the contract type and passes it through a.a.e.a with the null-return message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideUserListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link UserListModule#provideUserListModel(UserModel)}
   * using the provided {@code instance} and the model taken from {@code modelProvider}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static UserListContract.Model proxyProvideModel(UserListModule instance,
      Provider<UserModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public UserListContract.Model get() {
        return proxyProvideModel(module, modelProvider);
  }

  public Object b() {
    // Delegates to get().
    return get();
  }
}
