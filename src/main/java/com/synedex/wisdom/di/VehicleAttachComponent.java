/*
 * Holds only the inject method; no builder or provision methods are declared.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.fragment.VehicleAttachFragment;

/**
 * Single injection point; the caller passes the VehicleAttachFragment to be filled.
 */
public interface VehicleAttachComponent {
    void inject(VehicleAttachFragment fragment);
}
