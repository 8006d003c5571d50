/*
 * Supplies RecycleApplyContract.View from a VehicleRecycleAttachModule; get() passes through
 * provideView to provideViewNonNull, which reads the module's view.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RecycleApplyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleRecycleAttachViewFactory implements Factory<RecycleApplyContract.View> {
  private final VehicleRecycleAttachModule module;

  public VehicleRecycleAttachViewFactory(VehicleRecycleAttachModule module) {
    this.module = module;
  }

  @Override
  public RecycleApplyContract.View get() {
    return provideView(module);
  }

  public static RecycleApplyContract.View provideView(VehicleRecycleAttachModule instance) {
    return provideViewNonNull(instance);
  }

  public static VehicleRecycleAttachViewFactory create(VehicleRecycleAttachModule module) {
    return new VehicleRecycleAttachViewFactory(module);
  }

  public static RecycleApplyContract.View provideViewNonNull(VehicleRecycleAttachModule instance) {
    // If the module was given a null view, getView returns it unchanged and this raises
    // NullPointerException with this message on the first request.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
