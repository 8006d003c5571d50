/*
 * Dagger module for the prepare-apply screen: the constructor's View is returned by getView, and
 * asModel binds VehiclePrepareModel to PrepareApplyContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.PrepareApplyContract;
import com.synedex.wisdom.mvp.model.VehiclePrepareModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VehiclePrepareModule {
    private PrepareApplyContract.View view;

    /**
     * 构建VehiclePrepareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VehiclePrepareModule(PrepareApplyContract.View view) {
        this.view = view;
    }

    @Provides
    PrepareApplyContract.View getView(){
        return this.view;
    }

    @Provides
    PrepareApplyContract.Model asModel(VehiclePrepareModel model){
        // Identity mapping that only changes the static type.
        return model;
    }

}
