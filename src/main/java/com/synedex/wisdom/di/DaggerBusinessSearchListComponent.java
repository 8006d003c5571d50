/*
 * Builds the presenter for BusinessSearchListActivity from an AppComponent plus a view object
 * supplied directly by the caller, with no module. initialize turns AppComponent accessors into
 * providers and feeds three of them to the model factory. The model provider itself, not a
 * module-made repository, goes to the presenter factory together with the wrapped view and further
 * AppComponent providers. Callers reach it only through the BusinessSearchListComponent.Builder
 * interface returned by builder(), and must call view and appComponent before build() and inject.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.AnnualAuditContract;
import com.synedex.wisdom.mvp.model.BusinessSearchListModel;
import com.synedex.wisdom.mvp.model.BusinessSearchListModelFactory;
import com.synedex.wisdom.mvp.presenter.BusinessSearchListPresenter;
import com.synedex.wisdom.mvp.presenter.BusinessSearchListPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.BusinessSearchListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 申请单搜索
 */
public final class DaggerBusinessSearchListComponent implements BusinessSearchListComponent {
    /**
     * As in the other components, each AppComponent-backed provider calls its accessor again on
     * every get().
     */
    private IntegrationProvider integrationProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached by DoubleCheck, so one model instance serves every presenter request within this
     * component.
     */
    private javax.inject.Provider<BusinessSearchListModel> businessSearchListModelProvider;

    /**
     * Holds the caller's AnnualAuditContract.View.
     */
    private javax.inject.Provider<AnnualAuditContract.View> businessSearchViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private javax.inject.Provider<BusinessSearchListPresenter> businessSearchListPresenterProvider;

    /**
     * Private; only the nested Builder's build() reaches it, after both fields are checked.
     */
    private DaggerBusinessSearchListComponent(com.synedex.wisdom.di.DaggerBusinessSearchListComponent.Builder builder) {
        initialize(builder);
    }

    /**
     * The return type is the interface, so callers never see setRepository or setAppComponent.
     */
    public static BusinessSearchListComponent.Builder builder() {
        return new com.synedex.wisdom.di.DaggerBusinessSearchListComponent.Builder();
    }

    private void initialize(final com.synedex.wisdom.di.DaggerBusinessSearchListComponent.Builder builder) {

        this.integrationProvider = new IntegrationProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The three AppComponent providers must be assigned above, because the factory is handed
        // their current values.
        this.businessSearchListModelProvider =
            dagger.internal.DoubleCheck.provider(
                BusinessSearchListModelFactory.create(
                    this.integrationProvider, this.gsonProvider, this.applicationProvider));

        // Wraps the View instance handed to the builder; it is not built by any factory.
        this.businessSearchViewProvider = dagger.internal.InstanceFactory.create(builder.repository);

        // These three providers are used only by the presenter factory below.
        this.rxErrorHandlerProvider = new com.synedex.wisdom.di.DaggerBusinessSearchListComponent.RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new com.synedex.wisdom.di.DaggerBusinessSearchListComponent.ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new com.synedex.wisdom.di.DaggerBusinessSearchListComponent.AppManagerProvider(builder.appComponent);

        // The model provider is passed straight in as the first argument, where the other
        // components pass a module-built repository.
        this.businessSearchListPresenterProvider =
            dagger.internal.DoubleCheck.provider(
                BusinessSearchListPresenterFactory.create(
                    (javax.inject.Provider) this.businessSearchListModelProvider,
                    this.businessSearchViewProvider,
                    this.rxErrorHandlerProvider,
                    this.applicationProvider,
                    this.imageLoaderProvider,
                    this.appManagerProvider));
    }

    /**
     * The first get() runs the presenter factory and caches its result; the activity gets that
     * same presenter on every injection through this component.
     */
    private BusinessSearchListActivity injectBusinessSearchListActivity(
            BusinessSearchListActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.businessSearchListPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BusinessSearchListActivity activity) {
        injectBusinessSearchListActivity(activity);
    }

    /**
     * Private and final, so builder() is the only way to obtain one; the implicit constructor
     * leaves both fields null.
     */
    private static final class Builder implements BusinessSearchListComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private AnnualAuditContract.View repository;

        /**
         * Routes through setRepository, so a null view fails at once with a NullPointerException.
         */
        @Override
        public BusinessSearchListComponent.Builder view(AnnualAuditContract.View repository) {
            return setRepository(repository);
        }

        @Override
        public BusinessSearchListComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * appComponent is checked before the view, so with neither set the message names
         * AppComponent.
         */
        @Override
        public BusinessSearchListComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (repository == null) {
                throw new IllegalStateException(
                        AnnualAuditContract.View.class.getCanonicalName() + " must be set");
            }
            return new com.synedex.wisdom.di.DaggerBusinessSearchListComponent(this);
        }

        /**
         * Stores the view that initialize later wraps in an InstanceFactory for the presenter.
         */
        public Builder setRepository(AnnualAuditContract.View repository) {
            this.repository = dagger.internal.Preconditions.checkNotNull(repository);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Delegates to appManager(); a null result throws a NullPointerException with the given
     * message.
     */
    private static class AppManagerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Returns the same object as get().
         */
        public Object b() {
            return get();
        }
    }

    /**
     * Delegates to imageLoader() with the same null check.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        public Object b() {
            return get();
        }
    }

    /**
     * Delegates to rxErrorHandler() with the same null check.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        public Object b() {
            return get();
        }
    }

    /**
     * Delegates to application(); both the model factory and the presenter factory receive it.
     */
    private static class ApplicationProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

        public Object b() {
            return get();
        }
    }

    /**
     * Delegates to gson(); only the model factory receives it.
     */
    private static class GsonProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.google.gson.Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

        public Object b() {
            return get();
        }
    }

    /**
     * Delegates to repositoryManager(); only the model factory receives it.
     */
    private static class IntegrationProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        public Object b() {
            return get();
        }
    }
}
