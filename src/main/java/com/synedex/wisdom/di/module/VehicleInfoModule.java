/*
 * Supplies the vehicle-info view and model to VehicleInfoViewFactory and VehicleInfoModelFactory.
 * The constructor's view is returned unchanged, and the VehicleInfoModel from the factory's
 * provider is returned as the contract's Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleInfoContract;
import com.synedex.wisdom.mvp.model.VehicleInfoModel;

/**
 * 构建VehicleInfoModule的时候,因为此类的构造函数中有参数,所以我们须在new时,手动传入相应的参数
 */
public class VehicleInfoModule {
    private VehicleInfoContract.View view;

    /**
     * 构建VehicleInfoModule时,将View的实现类传进来,这样就可以提供View的实例给{@link #provideVehicleInfoView()}
     */
    public VehicleInfoModule(VehicleInfoContract.View view) {
        this.view = view;
    }

    VehicleInfoContract.View provideVehicleInfoView() {
        return this.view;
    }

    VehicleInfoContract.Model provideVehicleInfoModel(VehicleInfoModel model) {
        return model;
    }

}
