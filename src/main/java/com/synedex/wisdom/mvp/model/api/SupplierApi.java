/*
 * Retrofit declaration for the paged supplier list.
 */
package com.synedex.wisdom.mvp.model.api;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListBean;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListRequestBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paging and filter state travel in the request body, serialized by the converter registered on
 * Retrofit, not as query parameters.
 */
public interface SupplierApi {

    /**
     * 供应商列表
     * @param listRequestBean
     * @return
     */
    @POST("/api/wisdom/vehicle/supplier/selectByPage")
    Observable<BaseResponse<SupplierListBean>> selectSupplierPage(@Body SupplierListRequestBean listRequestBean);


}
