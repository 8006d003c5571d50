package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.BacklogListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by a BacklogListModule. Every get() reads it from the module again;
 * nothing is cached here.
 */
public final class ProvideViewFactory implements Factory {
    private final BacklogListModule module;

    public ProvideViewFactory(BacklogListModule backlogListModule) {
        this.module = backlogListModule;
    }

    public static BacklogListContract.View2 proxyProvideView(BacklogListModule backlogListModule) {
        return provideView(backlogListModule);
    }

    public static ProvideViewFactory create(BacklogListModule backlogListModule) {
        return new ProvideViewFactory(backlogListModule);
    }

    public static BacklogListContract.View2 provideView(BacklogListModule backlogListModule) {
        // A null view fails here with NullPointerException at injection time, not later when the
        // view is first used.
        return Preconditions.checkNotNull(backlogListModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BacklogListContract.View2 provideInstance() {
        return proxyProvideView(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
