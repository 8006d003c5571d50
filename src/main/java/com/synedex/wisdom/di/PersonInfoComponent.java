/*
 * Declares one inject method that supplies PersonInfoActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.PersonInfoActivity;

public interface PersonInfoComponent {
    void inject(PersonInfoActivity activity);
}
