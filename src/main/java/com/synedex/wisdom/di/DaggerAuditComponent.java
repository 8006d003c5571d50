/*
 * Sets up an AuditActivity's presenter from the app-wide AppComponent plus an AuditModule. The
 * Builder collects both, build() rejects either one missing, and the constructor runs initialize,
 * which chains providers. AppComponent lookups feed the model, and the module turns that model
 * into the repository and also supplies the view. The repository and view, plus more AppComponent
 * lookups, feed the presenter. inject then stores the cached presenter on the activity, so the
 * needed call order is builder(), both setters, build(), then inject.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.AuditModule;
import com.synedex.wisdom.mvp.contract.ContractBase;
import com.synedex.wisdom.mvp.model.AuditModel;
import com.synedex.wisdom.mvp.presenter.AuditPresenter;
import com.synedex.wisdom.mvp.ui.activity.AuditActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 申请单审核
 */
public final class DaggerAuditComponent implements AuditActivityInjector {
    /**
     * The six AppComponent-backed providers keep no cache: every get() calls the matching
     * AppComponent accessor again.
     */
    private IntegrationProvider integrationProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Wrapped by DoubleCheck, so the model is made on its first request and that same instance is
     * returned for the life of this component.
     */
    private javax.inject.Provider<AuditModel> auditModelProvider;

    private javax.inject.Provider<ContractBase.BaseModel2> auditRepositoryProvider;

    private javax.inject.Provider<ContractBase.BaseView> auditViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private javax.inject.Provider<AuditPresenter> auditPresenterProvider;

    private DaggerAuditComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.integrationProvider = new IntegrationProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.auditModelProvider =
            dagger.internal.DoubleCheck.provider(com.synedex.wisdom.mvp.model.AuditModelFactory.create(
                this.integrationProvider, this.gsonProvider, this.applicationProvider));

        // auditModelProvider must already be assigned above, because the factory receives the
        // field's current value; swapping these two steps would pass it null.
        this.auditRepositoryProvider =
            dagger.internal.DoubleCheck.provider(com.synedex.wisdom.di.module.AuditModelFactory.create(
                builder.auditModule, this.auditModelProvider));

        // The view comes only from the module, not from any builder-supplied instance, and is
        // cached like the model.
        this.auditViewProvider =
            dagger.internal.DoubleCheck.provider(com.synedex.wisdom.di.module.ProvidedViewFactory.create(builder.auditModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // All six inputs are assigned before this step; the presenter is created on the first
        // get() and reused, so two activities injected through one component share one presenter.
        this.auditPresenterProvider =
            dagger.internal.DoubleCheck.provider(
                com.synedex.wisdom.mvp.presenter.AuditPresenterFactory.create(
                    this.auditRepositoryProvider,
                    this.auditViewProvider,
                    this.rxErrorHandlerProvider,
                    this.applicationProvider,
                    this.imageLoaderProvider,
                    this.appManagerProvider));
    }

    /**
     * The first get() runs the presenter factory and caches its result; later calls return that
     * cached presenter, which is then set on the activity.
     */
    private AuditActivity injectAuditActivity(AuditActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.auditPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AuditActivity activity) {
        injectAuditActivity(activity);
    }

    /**
     * Each setter rejects null at once with a NullPointerException from checkNotNull, so in
     * build() a null field only means that setter was never called.
     */
    public static final class Builder {
        private AuditModule auditModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * auditModule is checked before appComponent, so with both unset the message names the
         * module, e.g. "com.synedex.wisdom.di.module.AuditModule must be set". The return type is the
         * injector interface, so callers see only inject.
         */
        public AuditActivityInjector build() {
            if (auditModule == null) {
                throw new IllegalStateException(AuditModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAuditComponent(this);
        }

        public Builder auditModule(AuditModule auditModule) {
            this.auditModule = dagger.internal.Preconditions.checkNotNull(auditModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps appComponent.appManager(); get() throws a NullPointerException carrying the given
     * message if the accessor returns null, so a broken AppComponent fails on the first presenter
     * creation, not at build().
     */
    private static class AppManagerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Returns the same object as get().
         */
        public Object b() {
            return get();
        }
    }

    /**
     * Same pattern as AppManagerProvider, reading imageLoader() on each call.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        public Object b() {
            return get();
        }
    }

    /**
     * Same pattern, reading rxErrorHandler() on each call.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        public Object b() {
            return get();
        }
    }

    /**
     * Same pattern, reading application(); its provider is used both by the model factory and by
     * the presenter factory.
     */
    private static class ApplicationProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

        public Object b() {
            return get();
        }
    }

    /**
     * Same pattern, reading gson(); only the model factory receives it.
     */
    private static class GsonProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.google.gson.Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

        public Object b() {
            return get();
        }
    }

    /**
     * Same pattern, reading repositoryManager(), which the model factory receives as its first
     * input.
     */
    private static class IntegrationProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        public Object b() {
            return get();
        }
    }
}
