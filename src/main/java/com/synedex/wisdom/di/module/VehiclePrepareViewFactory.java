/*
 * Supplies PrepareApplyContract.View from a VehiclePrepareModule; get() goes through provideView
 * to provideViewNonNull, which fetches the module's view.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.PrepareApplyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehiclePrepareViewFactory implements Factory<PrepareApplyContract.View> {
  private final VehiclePrepareModule module;

  public VehiclePrepareViewFactory(VehiclePrepareModule module) {
    this.module = module;
  }

  @Override
  public PrepareApplyContract.View get() {
    return provideView(module);
  }

  public static PrepareApplyContract.View provideView(VehiclePrepareModule instance) {
    return provideViewNonNull(instance);
  }

  public static VehiclePrepareViewFactory create(VehiclePrepareModule module) {
    return new VehiclePrepareViewFactory(module);
  }

  public static PrepareApplyContract.View provideViewNonNull(VehiclePrepareModule instance) {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message, on the first request for the view.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
