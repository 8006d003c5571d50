/*
 * Declares one inject method taking a VehicleStockSearchActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleStockSearchActivity;

public interface VehicleStockSearchInjector {
    void inject(VehicleStockSearchActivity activity);
}
