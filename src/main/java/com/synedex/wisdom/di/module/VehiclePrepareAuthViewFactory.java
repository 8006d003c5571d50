/*
 * Supplies PrepareAuthContract.View from a VehiclePrepareAuthModule; get() runs provideView, which
 * forwards to provideViewNonNull to read the view stored in the module.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.PrepareAuthContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehiclePrepareAuthViewFactory implements Factory<PrepareAuthContract.View> {
  private final VehiclePrepareAuthModule module;

  public VehiclePrepareAuthViewFactory(VehiclePrepareAuthModule module) {
    this.module = module;
  }

  @Override
  public PrepareAuthContract.View get() {
    return provideView(module);
  }

  public static PrepareAuthContract.View provideView(VehiclePrepareAuthModule instance) {
    return provideViewNonNull(instance);
  }

  public static VehiclePrepareAuthViewFactory create(VehiclePrepareAuthModule module) {
    return new VehiclePrepareAuthViewFactory(module);
  }

  public static PrepareAuthContract.View provideViewNonNull(VehiclePrepareAuthModule instance) {
    // getView hands back the constructor argument as is, so a null view reaches this check and
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
