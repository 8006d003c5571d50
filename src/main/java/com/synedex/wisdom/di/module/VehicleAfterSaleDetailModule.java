/*
 * Hands the after-sale detail screen's view and model to VehicleAfterSaleDetailViewFactory and
 * VehicleAfterSaleDetailModelFactory. The view set in the constructor is returned as stored, and
 * the model comes already built from the model factory's provider.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.AfterSaleDetailContract;
import com.synedex.wisdom.mvp.model.VehicleAfterSaleDetailModel;

/**
 * 构建VehicleAfterSaleDetailModule的时候,因为此类的构造函数中有参数,所以我们须在new时,手动传入相应的参数
 */
public class VehicleAfterSaleDetailModule {
    private AfterSaleDetailContract.View view;

    /**
     * 构建VehicleAfterSaleDetailModule时,将View的实现类传进来,这样就可以提供View的实例给{@link #provideVehicleAfterSaleDetailView()}
     */
    public VehicleAfterSaleDetailModule(AfterSaleDetailContract.View view) {
        this.view = view;
    }

    /**
     * A null view passes through here, but the view factory's checkNotNull then throws.
     */
    AfterSaleDetailContract.View provideVehicleAfterSaleDetailView() {
        return this.view;
    }

    AfterSaleDetailContract.Model provideVehicleAfterSaleDetailModel(VehicleAfterSaleDetailModel model) {
        return model;
    }

}
