/*
 * Dagger module for the ransom apply screen: it returns the View passed in at construction and
 * maps VehicleRansomApplyModel onto CustVehiclePackageContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.CustVehiclePackageContract;
import com.synedex.wisdom.mvp.model.VehicleRansomApplyModel;
import dagger.Module;
import dagger.Provides;

@Module
public class VehicleRansomApplyModule {
    /**
     * Stored without a null check; the matching view factory reports a null on first use.
     */
    private CustVehiclePackageContract.View view;

    /**
     * 构建VehicleRansomApplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VehicleRansomApplyModule(CustVehiclePackageContract.View view) {
        this.view = view;
    }

    @Provides
    CustVehiclePackageContract.View getView(){
        return this.view;
    }

    @Provides
    CustVehiclePackageContract.Model asModel(VehicleRansomApplyModel model){
        // Same instance, seen through the contract interface.
        return model;
    }

}
