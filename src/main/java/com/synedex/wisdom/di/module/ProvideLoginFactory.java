/*
 * Supplies a LoginContract.Model for each get call: a LoginModel is taken from the stored
 * Provider, passed through LoginModule.provideLogin and null-checked. create and the constructor
 * produce equivalent factories. The static methods let a caller skip the instance entirely.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.LoginContract;
import com.synedex.wisdom.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLoginFactory implements Factory {
    private final LoginModule module;
    private final Provider<LoginModel> modelProvider;

    public ProvideLoginFactory(LoginModule loginModule, Provider<LoginModel> provider) {
        this.module = loginModule;
        this.modelProvider = provider;
    }

    public static LoginContract.Model provideLogin(LoginModule loginModule, LoginModel loginModel) {
        // A null result from provideLogin, which here means a null LoginModel, ends in a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(loginModule.provideLogin(loginModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginContract.Model proxyProvideLogin(LoginModule loginModule, Provider<LoginModel> provider) {
        return provideLogin(loginModule, provider.get());
    }

    public static ProvideLoginFactory create(LoginModule loginModule, Provider<LoginModel> provider) {
        return new ProvideLoginFactory(loginModule, provider);
    }

    public LoginContract.Model provideInstance() {
        return proxyProvideLogin(this.module, this.modelProvider);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
