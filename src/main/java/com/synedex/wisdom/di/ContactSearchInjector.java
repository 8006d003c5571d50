/*
 * Declares one inject method taking a ContactSearchActivity, for a component to implement.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.ContactSearchActivity;

public interface ContactSearchInjector {
    void inject(ContactSearchActivity activity);
}
