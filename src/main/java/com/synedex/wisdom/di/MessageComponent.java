/*
 * Declares one inject method that supplies dependencies to MessageActivity.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.MessageActivity;

public interface MessageComponent {
    void inject(MessageActivity activity);
}
