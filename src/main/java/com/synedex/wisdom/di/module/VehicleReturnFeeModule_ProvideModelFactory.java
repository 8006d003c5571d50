/*
 * Supplies EmptyContract.Model. Every get() fetches a VehicleReturnFeeModel from modelProvider and
 * passes it through the module's bindModel, which returns it unchanged. No result is cached, so
 * whether calls share an instance depends on modelProvider.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.EmptyContract;
import com.synedex.wisdom.mvp.model.VehicleReturnFeeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VehicleReturnFeeModule_ProvideModelFactory
        implements Factory<EmptyContract.Model> {
    private final VehicleReturnFeeModule module;

    /**
     * Asked for a model on each request, not when the factory is built.
     */
    private final Provider<VehicleReturnFeeModel> modelProvider;

    public VehicleReturnFeeModule_ProvideModelFactory(
            VehicleReturnFeeModule module, Provider<VehicleReturnFeeModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * bindModel returns its input as is, so a NullPointerException with this message arises only
     * if the provider gave null.
     */
    public static EmptyContract.Model provideModel(VehicleReturnFeeModule module, VehicleReturnFeeModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EmptyContract.Model provideModelFromProvider(
            VehicleReturnFeeModule module, Provider<VehicleReturnFeeModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Same as the constructor. Nulls are not rejected, so they fail at the first get().
     */
    public static VehicleReturnFeeModule_ProvideModelFactory create(
            VehicleReturnFeeModule module, Provider<VehicleReturnFeeModel> modelProvider) {
        return new VehicleReturnFeeModule_ProvideModelFactory(module, modelProvider);
    }


    public EmptyContract.Model getModel() {

        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public EmptyContract.Model get() {
        return getModel();
    }


}
