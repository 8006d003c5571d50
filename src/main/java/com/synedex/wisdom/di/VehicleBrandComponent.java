/*
 * Lets one component inject either VehicleBrandActivity or VehicleBrandFragment, so both screens
 * can share a single graph.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehicleBrandActivity;
import com.synedex.wisdom.mvp.ui.fragment.VehicleBrandFragment;

public interface VehicleBrandComponent {
    /**
     * Two overloads; Java picks one at compile time by the argument's static type.
     */
    void inject(VehicleBrandActivity activity);

    void inject(VehicleBrandFragment fragment);
}
