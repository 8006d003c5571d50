/*
 * Declares one inject method taking a VehicleRansomAuthActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleRansomAuthActivity;

public interface VehicleRansomAuthInjector {
    void inject(VehicleRansomAuthActivity activity);
}
