/*
 * Declares an inject method that fills a ModuleErpFragment's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.fragment.ModuleErpFragment;

public interface ModuleErpComponent {
    void inject(ModuleErpFragment fragment);
}
