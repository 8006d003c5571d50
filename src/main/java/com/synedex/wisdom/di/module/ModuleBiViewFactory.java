/*
 * Hands out the view stored in a ModuleBiModule: get() calls provideView, which calls
 * provideNonNullView, which reads getView() and null-checks it. The module sets its view only in
 * the constructor, so every call returns the same reference, and a module built with null makes
 * every get() throw NullPointerException.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ModuleBiContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleBiViewFactory implements Factory<ModuleBiContract.View> {
  private final ModuleBiModule module;

  public ModuleBiViewFactory(ModuleBiModule module) {
    this.module = module;
  }

  @Override
  public ModuleBiContract.View get() {
    return provideView(module);
  }

  public static ModuleBiContract.View provideView(ModuleBiModule instance) {
    return provideNonNullView(instance);
  }

  public static ModuleBiViewFactory create(ModuleBiModule instance) {
    return new ModuleBiViewFactory(instance);
  }

  public static ModuleBiContract.View provideNonNullView(ModuleBiModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
