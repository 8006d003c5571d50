package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.synedex.wisdom.mvp.model.SupplierSearchModel;

/**
 * Binds SupplierListContract: the view comes from the constructor and SupplierSearchModel is
 * exposed as its model.
 */
public class SupplierSearchModule {
    private SupplierListContract.View view;

    public SupplierSearchModule(SupplierListContract.View view) {
        this.view = view;
    }

    SupplierListContract.Model provideModel(SupplierSearchModel model) {
        return model;
    }

    SupplierListContract.View getView() {
        return view;
    }
}
