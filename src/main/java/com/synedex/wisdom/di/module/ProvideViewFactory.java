/*
 * Returns the BacklogContract.View obtained from a BacklogListModule's getView each time get is
 * called, through provideInstance, proxyProvideView and provideView. The factory stores only the
 * module, so the view is looked up on every call.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.BacklogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory {
    private final BacklogListModule module;

    public ProvideViewFactory(BacklogListModule backlogListModule) {
        this.module = backlogListModule;
    }

    public static BacklogContract.View proxyProvideView(BacklogListModule backlogListModule) {
        return provideView(backlogListModule);
    }

    public static ProvideViewFactory create(BacklogListModule backlogListModule) {
        return new ProvideViewFactory(backlogListModule);
    }

    public static BacklogContract.View provideView(BacklogListModule backlogListModule) {
        // A null from getView causes checkNotNull to throw NullPointerException with this message.
        return Preconditions.checkNotNull(backlogListModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BacklogContract.View provideInstance() {
        return proxyProvideView(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
