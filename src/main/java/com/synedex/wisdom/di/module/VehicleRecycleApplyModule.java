/*
 * Dagger module for the recycle apply screen: it returns the View handed to its constructor and
 * exposes VehicleRecycleApplyModel as CustPackageByVehicleContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.CustPackageByVehicleContract;
import com.synedex.wisdom.mvp.model.VehicleRecycleApplyModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VehicleRecycleApplyModule {
    /**
     * Assigned once; a null here is only reported when the view factory checks it.
     */
    private CustPackageByVehicleContract.View view;

    /**
     * 构建VehicleRecycleApplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VehicleRecycleApplyModule(CustPackageByVehicleContract.View view) {
        this.view = view;
    }

    @Provides
    CustPackageByVehicleContract.View getView(){
        return this.view;
    }

    @Provides
    CustPackageByVehicleContract.Model asModel(VehicleRecycleApplyModel model){
        // Returns the same object, typed as the contract interface.
        return model;
    }

}
