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
     * Dependencies come from backlogListModule or appComponent; the view is made by
     * ProvideViewFactory, not the ProvidedViewFactory used for the audit screen.
     */
    private IntegrationProvider integrationProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private javax.a.a_2<BacklogListModel> backlogListModelProvider;

    /**
     * Holds the module's Model contract, which wraps backlogListModelProvider, and is what the
     * presenter receives as its repository.
     */
    private javax.a.a_2<BacklogContract.Model> backlogListRepositoryProvider;

    /**
     * Despite its name this holds the View2 contract taken from the module.
     */
    private javax.a.a_2<BacklogContract.View2> backlogListServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private javax.a.a_2<BacklogListPresenter> backlogListPresenterProvider;

    /**
     * Only Builder.build calls this, and only once both builder fields are non-null.
     */
    private DaggerBacklogListComponent(com.synedex.wisdom.di.DaggerBacklogListComponent.Builder builder) {
        initialize(builder);
    }

    public static com.synedex.wisdom.di.DaggerBacklogListComponent.Builder builder() {
        return new com.synedex.wisdom.di.DaggerBacklogListComponent.Builder();
    }

    private void initialize(final com.synedex.wisdom.di.DaggerBacklogListComponent.Builder builder) {

        // The integration, Gson and Application providers must exist before the model factory
        // below takes them.
        this.integrationProvider = new IntegrationProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.backlogListModelProvider =
            a.a.a_2.a(
                BacklogListModelFactory
                    .create(integrationProvider, gsonProvider, applicationProvider));

        // Needs backlogListModelProvider, so it must come after the model step.
        this.backlogListRepositoryProvider =
            a.a.a_2.a(
                BacklogListModule_ProvideModelFactory
                    .create(builder.backlogListModule, backlogListModelProvider));

        this.backlogListServiceProvider =
            a.a.a_2.a(ProvideViewFactory.create(builder.backlogListModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Last step: the presenter captures all six providers, so each must already be assigned.
        this.backlogListPresenterProvider =
            a.a.a_2.a(
                BacklogListPresenterFactory
                    .create(
                        backlogListRepositoryProvider,
                        backlogListServiceProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
    }

    /**
     * Reads backlogListPresenterProvider on each call and passes the result with the activity to
     * c_2.a; the same instance is returned.
     */
    private BacklogListActivity injectBacklogListActivity(BacklogListActivity instance) {
        com.jess.arms.a.c_2.a(instance, this.backlogListPresenterProvider.b());
        return instance;
    }

    @Override
    public void inject(BacklogListActivity activity) {
        injectBacklogListActivity(activity);
    }

    public static final class Builder {
        private BacklogListModule backlogListModule;

        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {}

        /**
         * backlogListModule is checked first, so with both missing the exception names
         * BacklogListModule; a half-built component is never returned.
         */
        public BacklogListComponent build() {
            if (backlogListModule == null) {
                throw new IllegalStateException(
                        BacklogListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new com.synedex.wisdom.di.DaggerBacklogListComponent(this);
        }

        /**
         * A later call replaces an earlier one; each setter returns this builder for chaining.
         */
        public com.synedex.wisdom.di.DaggerBacklogListComponent.Builder backlogListModule(BacklogListModule backlogListModule) {
            this.backlogListModule = a.a.e.a(backlogListModule);
            return this;
        }

        public com.synedex.wisdom.di.DaggerBacklogListComponent.Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = a.a.e.a(appComponent);
            return this;
        }
    }

    /**
     * Same pattern as the other providers: it holds appComponent, calls b() on every get(), and
     * keeps no result.
     */
    private static class AppManagerProvider implements javax.a.a_2 {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.c.d get() {
            return a.a.e.a(
                    appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Raw interface, so b() returns Object and simply forwards to get().
         */
        @Override
        public Object b() {
            return get();
        }
    }

    /**
     * Calls appComponent.e() on each get().
     */
    private static class ImageLoaderProvider implements javax.a.a_2 {
        private final com.jess.arms.b.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.http.imageloader.c_2 get() {
            return a.a.e.a(
                    appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    /**
     * Calls appComponent.d() on each get().
     */
    private static class RxErrorHandlerProvider implements javax.a.a_2 {
        private final com.jess.arms.b.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler get() {
            return a.a.e.a(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    /**
     * Calls appComponent.a() on each get(); the model and the presenter share this provider.
     */
    private static class ApplicationProvider implements javax.a.a_2 {
        private final com.jess.arms.b.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            return a.a.e.a(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    /**
     * Calls appComponent.g() on each get().
     */
    private static class GsonProvider implements javax.a.a_2 {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        public com.google.gson.e get() {
            return a.a.e.a(
                    appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }

    /**
     * Calls appComponent.c() on each get().
     */
    private static class IntegrationProvider implements javax.a.a_2 {
        private final com.jess.arms.b.a.a_2 appComponent;

        IntegrationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.c.i get() {
            return a.a.e.a(
                    appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object b() {
            return get();
        }
    }
}
