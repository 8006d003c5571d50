/*
 * Keeps the FunctionBacklogContract.View passed to the constructor and binds ModuleErpModel as
 * FunctionBacklogContract.Model by returning it unchanged; the factories in this package call both
 * package-private methods.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.FunctionBacklogContract;
import com.synedex.wisdom.mvp.model.ModuleErpModel;

public class ModuleErpModule {
    private FunctionBacklogContract.View view;

    public ModuleErpModule(FunctionBacklogContract.View view) {
        this.view = view;
    }

    FunctionBacklogContract.Model provideModel(ModuleErpModel model) {
        return model;
    }

    FunctionBacklogContract.View getView() {
        return view;
    }
}
