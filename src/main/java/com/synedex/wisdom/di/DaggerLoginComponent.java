/*
 * Builds the login screen's object graph and injects its presenter into LoginActivity. A caller
 * gets a Builder, supplies a LoginModule and the app component, and calls build(). The constructor
 * then runs initialize once. initialize chains the providers so that the model feeds the module's
 * contract model, and that model, the module's view and the app-level services feed the presenter.
 * Objects derived from the module are cached for each component instance, while app-level objects
 * are fetched from the app component on every request. inject(LoginActivity) takes the cached
 * presenter and hands it to the activity.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.LoginModule;
import com.synedex.wisdom.di.module.ProvideLoginFactory;
import com.synedex.wisdom.di.module.ProvideLoginViewFactory;
import com.synedex.wisdom.mvp.contract.LoginContract;
import com.synedex.wisdom.mvp.model.LoginModel;
import com.synedex.wisdom.mvp.model.LoginModelFactory;
import com.synedex.wisdom.mvp.presenter.LoginPresenter;
import com.synedex.wisdom.mvp.presenter.LoginPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.LoginActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 登录
 */
@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Wraps the app component's repository manager. It is one of the three inputs to the login
     * model.
     */
    private IntegrationProvider integrationProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private javax.inject.Provider<LoginModel> loginModelProvider;

    private javax.inject.Provider<LoginContract.Model> provideLoginProvider;

    private javax.inject.Provider<LoginContract.View> provideLoginViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Holds the cached presenter. Every activity injected through this component receives the same
     * object.
     */
    private javax.inject.Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already checked both inputs.
     */
    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each provider must be assigned before the factory call that receives it, because the
        // factory stores whatever object it is given at that moment. Moving a line below its first
        // use would pass null into that factory.
        this.integrationProvider = new IntegrationProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck makes the model a single instance per component: the first get() builds it
        // and every later get() returns that same object.
        this.loginModelProvider =
            dagger.internal.DoubleCheck.provider(LoginModelFactory.create(
                this.integrationProvider, this.gsonProvider, this.applicationProvider));

        // The module turns the cached LoginModel into the LoginContract.Model the presenter
        // depends on. The presenter therefore sees one model for the life of this component.
        this.provideLoginProvider =
            dagger.internal.DoubleCheck.provider(ProvideLoginFactory.create(
                builder.loginModule, this.loginModelProvider));

        // The view comes from the module alone, with no other inputs, and is cached like the
        // model.
        this.provideLoginViewProvider =
            dagger.internal.DoubleCheck.provider(ProvideLoginViewFactory.create(builder.loginModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // applicationProvider is the same object already given to the model factory, so the model
        // and the presenter read the application from one app component.
        this.loginPresenterProvider =
            dagger.internal.DoubleCheck.provider(
                LoginPresenterFactory.create(
                    this.provideLoginProvider,
                    this.provideLoginViewProvider,
                    this.rxErrorHandlerProvider,
                    this.applicationProvider,
                    this.imageLoaderProvider,
                    this.appManagerProvider));
    }

    /**
     * initialize only wires providers. This get() is where the presenter, contract model, model
     * and view are first constructed. The method returns the same activity it was given.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.loginPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
        // A second activity injected through the same component receives the same presenter
        // object.
        injectLoginActivity(activity);
    }

    /**
     * Holds the two required inputs until build(). The setters reject null at once with
     * NullPointerException; build() rejects an input that was never set with
     * IllegalStateException.
     */
    public static final class Builder {
        private LoginModule loginModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public LoginComponent build() {
            // loginModule is checked first, so if neither input is set the message names only
            // LoginModule.
            if (loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = dagger.internal.Preconditions.checkNotNull(loginModule);
            return this;
        }

        /**
         * Only stores the app component. The providers are wired later, in the component's private
         * initialize, when build() constructs it.
         */
        public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider keeps the app component and asks it again on every get(), with no
     * caching of its own. A null answer throws NullPointerException with the message shown rather
     * than reaching a factory.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the presenter factory.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to both the model and the presenter factories; both receive this one provider object.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only by the login model factory, together with the Gson and Application providers.
     */
    private static class IntegrationProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
