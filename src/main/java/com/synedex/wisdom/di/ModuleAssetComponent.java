/*
 * Declares an inject method that fills a ModuleAssetFragment's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.fragment.ModuleAssetFragment;

public interface ModuleAssetComponent {
    void inject(ModuleAssetFragment fragment);
}
