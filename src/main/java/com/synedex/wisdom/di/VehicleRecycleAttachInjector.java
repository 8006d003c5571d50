/*
 * Declares one inject method taking a VehicleRecycleAttachActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleAttachActivity;

public interface VehicleRecycleAttachInjector {
    void inject(VehicleRecycleAttachActivity activity);
}
