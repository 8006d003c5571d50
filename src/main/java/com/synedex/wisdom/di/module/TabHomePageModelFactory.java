/*
 * Supplies TabHomePageContract.Model by taking a TabHomePageModel from the held Provider and
 * routing it through TabHomePageModule.provideModel, which returns the same object typed as the
 * contract. get() and both static provideModel overloads end in Preconditions.checkNotNull, so a
 * null model throws NullPointerException with the fixed message before any caller sees it.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.TabHomePageContract;
import com.synedex.wisdom.mvp.model.TabHomePageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabHomePageModelFactory implements Factory<TabHomePageContract.Model> {
  private final TabHomePageModule module;

  private final Provider<TabHomePageModel> provider;

  public TabHomePageModelFactory(TabHomePageModule module,
      Provider<TabHomePageModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TabHomePageContract.Model get() {
    return provideModel(module, provider.get());
  }

  public static TabHomePageContract.Model provideModel(TabHomePageModule instance,
      TabHomePageModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabHomePageModelFactory create(TabHomePageModule instance,
      Provider<TabHomePageModel> provider) {
    return new TabHomePageModelFactory(instance, provider);
  }

  /**
   * Resolves the provider once per call; the overload above then applies the null check.
   */
  public static TabHomePageContract.Model provideModel(TabHomePageModule instance,
      Provider<TabHomePageModel> provider) {
    return provideModel(instance, provider.get());
  }
}
