/*
 * Declares a feedback form: the model submits a FeedbackVO and returns a string-bodied
 * BaseResponse, and the view reports only whether the submission succeeded.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.mine.FeedbackVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedbackContract {
    interface View extends IView {
        void showSubmitResult(boolean isSuccess);
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> submitFeedback(FeedbackVO feedbackVO);
    }
}
