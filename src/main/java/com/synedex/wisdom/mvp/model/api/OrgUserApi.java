package com.synedex.wisdom.mvp.model.api;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.contact.Person;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @desc :用户和组织的API请求接口
 */
public interface OrgUserApi {

    /**
     * 获取组织与用户树
     * @return
     */
    @GET("/api/wisdom/common/getOrgTreeAndUser")
    Observable<ResponseBody> getOrgTreeAndUser();

    /**
     * 根据关键字查询用户
     * @param condition    查询关键字
     * @return
     */
    @GET("/api/wisdom/common/getOrganizationUser")
    Observable<BaseResponse<List<Person>>> getOrganizationUser(@Query("condition") String condition);

}
