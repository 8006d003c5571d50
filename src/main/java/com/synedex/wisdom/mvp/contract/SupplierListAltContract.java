/*
 * Declares a supplier list screen: the model loads suppliers for a SupplierListRequestBean, and
 * the view gets a LoadStatus for its loading UI plus a refreshing flag. Its members match
 * SupplierListContract one for one.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListBean;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListRequestBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 供应商库存
 */
public interface SupplierListAltContract {

    interface View extends IView {
        /**
         * 更新Loading UI
         */
        void showLoadStatus(LoadStatus loadStatus);

        void setRefreshing(boolean refreshing);
    }

    interface Model extends IModel {
        Observable<BaseResponse<SupplierListBean>> loadSuppliers(SupplierListRequestBean requestBean);
    }
}
