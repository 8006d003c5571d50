/*
 * Neither interface declares members beyond IView and IModel.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 我的 tab: 页面数据来自本地数据库, 无接口调用
 */
public interface TabMinePageContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
