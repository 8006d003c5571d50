/*
 * Supplies RansomApplyContract.View from a VehicleRansomFeeModule; get() goes via provideView to
 * provideViewNonNull, which fetches the view stored in the module.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RansomApplyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleRansomFeeViewFactory implements Factory<RansomApplyContract.View> {
  private final VehicleRansomFeeModule module;

  public VehicleRansomFeeViewFactory(VehicleRansomFeeModule module) {
    this.module = module;
  }

  @Override
  public RansomApplyContract.View get() {
    return provideView(module);
  }

  public static RansomApplyContract.View provideView(VehicleRansomFeeModule instance) {
    return provideViewNonNull(instance);
  }

  public static VehicleRansomFeeViewFactory create(VehicleRansomFeeModule module) {
    return new VehicleRansomFeeViewFactory(module);
  }

  public static RansomApplyContract.View provideViewNonNull(VehicleRansomFeeModule instance) {
    // A null view given to the module constructor is caught here as a NullPointerException with
    // this message, at the first request.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
