/*
 * Wraps a ContactSearchModule so that get returns its ContactPersonContract.View, passing through
 * provideInstance, proxyProvideContactSearchView and provideContactSearchView. The factory holds
 * no view of its own. It reads the module on every call, so it sees whatever the module stores at
 * that moment.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ContactPersonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContactSearchViewFactory implements Factory {
    private final ContactSearchModule module;

    public ProvideContactSearchViewFactory(ContactSearchModule contactSearchModule) {
        this.module = contactSearchModule;
    }

    public static ContactPersonContract.View proxyProvideContactSearchView(ContactSearchModule contactSearchModule) {
        return provideContactSearchView(contactSearchModule);
    }

    public static ProvideContactSearchViewFactory create(ContactSearchModule contactSearchModule) {
        return new ProvideContactSearchViewFactory(contactSearchModule);
    }

    public static ContactPersonContract.View provideContactSearchView(ContactSearchModule contactSearchModule) {
        // If getView returns null, checkNotNull throws a NullPointerException with this message
        // instead of returning null.
        return Preconditions.checkNotNull(contactSearchModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ContactPersonContract.View provideInstance() {
        return proxyProvideContactSearchView(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
