/*
 * Stores the ReservedContract.View passed to its constructor and offers it as a @Provides binding,
 * together with VehicleRecycleFeeModel typed as ReservedContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ReservedContract;
import com.synedex.wisdom.mvp.model.VehicleRecycleFeeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleRecycleFeeModule {
    private ReservedContract.View view;
    public VehicleRecycleFeeModule(ReservedContract.View view) {
        this.view = view;
    }

    /**
     * Hands back the same reference it receives, only widened to the contract type.
     */
    @Provides
    ReservedContract.Model bindModel(VehicleRecycleFeeModel model) {
        return model;
    }

    @Provides
    ReservedContract.View getView(){
        return view;
    }
}
