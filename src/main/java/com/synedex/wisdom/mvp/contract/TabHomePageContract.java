/*
 * Empty contract pair: View extends IView and Model extends IModel, with no members added.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 首页 (the home tab holding the module pages): no calls of its own.
 */
public interface TabHomePageContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
