/*
 * Builds the presenter for BacklogListActivity from an AppComponent and a BacklogListModule.
 * initialize turns the AppComponent accessors into providers, feeds three of them to the model
 * factory, and hands the model to the module, which yields the BacklogContract.Model repository;
 * the module also yields the view. The repository, the view and further AppComponent providers
 * then go to the presenter factory. Model, repository, view and presenter are each cached once per
 * component. inject only works on an instance returned by build(), which is reached through
 * builder() after both setters.
 */
package com.synedex.wisdom.di;

import android.app.Application;

import com.synedex.wisdom.di.module.BacklogListModule;
import com.synedex.wisdom.di.module.BacklogListModule_ProvideModelFactory;
import com.synedex.wisdom.di.module.ProvideViewFactory;
import com.synedex.wisdom.mvp.contract.BacklogContract;
import com.synedex.wisdom.mvp.model.BacklogListModel;
import com.synedex.wisdom.mvp.model.BacklogListModelFactory;
import com.synedex.wisdom.mvp.presenter.BacklogListPresenter;
import com.synedex.wisdom.mvp.presenter.BacklogListPresenterFactory;
import com.synedex.wisdom.mvp.ui.activity.BacklogListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 待办
 */
public final class DaggerBacklogListComponent implements BacklogListComponent {
    /**
     * Together with the other AppComponent-backed providers, this one delegates on every get() and
     * keeps nothing.
     */
    private IntegrationProvider integrationProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck caching means the model is constructed on first demand and then shared by every
     * later request through this component.
     */
    private javax.inject.Provider<BacklogListModel> backlogListModelProvider;

    /**
     * The module-produced repository that the presenter receives; it wraps the cached model
     * provider.
     */
    private javax.inject.Provider<BacklogContract.Model> backlogListRepositoryProvider;

    /**
     * Holds the View contract taken from the module.
     */
    private javax.inject.Provider<BacklogContract.View> backlogListViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private javax.inject.Provider<BacklogListPresenter> backlogListPresenterProvider;

    /**
     * Private, so the only path in is Builder.build(), which has already checked both inputs.
     */
    private DaggerBacklogListComponent(com.synedex.wisdom.di.DaggerBacklogListComponent.Builder builder) {
        initialize(builder);
    }

    public static com.synedex.wisdom.di.DaggerBacklogListComponent.Builder builder() {
        return new com.synedex.wisdom.di.DaggerBacklogListComponent.Builder();
    }

    private void initialize(final com.synedex.wisdom.di.DaggerBacklogListComponent.Builder builder) {

        this.integrationProvider = new IntegrationProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The three providers passed here must be assigned first, since the factory is given their
        // values at this moment.
        this.backlogListModelProvider =
            dagger.internal.DoubleCheck.provider(
                BacklogListModelFactory
                    .create(integrationProvider, gsonProvider, applicationProvider));

        // builder.backlogListModule is non-null here because build() refused to continue without
        // it.
        this.backlogListRepositoryProvider =
            dagger.internal.DoubleCheck.provider(
                BacklogListModule_ProvideModelFactory
                    .create(builder.backlogListModule, backlogListModelProvider));

        // The module supplies the view; no view instance is passed to the builder.
        this.backlogListViewProvider =
            dagger.internal.DoubleCheck.provider(ProvideViewFactory.create(builder.backlogListModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Six inputs in this order; each must be assigned above or the factory would receive null
        // for it.
        this.backlogListPresenterProvider =
            dagger.internal.DoubleCheck.provider(
                BacklogListPresenterFactory
                    .create(
                        backlogListRepositoryProvider,
                        backlogListViewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
    }

    /**
     * The first presenter get() creates and caches it; the activity receives that instance, and a
     * second activity injected through the same component gets the same presenter.
     */
    private BacklogListActivity injectBacklogListActivity(BacklogListActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.backlogListPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BacklogListActivity activity) {
        injectBacklogListActivity(activity);
    }

    /**
     * Both fields start null; the setters refuse null, so build() can treat null as never set.
     */
    public static final class Builder {
        private BacklogListModule backlogListModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {}

        /**
         * The module is checked first, so with neither set the message names BacklogListModule;
         * the return type is the component interface, not this class.
         */
        public BacklogListComponent build() {
            if (backlogListModule == null) {
                throw new IllegalStateException(
                        BacklogListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new com.synedex.wisdom.di.DaggerBacklogListComponent(this);
        }

        /**
         * Returns this so calls can chain, e.g.
         * builder().backlogListModule(m).appComponent(c).build().
         */
        public com.synedex.wisdom.di.DaggerBacklogListComponent.Builder backlogListModule(BacklogListModule backlogListModule) {
            this.backlogListModule = dagger.internal.Preconditions.checkNotNull(backlogListModule);
            return this;
        }

        public com.synedex.wisdom.di.DaggerBacklogListComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Delegates to appManager(); a null result becomes a NullPointerException with the given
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
     * Delegates to application(); both the model factory and the presenter factory use it.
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
     * Delegates to gson() with the same null check; only the model factory uses it.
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
     * Delegates to repositoryManager() with the same null check; only the model factory uses it.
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
