/*
 * Supplies ReturnAuthContract.Model. Each get() takes a VehicleReturnAuthModel from modelProvider
 * and routes it through the module's bindModel, which hands back the same reference. The factory
 * stores no result between calls, so instance identity is governed by modelProvider.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ReturnAuthContract;
import com.synedex.wisdom.mvp.model.VehicleReturnAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VehicleReturnAuthModule_ProvideModelFactory
        implements Factory<ReturnAuthContract.Model> {
    private final VehicleReturnAuthModule module;
    /**
     * Queried once per get(); the constructor never calls it.
     */
    private final Provider<VehicleReturnAuthModel> modelProvider;

    public VehicleReturnAuthModule_ProvideModelFactory(
            VehicleReturnAuthModule module, Provider<VehicleReturnAuthModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * With bindModel returning its argument unchanged, this check fails only for a null model from
     * the provider. It then throws a NullPointerException with this message.
     */
    public static ReturnAuthContract.Model provideModel(VehicleReturnAuthModule module, VehicleReturnAuthModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReturnAuthContract.Model provideModelFromProvider(
            VehicleReturnAuthModule module, Provider<VehicleReturnAuthModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Mirrors the constructor. No null checks are made, so a null module or provider breaks only
     * at the first get().
     */
    public static VehicleReturnAuthModule_ProvideModelFactory create(
            VehicleReturnAuthModule module, Provider<VehicleReturnAuthModel> modelProvider) {
        return new VehicleReturnAuthModule_ProvideModelFactory(module, modelProvider);
    }


    public ReturnAuthContract.Model getModel() {

        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public ReturnAuthContract.Model get() {
        return getModel();
    }


}
