/*
 * Keeps the ReturnApplyContract.View given at construction and publishes it as a @Provides
 * binding, together with VehicleReturnAttachModel typed as ReturnApplyContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ReturnApplyContract;
import com.synedex.wisdom.mvp.model.VehicleReturnAttachModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleReturnAttachModule {
    private ReturnApplyContract.View view;
    public VehicleReturnAttachModule(ReturnApplyContract.View view) {
        this.view = view;
    }

    /**
     * Passes its argument back unchanged; the parameter type must implement
     * ReturnApplyContract.Model for this to compile.
     */
    @Provides
    ReturnApplyContract.Model bindModel(VehicleReturnAttachModel model) {
        return model;
    }

    @Provides
    ReturnApplyContract.View getView(){
        return view;
    }
}
