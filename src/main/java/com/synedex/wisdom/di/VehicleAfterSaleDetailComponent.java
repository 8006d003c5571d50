/*
 * Declares one inject method that supplies VehicleAfterSaleDetailActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleDetailActivity;

public interface VehicleAfterSaleDetailComponent {
    void inject(VehicleAfterSaleDetailActivity activity);
}
