/*
 * Holds only the inject method; no builder or provision methods are declared here.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.fragment.VehicleDetailFragment;

/**
 * Single injection point; the caller passes the VehicleDetailFragment to be filled.
 */
public interface VehicleDetailComponent {
    void inject(VehicleDetailFragment fragment);
}
