/*
 * Keeps the RecycleAuthContract.View given at construction and exposes it as a @Provides binding,
 * along with VehicleRecycleAuthModel typed as RecycleAuthContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RecycleAuthContract;
import com.synedex.wisdom.mvp.model.VehicleRecycleAuthModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleRecycleAuthModule {
    private RecycleAuthContract.View view;
    public VehicleRecycleAuthModule(RecycleAuthContract.View view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged; the parameter type must implement RecycleAuthContract.Model
     * for this to compile.
     */
    @Provides
    RecycleAuthContract.Model bindModel(VehicleRecycleAuthModel model) {
        return model;
    }

    @Provides
    RecycleAuthContract.View getView(){
        return view;
    }
}
