/*
 * Declares one inject method taking a VehicleRansomApplyActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleRansomApplyActivity;

/**
 * 赎回申请
 * */
public interface VehicleRansomApplyInjector {
    void inject(VehicleRansomApplyActivity activity);
}
