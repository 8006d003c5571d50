/*
 * Holds only the inject method for VehiclePrepareAuthActivity; no builder is declared.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareAuthActivity;

/**
 * Single injection point; the caller passes the VehiclePrepareAuthActivity to be filled.
 */
public interface VehiclePrepareAuthComponent {
    void inject(VehiclePrepareAuthActivity activity);
}
