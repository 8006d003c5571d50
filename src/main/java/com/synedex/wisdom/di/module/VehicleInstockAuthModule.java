/*
 * Keeps the InstockAuthContract view given at construction and returns it from getView. The model
 * method returns the VehicleInstockAuthModel it receives, which VehicleInstockAuthModelFactory
 * takes from its provider and null-checks.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.InstockAuthContract;
import com.synedex.wisdom.mvp.model.VehicleInstockAuthModel;

/**
 * 构建VehicleInstockAuthModule的时候,因为此类的构造函数中有参数,所以我们须在new时,手动传入相应的参数
 */
public class VehicleInstockAuthModule {
    private InstockAuthContract.View view;

    /**
     * 构建VehicleInstockAuthModule时,将View的实现类传进来,这样就可以提供View的实例给{@link #getView()}
     */
    public VehicleInstockAuthModule(InstockAuthContract.View view) {
        this.view = view;
    }

    InstockAuthContract.View getView() {
        return this.view;
    }

    InstockAuthContract.Model provideVehicleInstockAuthModel(VehicleInstockAuthModel model) {
        return model;
    }

}
