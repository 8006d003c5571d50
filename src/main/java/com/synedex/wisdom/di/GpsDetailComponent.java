/*
 * Declares injection into GPSDetailActivity and a chainable Builder. The Builder takes a
 * VehicleGpsRelationContract.View and an AppComponent, then builds the component.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.VehicleGpsRelationContract;
import com.synedex.wisdom.mvp.ui.activity.GPSDetailActivity;

public interface GpsDetailComponent {
    void inject(GPSDetailActivity activity);

    interface Builder {
        Builder view(VehicleGpsRelationContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        GpsDetailComponent build();
    }
}
