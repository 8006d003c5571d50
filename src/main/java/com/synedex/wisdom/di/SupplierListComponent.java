/*
 * Declares one inject method that supplies SupplierListActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.SupplierListActivity;

public interface SupplierListComponent {
    void inject(SupplierListActivity activity);
}
