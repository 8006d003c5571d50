/*
 * Retrofit interface for login, logout and a paged user list. Login posts the account and password
 * as form fields and gets back the raw ResponseBody, so the caller must parse it. Logout and the
 * user list come back already converted.
 */
package com.synedex.wisdom.mvp.model.api;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getUsers returns a bare List with no BaseResponse wrapper. Both int query values are always
 * sent, so a first page still carries since=0.
 */
public interface LoginApi {

    /**
     * 用于登录
     *
     * @param account
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("/api/wisdom/login/login")
    Observable<ResponseBody> login(@Field("account") String account, @Field("password") String password);

    /**
     * 退出登录
     * @return
     */
    @GET("/api/wisdom/login/logout")
    Observable<BaseResponse> logout();

    /**
     * 从起始id开始返回,每次返回size个项目
     *
     * @param lastIdQueried 上次请求返回的最后一个id
     * @param perPage       每页多少项
     * @return
     */
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("/api/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

}
