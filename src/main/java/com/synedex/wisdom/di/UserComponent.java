/*
 * Declares one inject method that supplies dependencies to UserActivity.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.UserActivity;

public interface UserComponent {
    void inject(UserActivity activity);
}
