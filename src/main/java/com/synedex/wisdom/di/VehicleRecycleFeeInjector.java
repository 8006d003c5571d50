/*
 * Declares one inject method taking a VehicleRecycleFeeActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleFeeActivity;

public interface VehicleRecycleFeeInjector {
    void inject(VehicleRecycleFeeActivity activity);
}
