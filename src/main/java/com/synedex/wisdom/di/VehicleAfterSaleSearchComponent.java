/*
 * Declares one inject method that supplies VehicleAfterSaleSearchActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;

public interface VehicleAfterSaleSearchComponent {
    void inject(VehicleAfterSaleSearchActivity activity);
}
