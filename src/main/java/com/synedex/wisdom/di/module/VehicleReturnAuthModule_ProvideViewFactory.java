/*
 * Exposes the ReturnAuthContract.View held by a VehicleReturnAuthModule through the Factory
 * interface, verifying it is non-null on each request.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ReturnAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ReturnAuthContract.View. Every get() returns the one view stored in the module.
 */
public final class VehicleReturnAuthModule_ProvideViewFactory implements Factory<ReturnAuthContract.View> {
    private final VehicleReturnAuthModule module;
    public VehicleReturnAuthModule_ProvideViewFactory(VehicleReturnAuthModule module) {
        this.module = module;
    }

    /**
     * Delegates to proxyProvideView so one null check serves both static paths.
     */
    public static ReturnAuthContract.View provideView(VehicleReturnAuthModule module) {
        return proxyProvideView(module);
    }
    public static VehicleReturnAuthModule_ProvideViewFactory create(VehicleReturnAuthModule module) {
        return new VehicleReturnAuthModule_ProvideViewFactory(module);
    }
    /**
     * Checked at call time. A null view set in the module is not caught at construction, only
     * here, as a NullPointerException.
     */
    public static ReturnAuthContract.View proxyProvideView(VehicleReturnAuthModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public ReturnAuthContract.View getView() {
        return provideView(module);
    }

    @Override
    public ReturnAuthContract.View get() {
        return getView();
    }

}
