/*
 * Dagger module for the ransom authorization screen: getView yields the constructor's View, and
 * asModel offers VehicleRansomAuthModel as RansomAuthContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RansomAuthContract;
import com.synedex.wisdom.mvp.model.VehicleRansomAuthModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VehicleRansomAuthModule {
    private RansomAuthContract.View view;

    /**
     * 构建VehicleRansomAuthModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VehicleRansomAuthModule(RansomAuthContract.View view) {
        this.view = view;
    }

    @Provides
    RansomAuthContract.View getView(){
        return this.view;
    }

    @Provides
    RansomAuthContract.Model asModel(VehicleRansomAuthModel model){
        // Returns the argument itself, typed as the contract.
        return model;
    }

}
