/*
 * Holds the EmptyContract.View from its constructor and offers it as a @Provides binding, together
 * with VehicleReturnFeeModel typed as EmptyContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.EmptyContract;
import com.synedex.wisdom.mvp.model.VehicleReturnFeeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleReturnFeeModule {
    private EmptyContract.View view;
    public VehicleReturnFeeModule(EmptyContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same model object it is given, typed as the contract.
     */
    @Provides
    EmptyContract.Model bindModel(VehicleReturnFeeModel model) {
        return model;
    }

    @Provides
    EmptyContract.View getView(){
        return view;
    }
}
