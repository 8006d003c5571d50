/*
 * Lets the dependency graph request the StubContract.View held by a VehicleReturnApplyModule
 * through the Factory interface, with a null check on each request.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.StubContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StubContract.View. Every get() returns the one view stored in the module.
 */
public final class VehicleReturnApplyModule_ProvideViewFactory implements Factory<StubContract.View> {
    private final VehicleReturnApplyModule module;
    public VehicleReturnApplyModule_ProvideViewFactory(VehicleReturnApplyModule module) {
        this.module = module;
    }

    /**
     * Goes through proxyProvideView so both static entry points apply the same check.
     */
    public static StubContract.View provideView(VehicleReturnApplyModule module) {
        return proxyProvideView(module);
    }
    public static VehicleReturnApplyModule_ProvideViewFactory create(VehicleReturnApplyModule module) {
        return new VehicleReturnApplyModule_ProvideViewFactory(module);
    }
    /**
     * Checked per call rather than when the factory is built. A null view in the module surfaces
     * only here, as a NullPointerException.
     */
    public static StubContract.View proxyProvideView(VehicleReturnApplyModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public StubContract.View getView() {
        return provideView(module);
    }

    @Override
    public StubContract.View get() {
        return getView();
    }

}
