/*
 * Declares an inject method that fills a TabMinePageFragment's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.fragment.TabMinePageFragment;

public interface TabMinePageComponent {
    void inject(TabMinePageFragment fragment);
}
