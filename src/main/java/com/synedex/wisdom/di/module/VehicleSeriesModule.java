/*
 * Keeps the VehicleSeriesContract.View given at construction and exposes it as a @Provides
 * binding, plus VehicleSeriesModel typed as VehicleSeriesContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleSeriesContract;
import com.synedex.wisdom.mvp.model.VehicleSeriesModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleSeriesModule {
    private VehicleSeriesContract.View view;

    public VehicleSeriesModule(VehicleSeriesContract.View view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged; the parameter type must implement
     * VehicleSeriesContract.Model for this to compile.
     */
    @Provides
    VehicleSeriesContract.Model bindModel(VehicleSeriesModel model) {
        return model;
    }

    @Provides
    VehicleSeriesContract.View getView() {
        return view;
    }
}
