/*
 * Model and View with no members beyond IModel and IView.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PlaceholderContract {

    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
