/*
 * Supplies CustVehiclePackageContract.View from a VehicleRansomApplyModule; get() calls
 * provideView, which forwards to provideViewNonNull to read the module's stored view.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.CustVehiclePackageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleRansomApplyViewFactory implements Factory<CustVehiclePackageContract.View> {
  private final VehicleRansomApplyModule module;

  public VehicleRansomApplyViewFactory(VehicleRansomApplyModule module) {
    this.module = module;
  }

  @Override
  public CustVehiclePackageContract.View get() {
    return provideView(module);
  }

  public static CustVehiclePackageContract.View provideView(VehicleRansomApplyModule instance) {
    return provideViewNonNull(instance);
  }

  public static VehicleRansomApplyViewFactory create(VehicleRansomApplyModule module) {
    return new VehicleRansomApplyViewFactory(module);
  }

  public static CustVehiclePackageContract.View provideViewNonNull(VehicleRansomApplyModule instance) {
    // getView returns the field directly, so a null view passed to the module constructor ends
    // here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
