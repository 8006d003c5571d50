/*
 * Declares one inject method that supplies VehicleInfoActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleInfoActivity;

public interface VehicleInfoComponent {
    void inject(VehicleInfoActivity activity);
}
