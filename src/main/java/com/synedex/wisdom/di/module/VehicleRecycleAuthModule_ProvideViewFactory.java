/*
 * Wraps a VehicleRecycleAuthModule so that the view it was built with can be requested through the
 * Factory interface, with a non-null check on every request.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RecycleAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RecycleAuthContract.View. Every get() returns the one view stored in the module.
 */
public final class VehicleRecycleAuthModule_ProvideViewFactory implements Factory<RecycleAuthContract.View> {
    private final VehicleRecycleAuthModule module;
    public VehicleRecycleAuthModule_ProvideViewFactory(VehicleRecycleAuthModule module) {
        this.module = module;
    }

    /**
     * Delegates to proxyProvideView, so the static path and the instance path share one null
     * check.
     */
    public static RecycleAuthContract.View provideView(VehicleRecycleAuthModule module) {
        return proxyProvideView(module);
    }
    public static VehicleRecycleAuthModule_ProvideViewFactory create(VehicleRecycleAuthModule module) {
        return new VehicleRecycleAuthModule_ProvideViewFactory(module);
    }
    /**
     * The check runs on each call, not at construction. A module made with a null view therefore
     * fails only when the view is first asked for, with a NullPointerException.
     */
    public static RecycleAuthContract.View proxyProvideView(VehicleRecycleAuthModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public RecycleAuthContract.View getView() {
        return provideView(module);
    }

    @Override
    public RecycleAuthContract.View get() {
        return getView();
    }

}
