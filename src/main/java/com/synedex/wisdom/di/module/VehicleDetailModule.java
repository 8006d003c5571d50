/*
 * Supplies a VehicleDataContract view and model to VehicleDetailViewFactory and
 * VehicleDetailModelFactory. The view stored at construction is returned as is, and the given
 * VehicleDetailModel is returned as the contract's Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleDataContract;
import com.synedex.wisdom.mvp.model.VehicleDetailModel;

/**
 * 构建VehicleDetailModule的时候,因为此类的构造函数中有参数,所以我们须在new时,手动传入相应的参数
 */
public class VehicleDetailModule {
    private VehicleDataContract.View view;

    /**
     * 构建VehicleDetailModule时,将View的实现类传进来,这样就可以提供View的实例给{@link #provideVehicleDetailView()}
     */
    public VehicleDetailModule(VehicleDataContract.View view) {
        this.view = view;
    }

    VehicleDataContract.View provideVehicleDetailView() {
        return this.view;
    }

    VehicleDataContract.Model provideVehicleDetilModel(VehicleDetailModel model) {
        return model;
    }

}
