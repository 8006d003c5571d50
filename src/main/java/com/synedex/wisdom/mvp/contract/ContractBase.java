/*
 * Empty Model and View interfaces that add nothing to IModel and IView.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ContractBase {

    interface BaseModel2 extends IModel {

    }

    interface BaseView extends IView {


    }
}
