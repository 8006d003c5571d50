/*
 * Keeps the SupplierListContract.View given at construction and binds SupplierListModel as
 * SupplierListContract.Model by returning it unchanged; a null view is accepted here and rejected
 * only by SupplierListViewFactory.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.synedex.wisdom.mvp.model.SupplierListModel;

public class SupplierListModule {
    private SupplierListContract.View view;

    public SupplierListModule(SupplierListContract.View view) {
        this.view = view;
    }

    SupplierListContract.Model provideModel(SupplierListModel model) {
        return model;
    }

    SupplierListContract.View getView() {
        return view;
    }
}
