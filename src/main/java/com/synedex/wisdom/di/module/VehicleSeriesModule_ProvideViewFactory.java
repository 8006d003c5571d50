/*
 * Makes the VehicleSeriesContract.View held by a VehicleSeriesModule available through the Factory
 * interface, checking it for null on each request.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleSeriesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VehicleSeriesContract.View. Every get() returns the one view stored in the module.
 */
public final class VehicleSeriesModule_ProvideViewFactory implements Factory<VehicleSeriesContract.View> {
    private final VehicleSeriesModule module;
    public VehicleSeriesModule_ProvideViewFactory(VehicleSeriesModule module) {
        this.module = module;
    }

    /**
     * Delegates to proxyProvideView, keeping one null check for both static entry points.
     */
    public static VehicleSeriesContract.View provideView(VehicleSeriesModule module) {
        return proxyProvideView(module);
    }
    public static VehicleSeriesModule_ProvideViewFactory create(VehicleSeriesModule module) {
        return new VehicleSeriesModule_ProvideViewFactory(module);
    }
    /**
     * The check runs at request time, not construction. A module given a null view fails here,
     * with a NullPointerException carrying this message.
     */
    public static VehicleSeriesContract.View proxyProvideView(VehicleSeriesModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public VehicleSeriesContract.View getView() {
        return provideView(module);
    }

    @Override
    public VehicleSeriesContract.View get() {
        return getView();
    }

}
