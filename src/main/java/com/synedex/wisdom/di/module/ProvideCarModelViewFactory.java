/*
 * Returns the CarModelContract.View stored in a CarModelModule each time get is called, routing
 * through provideInstance, proxyProvideCarModelView and provideCarModelView. No new view is built:
 * every call yields whatever getView returns at that moment.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.CarModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCarModelViewFactory implements Factory {
    private final CarModelModule module;

    public ProvideCarModelViewFactory(CarModelModule carModelModule) {
        this.module = carModelModule;
    }

    public static CarModelContract.View proxyProvideCarModelView(CarModelModule carModelModule) {
        return provideCarModelView(carModelModule);
    }

    public static ProvideCarModelViewFactory create(CarModelModule carModelModule) {
        return new ProvideCarModelViewFactory(carModelModule);
    }

    public static CarModelContract.View provideCarModelView(CarModelModule carModelModule) {
        // A null view, for example from a module constructed with null, fails here with a
        // NullPointerException rather than being returned.
        return Preconditions.checkNotNull(carModelModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CarModelContract.View provideInstance() {
        return proxyProvideCarModelView(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
