/*
 * Dagger module for vehicle location search: it keeps the View handed to its constructor for
 * getView and binds VehicleLocationSearchModel to VehicleLocationContract.Model through asModel.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleLocationContract;
import com.synedex.wisdom.mvp.model.VehicleLocationSearchModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VehicleLocationSearchModule {
    /**
     * Held for the module's lifetime; a null here is only caught by the view factory's check.
     */
    private VehicleLocationContract.View view;

    /**
     * 构建VehicleLocationSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VehicleLocationSearchModule(VehicleLocationContract.View view) {
        this.view = view;
    }

    @Provides
    VehicleLocationContract.View getView(){
        return this.view;
    }

    @Provides
    VehicleLocationContract.Model asModel(VehicleLocationSearchModel model){
        // Identity binding: the concrete model is returned unchanged as the contract type.
        return model;
    }

}
