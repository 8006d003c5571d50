/*
 * Declares one inject method taking a VehicleRansomFeeActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleRansomFeeActivity;

/**
 * 赎回应收列表
 * */
public interface VehicleRansomFeeInjector {
    void inject(VehicleRansomFeeActivity activity);
}
