/*
 * Supplies ReservedContract.Model. Each get() goes through getModel and provideModelFromProvider,
 * pulls a VehicleRecycleFeeModel from modelProvider, and routes it through the module's bindModel,
 * which returns it unchanged. The factory holds no result of its own between calls.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ReservedContract;
import com.synedex.wisdom.mvp.model.VehicleRecycleFeeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VehicleRecycleFeeModule_ProvideModelFactory
        implements Factory<ReservedContract.Model> {
    private final VehicleRecycleFeeModule module;

    /**
     * Asked for a model on every get(), never during construction.
     */
    private final Provider<VehicleRecycleFeeModel> modelProvider;

    public VehicleRecycleFeeModule_ProvideModelFactory(
            VehicleRecycleFeeModule module, Provider<VehicleRecycleFeeModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * bindModel passes its argument straight back, so this check trips only if the model given in
     * was null. It then throws a NullPointerException with the quoted message.
     */
    public static ReservedContract.Model provideModel(VehicleRecycleFeeModule module, VehicleRecycleFeeModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReservedContract.Model provideModelFromProvider(
            VehicleRecycleFeeModule module, Provider<VehicleRecycleFeeModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Behaves like the constructor. Null arguments are not rejected here; they cause a
     * NullPointerException at the first get().
     */
    public static VehicleRecycleFeeModule_ProvideModelFactory create(
            VehicleRecycleFeeModule module, Provider<VehicleRecycleFeeModel> modelProvider) {
        return new VehicleRecycleFeeModule_ProvideModelFactory(module, modelProvider);
    }


    public ReservedContract.Model getModel() {

        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public ReservedContract.Model get() {
        return getModel();
    }


}
