/*
 * Creates a MessageContract.Model on each get call by obtaining a MessageModel from the Provider
 * and handing it to MessageModule.provideMessage. get calls provideInstance, which calls
 * proxyProvideMessage, which fetches the model and calls provideMessage for the null check.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.MessageContract;
import com.synedex.wisdom.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMessageFactory implements Factory {
    private final MessageModule module;
    private final Provider<MessageModel> modelProvider;

    public ProvideMessageFactory(MessageModule messageModule, Provider<MessageModel> provider) {
        this.module = messageModule;
        this.modelProvider = provider;
    }

    public static MessageContract.Model provideMessage(MessageModule messageModule, MessageModel messageModel) {
        return Preconditions.checkNotNull(messageModule.provideMessage(messageModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageContract.Model proxyProvideMessage(MessageModule messageModule, Provider<MessageModel> provider) {
        // Each call pulls a fresh value from the Provider. Whether that is a new MessageModel or a
        // shared one is up to the Provider.
        return provideMessage(messageModule, provider.get());
    }

    public static ProvideMessageFactory create(MessageModule messageModule, Provider<MessageModel> provider) {
        return new ProvideMessageFactory(messageModule, provider);
    }

    public MessageContract.Model provideInstance() {
        return proxyProvideMessage(this.module, this.modelProvider);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
