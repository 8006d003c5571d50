/*
 * Declares one inject method that supplies dependencies to FeedbackActivity.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.FeedbackActivity;

public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
