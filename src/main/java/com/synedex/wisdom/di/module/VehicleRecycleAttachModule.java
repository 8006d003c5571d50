/*
 * Dagger module for the recycle attachment screen: getView returns the constructor's View, and
 * asModel binds VehicleRecycleAttachModel to RecycleApplyContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RecycleApplyContract;
import com.synedex.wisdom.mvp.model.VehicleRecycleAttachModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VehicleRecycleAttachModule {
    /**
     * Set once in the constructor without any null check.
     */
    private RecycleApplyContract.View view;

    /**
     * 构建VehicleRecycleAttachModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VehicleRecycleAttachModule(RecycleApplyContract.View view) {
        this.view = view;
    }

    @Provides
    RecycleApplyContract.View getView(){
        return this.view;
    }

    @Provides
    RecycleApplyContract.Model asModel(VehicleRecycleAttachModel model){
        // Identity binding that changes only the static type.
        return model;
    }

}
