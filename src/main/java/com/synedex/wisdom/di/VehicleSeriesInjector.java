/*
 * Declares two inject overloads, one for VehicleSeriesActivity and one for VehicleSeriesFragment,
 * for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleSeriesActivity;
import com.synedex.wisdom.mvp.ui.fragment.VehicleSeriesFragment;

/**
 * 车系
 * */
public interface VehicleSeriesInjector {
    void inject(VehicleSeriesActivity activity);
    void inject(VehicleSeriesFragment fragment);
}
