/*
 * Stores the VehicleStockContract.View passed to its constructor and offers it as a @Provides
 * binding, along with VehicleStockModel typed as VehicleStockContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleStockContract;
import com.synedex.wisdom.mvp.model.VehicleStockModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleStockModule {
    private VehicleStockContract.View view;
    public VehicleStockModule(VehicleStockContract.View view) {
        this.view = view;
    }

    /**
     * Hands back the same model reference, only widened to the contract type.
     */
    @Provides
    VehicleStockContract.Model bindModel(VehicleStockModel model) {
        return model;
    }

    @Provides
    VehicleStockContract.View getView(){
        return view;
    }
}
