/*
 * Supplies TabMinePageContract.Model by drawing a TabMinePageModel from the held Provider and
 * passing it to TabMinePageModule.provideModel, which returns that object unchanged under the
 * contract type. get() and both static provideModel overloads reach the same
 * Preconditions.checkNotNull, so a null result becomes a NullPointerException carrying the fixed
 * message.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.TabMinePageContract;
import com.synedex.wisdom.mvp.model.TabMinePageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabMinePageModelFactory implements Factory<TabMinePageContract.Model> {
  private final TabMinePageModule module;

  private final Provider<TabMinePageModel> provider;

  public TabMinePageModelFactory(TabMinePageModule module,
      Provider<TabMinePageModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TabMinePageContract.Model get() {
    return provideModel(module, provider.get());
  }

  public static TabMinePageContract.Model provideModel(TabMinePageModule instance,
      TabMinePageModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabMinePageModelFactory create(TabMinePageModule instance,
      Provider<TabMinePageModel> provider) {
    return new TabMinePageModelFactory(instance, provider);
  }

  /**
   * One provider.get() call, then delegation to the instance-taking overload, where the null check
   * lives.
   */
  public static TabMinePageContract.Model provideModel(TabMinePageModule instance,
      Provider<TabMinePageModel> provider) {
    return provideModel(instance, provider.get());
  }
}
