package com.synedex.wisdom.mvp.model.api;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.SearchZthVehicleVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleLocationBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc :车辆档案中心
 */
public interface VehicleDataApi {

    /**
     * 根据id获取档案
     *
     * @param vehicleId 车辆id
     * @return
     */
    @GET("/api/wisdom/vehicle/centre/getVehicleDatail")
    Observable<BaseResponse<VehicleDataBean>>  getVehicleDatail(@Query("vehicleId") String vehicleId);

    /**
     * 更新档案
     *
     * @param params 更新bean
     * @return
     */
    @POST("/api/wisdom/vehicle/centre/updateVehicleDatail")
    Observable<BaseResponse<String>> updateVehicleDatail(@Body VehicleDataBean params);

    /**
     * 添加附件
     *
     * @return
     */
    @POST("/api//wisdom/bizAnnex/addAnnex")
    Observable<BaseResponse<String>> addAnnex(@Body VehicleAttachDataBean bean);


    /**
     * 获取附件
     *
     * @return
     */
    @POST("/api/wisdom/bizAnnex/getAllAnnexByTypeOrSubType")
    Observable<VehicleAttachBean> getAllAnnexByTypeOrSubType(@Body QueryBizAnnexVO carNo);


    /**
     * 删除附件
     *
     * @return
     */
    @POST("/api//wisdom/bizAnnex/deleteAnnexByIds")
    Observable<BaseResponse<String>> deleteAnnexByIds(@Body BizAnnexVo vo);


    /**
     * 获取区域
     *
     * @return
     */
    @GET("/api/wisdom/auth/organization/selectCompanyAndChannel")
    Observable<BaseResponse<List<VehicleLocationBean>>> selectCompanyAndChannel(@Query("enable") int enable,@Query("orgName") String orgName);

    /**
     * 分页查询车辆档案列表
     *
     * @return
     */
    @POST("/api/wisdom/vehicle/after/sale/selectPage")
    Observable<BaseResponse<VehicleStockBean>> selectVehicleStockPage(@Body SearchZthVehicleVO params);


    /**
     * 获取上传文件的token
     *
     * @return
     */
    @POST("/api/wisdom/bizAnnex/buildUploadToken")
    Observable<BaseResponse<String>> buildUploadToken();

}
