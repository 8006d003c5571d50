/*
 * Provides a ModuleAssetContract.Model each time get is called, by pulling a ModuleAssetModel from
 * the injected Provider and passing it through ModuleAssetModule.provideModuleAsset. The module
 * and provider are stored once at construction. The chain of get, provideInstance,
 * proxyProvideModuleAsset and provideModuleAsset runs afresh on every call.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ModuleAssetContract;
import com.synedex.wisdom.mvp.model.ModuleAssetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideModuleAssetFactory implements Factory {
    private final ModuleAssetModule module;
    private final Provider<ModuleAssetModel> modelProvider;

    public ProvideModuleAssetFactory(ModuleAssetModule moduleAssetModule, Provider<ModuleAssetModel> provider) {
        this.module = moduleAssetModule;
        this.modelProvider = provider;
    }

    public static ModuleAssetContract.Model provideModuleAsset(ModuleAssetModule moduleAssetModule, ModuleAssetModel moduleAssetModel) {
        // Throws NullPointerException with this message if the returned model is null, which with
        // this module happens only when the Provider yields null.
        return Preconditions.checkNotNull(moduleAssetModule.provideModuleAsset(moduleAssetModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModuleAssetContract.Model proxyProvideModuleAsset(ModuleAssetModule moduleAssetModule, Provider<ModuleAssetModel> provider) {
        // An exception from provider.get() propagates unchanged.
        return provideModuleAsset(moduleAssetModule, provider.get());
    }

    public static ProvideModuleAssetFactory create(ModuleAssetModule moduleAssetModule, Provider<ModuleAssetModel> provider) {
        return new ProvideModuleAssetFactory(moduleAssetModule, provider);
    }

    public ModuleAssetContract.Model provideInstance() {
        return proxyProvideModuleAsset(this.module, this.modelProvider);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
