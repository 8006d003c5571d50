/*
 * Returns a FeedbackContract.Model from each get call by taking a FeedbackModel from the stored
 * Provider and passing it to FeedbackModule.provideFeedback. The call path is get,
 * provideInstance, proxyProvideFeedback, then provideFeedback, where the value is null-checked.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.FeedbackContract;
import com.synedex.wisdom.mvp.model.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFeedbackFactory implements Factory {
    private final FeedbackModule module;
    private final Provider<FeedbackModel> modelProvider;

    public ProvideFeedbackFactory(FeedbackModule feedbackModule, Provider<FeedbackModel> provider) {
        this.module = feedbackModule;
        this.modelProvider = provider;
    }

    public static FeedbackContract.Model provideFeedback(FeedbackModule feedbackModule, FeedbackModel feedbackModel) {
        // Because provideFeedback returns its argument, a null FeedbackModel from the Provider
        // reaches this check and raises NullPointerException with this message.
        return Preconditions.checkNotNull(feedbackModule.provideFeedback(feedbackModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedbackContract.Model proxyProvideFeedback(FeedbackModule feedbackModule, Provider<FeedbackModel> provider) {
        // The Provider is queried anew on every call.
        return provideFeedback(feedbackModule, provider.get());
    }

    public static ProvideFeedbackFactory create(FeedbackModule feedbackModule, Provider<FeedbackModel> provider) {
        return new ProvideFeedbackFactory(feedbackModule, provider);
    }

    public FeedbackContract.Model provideInstance() {
        return proxyProvideFeedback(this.module, this.modelProvider);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
