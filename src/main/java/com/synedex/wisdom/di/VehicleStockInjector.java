/*
 * Declares one inject method taking a VehicleStockActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleStockActivity;

public interface VehicleStockInjector {
    void inject(VehicleStockActivity activity);
}
