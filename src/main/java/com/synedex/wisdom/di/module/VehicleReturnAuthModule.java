/*
 * Stores the ReturnAuthContract.View passed in at construction and provides it as a @Provides
 * binding, along with VehicleReturnAuthModel typed as ReturnAuthContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ReturnAuthContract;
import com.synedex.wisdom.mvp.model.VehicleReturnAuthModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleReturnAuthModule {
    private ReturnAuthContract.View view;
    public VehicleReturnAuthModule(ReturnAuthContract.View view) {
        this.view = view;
    }

    /**
     * Returns the received model unchanged; the parameter type must implement
     * ReturnAuthContract.Model for this to compile.
     */
    @Provides
    ReturnAuthContract.Model bindModel(VehicleReturnAuthModel model) {
        return model;
    }

    @Provides
    ReturnAuthContract.View getView(){
        return view;
    }
}
