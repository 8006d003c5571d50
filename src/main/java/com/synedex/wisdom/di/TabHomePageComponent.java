/*
 * Declares an inject method that fills a TabHomePageFragment's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.fragment.TabHomePageFragment;

public interface TabHomePageComponent {
    void inject(TabHomePageFragment fragment);
}
