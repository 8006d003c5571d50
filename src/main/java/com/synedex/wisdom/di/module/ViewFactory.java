/*
 * Hands out the ModuleAssetContract.View that a ModuleAssetModule returns from getView(), going
 * from get() through provideView to provideNonNullView. That last step wraps the read in
 * Preconditions.checkNotNull, so a null view throws NullPointerException carrying the fixed
 * message instead of being injected.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ModuleAssetContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<ModuleAssetContract.View> {
  private final ModuleAssetModule module;

  public ViewFactory(ModuleAssetModule module) {
    this.module = module;
  }

  @Override
  public ModuleAssetContract.View get() {
    return provideView(module);
  }

  public static ModuleAssetContract.View provideView(ModuleAssetModule instance) {
    return provideNonNullView(instance);
  }

  public static ViewFactory create(ModuleAssetModule instance) {
    return new ViewFactory(instance);
  }

  public static ModuleAssetContract.View provideNonNullView(ModuleAssetModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
