/*
 * Produces a ContactPersonContract.Model for each get call. It asks the stored Provider for a
 * ContactSearchModel, hands that to ContactSearchModule.provideContactSearch and null-checks the
 * result. The static create method and the public constructor build the same factory. The static
 * helpers let callers obtain a Model from a module and a provider without keeping a factory
 * instance.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ContactPersonContract;
import com.synedex.wisdom.mvp.model.ContactSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContactSearchFactory implements Factory {
    private final ContactSearchModule module;
    private final Provider<ContactSearchModel> modelProvider;

    public ProvideContactSearchFactory(ContactSearchModule contactSearchModule, Provider<ContactSearchModel> provider) {
        this.module = contactSearchModule;
        this.modelProvider = provider;
    }

    public static ContactPersonContract.Model provideContactSearch(ContactSearchModule contactSearchModule, ContactSearchModel contactSearchModel) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(contactSearchModule.provideContactSearch(contactSearchModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactPersonContract.Model proxyProvideContactSearch(ContactSearchModule contactSearchModule, Provider<ContactSearchModel> provider) {
        // provider.get() runs once per call, so whether repeated get calls share one
        // ContactSearchModel depends on the Provider passed in.
        return provideContactSearch(contactSearchModule, provider.get());
    }

    public static ProvideContactSearchFactory create(ContactSearchModule contactSearchModule, Provider<ContactSearchModel> provider) {
        return new ProvideContactSearchFactory(contactSearchModule, provider);
    }

    public ContactPersonContract.Model provideInstance() {
        return proxyProvideContactSearch(this.module, this.modelProvider);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
