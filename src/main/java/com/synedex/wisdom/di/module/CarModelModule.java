/*
 * Holds a CarModelContract view given at construction and hands it, plus a CarModelModel typed as
 * the contract's Model, to the factory classes that call it.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.CarModelContract;
import com.synedex.wisdom.mvp.model.CarModelModel;

public class CarModelModule {
    private CarModelContract.View view;

    public CarModelModule(CarModelContract.View view) {
        this.view = view;
    }

    CarModelContract.Model provideCarModel(CarModelModel model) {
        return model;
    }

    CarModelContract.View getView() {
        return view;
    }
}
