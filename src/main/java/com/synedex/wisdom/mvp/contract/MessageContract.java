/*
 * Empty contract pair: View and Model carry only the IView and IModel members.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 消息: 目前只显示空页面, 无接口调用
 */
public interface MessageContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
