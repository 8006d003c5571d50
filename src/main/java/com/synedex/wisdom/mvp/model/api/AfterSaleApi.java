package com.synedex.wisdom.mvp.model.api;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleAfterSaleDetailBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RecycleApplyData;
import com.synedex.wisdom.mvp.model.entity.vehicle.RecycleAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.ReturnAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnApplyVO;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc :售后管理
 */
public interface AfterSaleApi {

    /**
     * 根据车辆id获取售后详情
     *
     * @param vehicleId 车辆id
     * @return
     */
    @GET("/api/wisdom/vehicle/after/sale/getAfterSaleDetails")
    Observable<BaseResponse<VehicleAfterSaleDetailBean>> getAfterSaleDetails(@Query("vehicleId") int vehicleId);


    /**
     * 获取车辆相关信息
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/after/sale/getCustVehicleInfo")
    Observable<BaseResponse<CustVehiclePackageVO>> getCustVehicleInfo(@Query("vehicleId") String vehicleId);

    /**
     * 获取回收明细
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/after/sale/getRecoveryAuthDetails")
    Observable<BaseResponse<RecycleAuthVO>> getRecoveryAuthDetails(@Query("vehicleId") String vehicleId, @Query("recycleApplyId") String recycleApplyId);


    /**
     * 获取退车明细
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/after/sale/getReturnAuthDetail")
    Observable<BaseResponse<ReturnAuthDetailVO>> getReturnAuthDetail(@Query("vehicleId") String vehicleId, @Query("returnApplyId") String returnApplyId);

    /**
     * 提交回收申请
     * @param params
     * @return
     */
    @POST("/api/wisdom/vehicle/after/sale/recoveryApply")
    Observable<BaseResponse<RecycleApplyData>> recoveryApply(@Body VehicleRecycleApplyVO params);


    /**
     * 回收审核
     * @param params
     * @return
     */
    @POST("/api/wisdom/vehicle/after/sale/recoveryAuth")
    Observable<BaseResponse> recoveryAuth(@Body VehicleRecycleAuthVO params);



    /**
     * 退车申请
     * @param params
     * @return
     */
    @POST("/api/wisdom/vehicle/after/sale/returnApply")
    Observable<BaseResponse> returnApply(@Body VehicleReturnApplyVO params);


}
