/*
 * Declares one inject method taking a VehicleReturnFeeActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleReturnFeeActivity;

/**
 * 车辆退车应收款列表
 */
public interface VehicleReturnFeeInjector {
    void inject(VehicleReturnFeeActivity activity);
}
