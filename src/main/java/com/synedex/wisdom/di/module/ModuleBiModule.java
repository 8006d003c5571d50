/*
 * Keeps the ModuleBiContract.View given at construction and binds ModuleBiModel as
 * ModuleBiContract.Model by returning it unchanged; a null view is accepted here and rejected only
 * when ModuleBiViewFactory reads it.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ModuleBiContract;
import com.synedex.wisdom.mvp.model.ModuleBiModel;

public class ModuleBiModule {
    private ModuleBiContract.View view;

    public ModuleBiModule(ModuleBiContract.View view) {
        this.view = view;
    }

    ModuleBiContract.Model provideModel(ModuleBiModel model) {
        return model;
    }

    ModuleBiContract.View getView() {
        return view;
    }
}
