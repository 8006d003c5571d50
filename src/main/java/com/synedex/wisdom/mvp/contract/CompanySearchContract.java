/*
 * Marker pair: an implementation needs only the IView or IModel members, so presenters can still
 * be typed against this contract.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 企业搜索: the search fragment gets its data from the hosting CompanySelectActivity, so neither
 * side adds members of its own.
 */
public interface CompanySearchContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
