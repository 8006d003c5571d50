/*
 * Hands out the FeedbackContract.View kept by a FeedbackModule whenever get is called, via
 * provideInstance, proxyProvideFeedbackView and provideFeedbackView. The view is read from the
 * module on each call rather than cached here.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFeedbackViewFactory implements Factory {
    private final FeedbackModule module;

    public ProvideFeedbackViewFactory(FeedbackModule feedbackModule) {
        this.module = feedbackModule;
    }

    public static FeedbackContract.View proxyProvideFeedbackView(FeedbackModule feedbackModule) {
        return provideFeedbackView(feedbackModule);
    }

    public static ProvideFeedbackViewFactory create(FeedbackModule feedbackModule) {
        return new ProvideFeedbackViewFactory(feedbackModule);
    }

    public static FeedbackContract.View provideFeedbackView(FeedbackModule feedbackModule) {
        // Throws NullPointerException carrying this message when the module's view is null, so get
        // never returns null.
        return Preconditions.checkNotNull(feedbackModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FeedbackContract.View provideInstance() {
        return proxyProvideFeedbackView(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
