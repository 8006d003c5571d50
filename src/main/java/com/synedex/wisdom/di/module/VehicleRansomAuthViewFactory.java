/*
 * Supplies RansomAuthContract.View from a VehicleRansomAuthModule; get() routes through
 * provideView to provideViewNonNull, which reads the module's view.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RansomAuthContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleRansomAuthViewFactory implements Factory<RansomAuthContract.View> {
  private final VehicleRansomAuthModule module;

  public VehicleRansomAuthViewFactory(VehicleRansomAuthModule module) {
    this.module = module;
  }

  @Override
  public RansomAuthContract.View get() {
    return provideView(module);
  }

  public static RansomAuthContract.View provideView(VehicleRansomAuthModule instance) {
    return provideViewNonNull(instance);
  }

  public static VehicleRansomAuthViewFactory create(VehicleRansomAuthModule module) {
    return new VehicleRansomAuthViewFactory(module);
  }

  public static RansomAuthContract.View provideViewNonNull(VehicleRansomAuthModule instance) {
    // Throws NullPointerException with this message when the module holds a null view, since
    // getView returns the field unchanged.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
