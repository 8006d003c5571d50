/*
 * Holds the ModuleAssetContract view set by the constructor and serves it through getView.
 * provideModuleAsset returns the same ModuleAssetModel object it is given, as
 * ModuleAssetContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ModuleAssetContract;
import com.synedex.wisdom.mvp.model.ModuleAssetModel;

public class ModuleAssetModule {
    private ModuleAssetContract.View view;

    public ModuleAssetModule(ModuleAssetContract.View view) {
        this.view = view;
    }

    ModuleAssetContract.Model provideModuleAsset(ModuleAssetModel model) {
        return model;
    }

    ModuleAssetContract.View getView() {
        return view;
    }
}
