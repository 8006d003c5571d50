package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleStockListContract;
import com.synedex.wisdom.mvp.model.VehicleStockSearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds VehicleStockSearchModel as VehicleStockListContract.Model and hands out the view passed to
 * the constructor.
 */
@Module
public class VehicleStockSearchModule {
    private VehicleStockListContract.View2 view;

    public VehicleStockSearchModule(VehicleStockListContract.View2 view) {
        this.view = view;
    }

    @Provides
    VehicleStockListContract.Model bindModel(VehicleStockSearchModel model) {
        return model;
    }

    @Provides
    VehicleStockListContract.View2 getView() {
        return view;
    }
}
