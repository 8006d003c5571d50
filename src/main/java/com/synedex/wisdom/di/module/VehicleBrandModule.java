/*
 * Supplies the vehicle-brand view and model to VehicleBrandViewFactory and
 * VehicleBrandModelFactory. The view stored at construction is returned as is, and the model from
 * the factory's provider is returned as the contract's Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleBrandContract;
import com.synedex.wisdom.mvp.model.VehicleBrandModel;

/**
 * 构建VehicleBrandModule的时候,因为此类的构造函数中有参数,所以我们须在new时,手动传入相应的参数
 */
public class VehicleBrandModule {
    private VehicleBrandContract.View view;

    /**
     * 构建VehicleBrandModule时,将View的实现类传进来,这样就可以提供View的实例给{@link #provideVehicleBrandView()}
     */
    public VehicleBrandModule(VehicleBrandContract.View view) {
        this.view = view;
    }

    VehicleBrandContract.View provideVehicleBrandView() {
        return this.view;
    }

    VehicleBrandContract.Model provideVehicleBrandModel(VehicleBrandModel model) {
        return model;
    }

}
