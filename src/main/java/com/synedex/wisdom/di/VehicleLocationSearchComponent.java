/*
 * Declares one inject method that supplies VehicleLocationSearchActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleLocationSearchActivity;

public interface VehicleLocationSearchComponent {
    void inject(VehicleLocationSearchActivity activity);
}
