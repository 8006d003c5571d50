/*
 * Empty contract pair: an implementation of either interface needs only the inherited IView or
 * IModel members.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 资产模块 (the asset page of the home tab): no calls of its own yet.
 */
public interface ModuleAssetContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
