/*
 * Supplies a BizAnnexContract view and model to VehicleAttachViewFactory and
 * VehicleAttachModelFactory. Each provide method returns what it was given: the view from
 * construction and the model from the factory's provider.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.BizAnnexContract;
import com.synedex.wisdom.mvp.model.VehicleAttachModel;

/**
 * 构建VehicleAttachModule的时候,因为此类的构造函数中有参数,所以我们须在new时,手动传入相应的参数
 */
public class VehicleAttachModule {
    private BizAnnexContract.View view;

    /**
     * 构建VehicleAttachModule时,将View的实现类传进来,这样就可以提供View的实例给{@link #provideVehicleDetailView()}
     */
    public VehicleAttachModule(BizAnnexContract.View view) {
        this.view = view;
    }

    BizAnnexContract.View provideVehicleDetailView() {
        return this.view;
    }

    BizAnnexContract.Model provideVehicleDetilModel(VehicleAttachModel model) {
        return model;
    }

}
