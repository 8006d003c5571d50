/*
 * Both interfaces are empty, so View and Model implementations need only what IView and IModel
 * declare.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * BI模块 (the BI web page of the home tab): no calls of its own.
 */
public interface ModuleBiContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
