/*
 * Both nested interfaces are empty and add nothing to IView and IModel.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 车辆新增信息管理
 */
public interface PlaceholderContractE {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
