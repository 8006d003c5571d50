/*
 * Returns the LoginContract.View stored in a LoginModule each time get runs, passing through
 * provideInstance, proxyProvideLoginView and provideLoginView. Nothing is cached in the factory
 * itself.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoginViewFactory implements Factory {
    private final LoginModule module;

    public ProvideLoginViewFactory(LoginModule loginModule) {
        this.module = loginModule;
    }

    public static LoginContract.View proxyProvideLoginView(LoginModule loginModule) {
        return provideLoginView(loginModule);
    }

    public static ProvideLoginViewFactory create(LoginModule loginModule) {
        return new ProvideLoginViewFactory(loginModule);
    }

    public static LoginContract.View provideLoginView(LoginModule loginModule) {
        // checkNotNull turns a null view into a NullPointerException with this message, so a
        // module constructed with null fails on the first get.
        return Preconditions.checkNotNull(loginModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LoginContract.View provideInstance() {
        return proxyProvideLoginView(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
