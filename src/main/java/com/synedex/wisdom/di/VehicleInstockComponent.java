/*
 * Declares one inject method that supplies VehicleInstockActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleInstockActivity;

public interface VehicleInstockComponent {
    void inject(VehicleInstockActivity activity);
}
