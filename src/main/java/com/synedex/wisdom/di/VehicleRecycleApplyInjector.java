/*
 * Declares one inject method taking a VehicleRecycleApplyActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleApplyActivity;

public interface VehicleRecycleApplyInjector {
    void inject(VehicleRecycleApplyActivity activity);
}
