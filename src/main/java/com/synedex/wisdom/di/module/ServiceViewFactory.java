/*
 * Supplies InstockAuthContract.View from a VehicleInstockAuthModule. get() passes the stored
 * module through provideView to provideViewNonNull, which calls the module's getView and rejects a
 * null result.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.InstockAuthContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceViewFactory implements Factory<InstockAuthContract.View> {
  private final VehicleInstockAuthModule module;

  public ServiceViewFactory(VehicleInstockAuthModule module) {
    this.module = module;
  }

  @Override
  public InstockAuthContract.View get() {
    return provideView(module);
  }

  public static InstockAuthContract.View provideView(VehicleInstockAuthModule instance) {
    return provideViewNonNull(instance);
  }

  public static ServiceViewFactory create(VehicleInstockAuthModule module) {
    return new ServiceViewFactory(module);
  }

  public static InstockAuthContract.View provideViewNonNull(VehicleInstockAuthModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when getView
    // returns null, so a missing view fails at the first request rather than later in a presenter.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
