/*
 * Supplies InstockApplyContract.View from a VehicleInstockModule; get() delegates through
 * provideView to provideViewNonNull, which reads the view stored in the module.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.InstockApplyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleInstockViewFactory implements Factory<InstockApplyContract.View> {
  private final VehicleInstockModule module;

  public VehicleInstockViewFactory(VehicleInstockModule module) {
    this.module = module;
  }

  @Override
  public InstockApplyContract.View get() {
    return provideView(module);
  }

  public static InstockApplyContract.View provideView(VehicleInstockModule instance) {
    return provideViewNonNull(instance);
  }

  public static VehicleInstockViewFactory create(VehicleInstockModule module) {
    return new VehicleInstockViewFactory(module);
  }

  public static InstockApplyContract.View provideViewNonNull(VehicleInstockModule instance) {
    // The module constructor accepts null, so a missing view surfaces here as a
    // NullPointerException with this message when the view is first requested.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
