/*
 * Declares one inject method taking a VehicleReturnApplyActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleReturnApplyActivity;

public interface VehicleReturnApplyInjector {
    void inject(VehicleReturnApplyActivity activity);
}
