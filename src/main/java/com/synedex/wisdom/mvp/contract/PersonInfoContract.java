/*
 * Empty contract: View and Model add nothing to IView and IModel.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 人员详情: 数据随 Intent 传入, 无接口调用
 */
public interface PersonInfoContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
