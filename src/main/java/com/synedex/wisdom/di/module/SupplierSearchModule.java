package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.SupplierListAltContract;
import com.synedex.wisdom.mvp.model.SupplierSearchModel;

/**
 * Binds SupplierListAltContract: the view comes from the constructor and SupplierSearchModel is
 * exposed as its model.
 */
public class SupplierSearchModule {
    private SupplierListAltContract.View view;

    public SupplierSearchModule(SupplierListAltContract.View view) {
        this.view = view;
    }

    SupplierListAltContract.Model provideModel(SupplierSearchModel model) {
        return model;
    }

    SupplierListAltContract.View getView() {
        return view;
    }
}
