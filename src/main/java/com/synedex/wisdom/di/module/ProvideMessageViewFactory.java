/*
 * Gives out the MessageContract.View held by a MessageModule through get, which runs
 * provideInstance, proxyProvideMessageView and provideMessageView in turn. The module is read on
 * each call.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMessageViewFactory implements Factory {
    private final MessageModule module;

    public ProvideMessageViewFactory(MessageModule messageModule) {
        this.module = messageModule;
    }

    public static MessageContract.View proxyProvideMessageView(MessageModule messageModule) {
        return provideMessageView(messageModule);
    }

    public static ProvideMessageViewFactory create(MessageModule messageModule) {
        return new ProvideMessageViewFactory(messageModule);
    }

    public static MessageContract.View provideMessageView(MessageModule messageModule) {
        // If the module's view is null, this throws NullPointerException with the message shown
        // instead of returning null.
        return Preconditions.checkNotNull(messageModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MessageContract.View provideInstance() {
        return proxyProvideMessageView(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
