/*
 * Declares an inject method that fills a TabContactListFragment's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.fragment.TabContactListFragment;

public interface TabContactListComponent {
    void inject(TabContactListFragment fragment);
}
