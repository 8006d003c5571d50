/*
 * Runs supplier searches for the search screen by forwarding a SupplierListRequestBean to
 * SupplierApi.selectSupplierPage and returning the matching page. Search terms and paging come
 * entirely from that bean, so the model holds no state between calls.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.synedex.wisdom.mvp.model.api.SupplierApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListBean;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListRequestBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Sends the same request as SupplierListModel; both serve SupplierListContract.
 */
public class SupplierSearchModel extends BaseModel implements SupplierListContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public SupplierSearchModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The bean is sent as is, so clearing or changing a search term means sending a bean with that
     * field updated.
     */
    @Override
    public Observable<BaseResponse<SupplierListBean>> loadSuppliers(SupplierListRequestBean bean) {
        return mRepositoryManager.obtainRetrofitService(SupplierApi.class).selectSupplierPage(bean);
    }
}
