/*
 * Keeps the VehicleStockListContract.View passed at construction and publishes it as a @Provides
 * binding. It also binds VehicleStockSearchModel as VehicleStockListContract.Model, so the search
 * model serves the list contract.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleStockListContract;
import com.synedex.wisdom.mvp.model.VehicleStockSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleStockSearchModule {
    private VehicleStockListContract.View view;

    public VehicleStockSearchModule(VehicleStockListContract.View view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged; VehicleStockSearchModel must implement
     * VehicleStockListContract.Model for this to compile.
     */
    @Provides
    VehicleStockListContract.Model bindModel(VehicleStockSearchModel model) {
        return model;
    }

    @Provides
    VehicleStockListContract.View getView() {
        return view;
    }
}
