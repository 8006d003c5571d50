/*
 * Neither nested interface declares a method; each only extends IView or IModel.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 *  <b>@description</b> 	(首页 - 业务分析)
 */

public interface PlaceholderContractL {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
