/*
 * Declares one inject method taking a VehicleReturnAuthActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleReturnAuthActivity;

public interface VehicleReturnAuthInjector {
    void inject(VehicleReturnAuthActivity activity);
}
