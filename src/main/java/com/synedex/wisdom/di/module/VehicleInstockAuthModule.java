package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.InstockAuthContract;
import com.synedex.wisdom.mvp.model.VehicleInstockAuthModel;

/**
 * 构建VehicleInstockAuthModule的时候,因为此类的构造函数中有参数,所以我们须在new时,手动传入相应的参数
 */
public class VehicleInstockAuthModule {
    /**
     * Set only by the constructor. The view provider returns this same reference on every call.
     */
    private InstockAuthContract.View2 view;

    /**
     * 构建VehicleInstockAuthModule时,将View的实现类传进来,这样就可以提供View的实例给{@link #provideVehicleInstockAuthView()}
     */
    public VehicleInstockAuthModule(InstockAuthContract.View2 view) {
        this.view = view;
    }

    InstockAuthContract.View2 provideVehicleInstockAuthView() {
        return this.view;
    }

    InstockAuthContract.Model provideVehicleInstockAuthModel(VehicleInstockAuthModel model) {
        // Returns the model unchanged, exposed as the contract type.
        return model;
    }

}
