/*
 * Supplies ContactGroupContract.Model by pulling a TabContactListModel from the held Provider and
 * handing it to TabContactListModule.provideModel, which returns that same object as the contract
 * type. get() and both static provideModel overloads share one Preconditions.checkNotNull, so a
 * null result raises NullPointerException instead of being injected into whatever asked for the
 * model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ContactGroupContract;
import com.synedex.wisdom.mvp.model.TabContactListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabContactListModelFactory implements Factory<ContactGroupContract.Model> {
  private final TabContactListModule module;

  private final Provider<TabContactListModel> provider;

  public TabContactListModelFactory(TabContactListModule module,
      Provider<TabContactListModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ContactGroupContract.Model get() {
    return provideModel(module, provider.get());
  }

  public static ContactGroupContract.Model provideModel(TabContactListModule instance,
      TabContactListModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabContactListModelFactory create(TabContactListModule instance,
      Provider<TabContactListModel> provider) {
    return new TabContactListModelFactory(instance, provider);
  }

  /**
   * Calls provider.get() once and delegates to the instance-taking overload, which does the null
   * check.
   */
  public static ContactGroupContract.Model provideModel(TabContactListModule instance,
      Provider<TabContactListModel> provider) {
    return provideModel(instance, provider.get());
  }
}
