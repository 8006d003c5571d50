/*
 * Holds the StubContract.View handed to its constructor and exposes it as a @Provides binding,
 * plus VehicleReturnApplyModel typed as StubContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.StubContract;
import com.synedex.wisdom.mvp.model.VehicleReturnApplyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleReturnApplyModule {
    private StubContract.View view;
    public VehicleReturnApplyModule(StubContract.View view) {
        this.view = view;
    }

    /**
     * Returns the given model itself; only the static type changes.
     */
    @Provides
    StubContract.Model bindModel(VehicleReturnApplyModel model) {
        return model;
    }

    @Provides
    StubContract.View getView(){
        return view;
    }
}
