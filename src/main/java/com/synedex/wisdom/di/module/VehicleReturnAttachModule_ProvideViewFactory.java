/*
 * Turns a VehicleReturnAttachModule into a Factory for its stored ReturnApplyContract.View,
 * checking the view for null whenever it is requested.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ReturnApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ReturnApplyContract.View. Every get() returns the one view stored in the module.
 */
public final class VehicleReturnAttachModule_ProvideViewFactory implements Factory<ReturnApplyContract.View> {
    private final VehicleReturnAttachModule module;
    public VehicleReturnAttachModule_ProvideViewFactory(VehicleReturnAttachModule module) {
        this.module = module;
    }

    /**
     * Routes through proxyProvideView so the static and instance paths share the single null
     * check.
     */
    public static ReturnApplyContract.View provideView(VehicleReturnAttachModule module) {
        return proxyProvideView(module);
    }
    public static VehicleReturnAttachModule_ProvideViewFactory create(VehicleReturnAttachModule module) {
        return new VehicleReturnAttachModule_ProvideViewFactory(module);
    }
    /**
     * The check runs on each request, not at construction, so a module created with a null view
     * fails only here, with a NullPointerException.
     */
    public static ReturnApplyContract.View proxyProvideView(VehicleReturnAttachModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public ReturnApplyContract.View getView() {
        return provideView(module);
    }

    @Override
    public ReturnApplyContract.View get() {
        return getView();
    }

}
