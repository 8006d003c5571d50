/*
 * Declares the single inject method that supplies EditVehicleInfoActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.EditVehicleInfoActivity;

public interface EditVehicleInfoComponent {
    void inject(EditVehicleInfoActivity activity);
}
