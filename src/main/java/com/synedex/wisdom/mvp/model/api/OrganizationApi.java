/*
 * Retrofit declaration of one organization-list lookup whose result arrives wrapped in
 * BaseResponse.
 */
package com.synedex.wisdom.mvp.model.api;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.OrganizationVO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * All four filters are Strings, so passing null leaves that query parameter out of the URL instead
 * of sending an empty value.
 */
public interface OrganizationApi {

    /**
     * 获取组织列表
     *
     * @return
     */
    @GET("/api/wisdom/vehicle/after/sale/getOrgList")
    Observable<BaseResponse<List<OrganizationVO>>> getOrgList(
        @Query("enabled") String enabled,           //是否启用
        @Query("isEffective") String isEffective,         //是否有效
        @Query("orgLevel") String orgLevel,        //组织层级
        @Query("dataAuthority") String dataAuthority);

}
