/*
 * Dagger module for the in-stock apply screen: the View passed to the constructor is returned by
 * getView, and asModel publishes VehicleInstockModel as InstockApplyContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.InstockApplyContract;
import com.synedex.wisdom.mvp.model.VehicleInstockModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VehicleInstockModule {
    private InstockApplyContract.View view;

    /**
     * 构建VehicleInstockModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VehicleInstockModule(InstockApplyContract.View view) {
        this.view = view;
    }

    @Provides
    InstockApplyContract.View getView(){
        return this.view;
    }

    @Provides
    InstockApplyContract.Model asModel(VehicleInstockModel model){
        // Same object back, typed as the contract interface.
        return model;
    }

}
