/*
 * Declares one inject method taking a VehicleRecycleAuthActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleAuthActivity;

public interface VehicleRecycleAuthInjector {
    void inject(VehicleRecycleAuthActivity activity);
}
