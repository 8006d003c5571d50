/*
 * Supplies the BacklogContract.Model binding. A caller holds one factory instance, and each get()
 * runs get, then getModel, then provideModelFromProvider, then provideModel. That chain pulls a
 * value from modelProvider and hands it to the module's asModel. Nothing is cached here, so
 * whether repeated calls yield the same object is up to modelProvider.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.BacklogContract;
import com.synedex.wisdom.mvp.model.BacklogListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds BacklogContract.Model by taking a BacklogListModel from modelProvider and passing it
 * through the module's asModel.
 */
@SuppressWarnings("unchecked")
public final class BacklogListModule_ProvideModelFactory
        implements Factory<BacklogContract.Model> {
    private final BacklogListModule module;

    /**
     * Queried on each get(), not at construction, so a failing provider only fails when the model
     * is first requested.
     */
    private final Provider<BacklogListModel> modelProvider;

    public BacklogListModule_ProvideModelFactory(
            BacklogListModule module, Provider<BacklogListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static BacklogContract.Model provideModel(BacklogListModule module, BacklogListModel model) {
        // Throws NullPointerException with this message if the module's asModel returns null, so
        // injection fails here.
        return Preconditions.checkNotNull(module.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BacklogContract.Model provideModelFromProvider(
            BacklogListModule module, Provider<BacklogListModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Equivalent to the constructor. Neither argument is checked for null here, so a null module
     * or provider surfaces as a NullPointerException only on the first get().
     */
    public static BacklogListModule_ProvideModelFactory create(
            BacklogListModule module, Provider<BacklogListModel> modelProvider) {
        return new BacklogListModule_ProvideModelFactory(module, modelProvider);
    }


    public BacklogContract.Model getModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public BacklogContract.Model get() {
        return getModel();
    }

}
