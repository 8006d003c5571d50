/*
 * Declares one inject method taking a VehicleReturnAttachActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleReturnAttachActivity;

public interface VehicleReturnAttachInjector {
    void inject(VehicleReturnAttachActivity activity);
}
