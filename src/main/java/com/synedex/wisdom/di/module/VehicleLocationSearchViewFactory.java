/*
 * Supplies VehicleLocationContract.View from a VehicleLocationSearchModule; get() calls
 * provideView, which calls provideViewNonNull to fetch the module's stored view.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleLocationContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleLocationSearchViewFactory implements Factory<VehicleLocationContract.View> {
  private final VehicleLocationSearchModule module;

  public VehicleLocationSearchViewFactory(VehicleLocationSearchModule module) {
    this.module = module;
  }

  @Override
  public VehicleLocationContract.View get() {
    return provideView(module);
  }

  public static VehicleLocationContract.View provideView(VehicleLocationSearchModule instance) {
    return provideViewNonNull(instance);
  }

  public static VehicleLocationSearchViewFactory create(VehicleLocationSearchModule module) {
    return new VehicleLocationSearchViewFactory(module);
  }

  public static VehicleLocationContract.View provideViewNonNull(VehicleLocationSearchModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view,
    // because getView returns the field unchanged.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
