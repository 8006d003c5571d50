/*
 * Supplies StubContract.Model. Every get() draws a VehicleReturnApplyModel from modelProvider and
 * passes it through the module's bindModel, which returns it untouched. Nothing is stored between
 * calls, so whether two calls share an instance depends on modelProvider.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.StubContract;
import com.synedex.wisdom.mvp.model.VehicleReturnApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VehicleReturnApplyModule_ProvideModelFactory
        implements Factory<StubContract.Model> {
    private final VehicleReturnApplyModule module;

    /**
     * Consulted once per get(); the constructor only stores it.
     */
    private final Provider<VehicleReturnApplyModel> modelProvider;

    public VehicleReturnApplyModule_ProvideModelFactory(
            VehicleReturnApplyModule module, Provider<VehicleReturnApplyModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Since bindModel returns its input as is, a NullPointerException with this message is thrown
     * only when the supplied model is null.
     */
    public static StubContract.Model provideModel(VehicleReturnApplyModule module, VehicleReturnApplyModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StubContract.Model provideModelFromProvider(
            VehicleReturnApplyModule module, Provider<VehicleReturnApplyModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Static counterpart of the constructor. It performs no null checks, so a null module or
     * provider fails later, at the first get().
     */
    public static VehicleReturnApplyModule_ProvideModelFactory create(
            VehicleReturnApplyModule module, Provider<VehicleReturnApplyModel> modelProvider) {
        return new VehicleReturnApplyModule_ProvideModelFactory(module, modelProvider);
    }


    public StubContract.Model getModel() {

        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public StubContract.Model get() {
        return getModel();
    }


}
