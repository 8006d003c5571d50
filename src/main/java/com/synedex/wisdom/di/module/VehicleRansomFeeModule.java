/*
 * Dagger module for the ransom fee screen: the constructor's View is returned by getView, and
 * asModel binds VehicleRansomFeeModel to RansomApplyContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RansomApplyContract;
import com.synedex.wisdom.mvp.model.VehicleRansomFeeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VehicleRansomFeeModule {
    private RansomApplyContract.View view;

    /**
     * 构建VehicleRansomFeeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VehicleRansomFeeModule(RansomApplyContract.View view) {
        this.view = view;
    }

    @Provides
    RansomApplyContract.View getView(){
        return this.view;
    }

    @Provides
    RansomApplyContract.Model asModel(VehicleRansomFeeModel model){
        // No conversion happens; only the static type widens.
        return model;
    }

}
