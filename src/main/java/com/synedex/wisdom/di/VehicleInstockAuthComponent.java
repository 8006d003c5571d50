/*
 * Declares one inject method that supplies VehicleInstockAuthActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleInstockAuthActivity;

public interface VehicleInstockAuthComponent {
    void inject(VehicleInstockAuthActivity activity);
}
