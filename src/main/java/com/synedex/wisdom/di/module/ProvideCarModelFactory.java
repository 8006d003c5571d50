/*
 * Supplies a CarModelContract.Model on each get call by pulling a CarModelModel from the injected
 * Provider and passing it through CarModelModule.provideCarModel. Control runs from get to
 * provideInstance, then proxyProvideCarModel, then provideCarModel. The result is null-checked
 * before it is returned.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.CarModelContract;
import com.synedex.wisdom.mvp.model.CarModelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCarModelFactory implements Factory {
    private final CarModelModule module;
    private final Provider<CarModelModel> modelProvider;

    public ProvideCarModelFactory(CarModelModule carModelModule, Provider<CarModelModel> provider) {
        this.module = carModelModule;
        this.modelProvider = provider;
    }

    public static CarModelContract.Model provideCarModel(CarModelModule carModelModule, CarModelModel carModelModel) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null, so callers never receive a null Model.
        return Preconditions.checkNotNull(carModelModule.provideCarModel(carModelModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CarModelContract.Model proxyProvideCarModel(CarModelModule carModelModule, Provider<CarModelModel> provider) {
        return provideCarModel(carModelModule, provider.get());
    }

    public static ProvideCarModelFactory create(CarModelModule carModelModule, Provider<CarModelModel> provider) {
        return new ProvideCarModelFactory(carModelModule, provider);
    }

    public CarModelContract.Model provideInstance() {
        return proxyProvideCarModel(this.module, this.modelProvider);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
