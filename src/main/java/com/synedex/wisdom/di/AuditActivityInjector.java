/*
 * Declares one inject hook that fills in an AuditActivity's dependencies.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.ui.activity.AuditActivity;

public interface AuditActivityInjector {

    void inject(AuditActivity instance);
}
