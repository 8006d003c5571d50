/*
 * Declares the single inject method that supplies LoginActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.LoginActivity;

public interface LoginComponent {
    void inject(LoginActivity activity);
}
