/*
 * Declares one inject method that supplies dependencies to SettingActivity.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.SettingActivity;

public interface SettingComponent {
    void inject(SettingActivity activity);
}
