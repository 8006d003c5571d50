/*
 * Declares one inject method taking a VehiclePrepareActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareActivity;

/**
 * 车辆准备
 */
public interface VehiclePrepareInjector {
    void inject(VehiclePrepareActivity activity);
}
