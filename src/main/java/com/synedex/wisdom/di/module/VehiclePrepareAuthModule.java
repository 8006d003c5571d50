/*
 * Dagger module for the prepare-authorization screen: getView returns the View passed to the
 * constructor, and asModel exposes VehiclePrepareAuthModel as PrepareAuthContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.PrepareAuthContract;
import com.synedex.wisdom.mvp.model.VehiclePrepareAuthModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VehiclePrepareAuthModule {
    private PrepareAuthContract.View view;

    /**
     * 构建VehiclePrepareAuthModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VehiclePrepareAuthModule(PrepareAuthContract.View view) {
        this.view = view;
    }

    @Provides
    PrepareAuthContract.View getView(){
        return this.view;
    }

    @Provides
    PrepareAuthContract.Model asModel(VehiclePrepareAuthModel model){
        // Returns its argument; no new object is made.
        return model;
    }

}
