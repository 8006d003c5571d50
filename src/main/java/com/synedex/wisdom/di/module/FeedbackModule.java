/*
 * Carries the FeedbackContract view supplied at construction. The feedback factories read it
 * through getView and pass a FeedbackModel through provideFeedback unchanged.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.FeedbackContract;
import com.synedex.wisdom.mvp.model.FeedbackModel;

public class FeedbackModule {
    private FeedbackContract.View view;

    public FeedbackModule(FeedbackContract.View view) {
        this.view = view;
    }

    FeedbackContract.Model provideFeedback(FeedbackModel model) {
        return model;
    }

    FeedbackContract.View getView() {
        return view;
    }
}
