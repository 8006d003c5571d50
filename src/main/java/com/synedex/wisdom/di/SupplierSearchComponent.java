/*
 * Declares one inject method that supplies SupplierSearchActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.SupplierSearchActivity;

public interface SupplierSearchComponent {
    void inject(SupplierSearchActivity activity);
}
