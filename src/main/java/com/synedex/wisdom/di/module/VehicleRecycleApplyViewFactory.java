/*
 * Supplies CustPackageByVehicleContract.View from a VehicleRecycleApplyModule; get() runs
 * provideView, which forwards to provideViewNonNull to read the module's stored view.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.CustPackageByVehicleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleRecycleApplyViewFactory implements Factory<CustPackageByVehicleContract.View> {
  private final VehicleRecycleApplyModule module;

  public VehicleRecycleApplyViewFactory(VehicleRecycleApplyModule module) {
    this.module = module;
  }

  @Override
  public CustPackageByVehicleContract.View get() {
    return provideView(module);
  }

  public static CustPackageByVehicleContract.View provideView(VehicleRecycleApplyModule instance) {
    return provideViewNonNull(instance);
  }

  public static VehicleRecycleApplyViewFactory create(VehicleRecycleApplyModule module) {
    return new VehicleRecycleApplyViewFactory(module);
  }

  public static CustPackageByVehicleContract.View provideViewNonNull(VehicleRecycleApplyModule instance) {
    // getView returns the field unchanged, so a module built with a null view makes this throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
