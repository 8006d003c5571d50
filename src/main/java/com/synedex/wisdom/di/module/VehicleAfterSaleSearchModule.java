/*
 * Hands the after-sale search screen's view and model to VehicleAfterSaleSearchViewFactory and
 * VehicleAfterSaleSearchModelFactory. The view given to the constructor is returned unchanged, and
 * the model from the factory's provider is returned as the contract's Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleAfterSaleSearchContract;
import com.synedex.wisdom.mvp.model.VehicleAfterSaleSearchModel;

/**
 * 构建VehicleAfterSaleSearchModule的时候,因为此类的构造函数中有参数,所以我们须在new时,手动传入相应的参数
 */
public class VehicleAfterSaleSearchModule {
    private VehicleAfterSaleSearchContract.View view;

    /**
     * 构建VehicleAfterSaleSearchModule时,将View的实现类传进来,这样就可以提供View的实例给{@link #provideVehicleAfterSaleSearchView()}
     */
    public VehicleAfterSaleSearchModule(VehicleAfterSaleSearchContract.View view) {
        this.view = view;
    }

    VehicleAfterSaleSearchContract.View provideVehicleAfterSaleSearchView() {
        return this.view;
    }

    /**
     * No wrapping or copying: the caller gets the same instance back.
     */
    VehicleAfterSaleSearchContract.Model provideVehicleAfterSaleSearchModel(VehicleAfterSaleSearchModel model) {
        return model;
    }

}
