/*
 * Hands out the FunctionBacklogContract.View held by a ModuleErpModule through the chain get(),
 * provideView, provideNonNullView, getView(). The view is set only in the module's constructor, so
 * each call yields the same reference; if that reference is null, each call throws
 * NullPointerException with the fixed message.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.FunctionBacklogContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleErpViewFactory implements Factory<FunctionBacklogContract.View> {
  private final ModuleErpModule module;

  public ModuleErpViewFactory(ModuleErpModule module) {
    this.module = module;
  }

  @Override
  public FunctionBacklogContract.View get() {
    return provideView(module);
  }

  public static FunctionBacklogContract.View provideView(ModuleErpModule instance) {
    return provideNonNullView(instance);
  }

  public static ModuleErpViewFactory create(ModuleErpModule instance) {
    return new ModuleErpViewFactory(instance);
  }

  public static FunctionBacklogContract.View provideNonNullView(ModuleErpModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
