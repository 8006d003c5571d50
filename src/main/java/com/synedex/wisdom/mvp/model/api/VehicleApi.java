/*
 * Retrofit declarations for vehicle back-office calls: brand, series, model and supplier
 * maintenance, paged searches, and the apply, detail and audit calls of the after-sale,
 * annual-audit and transfer workflows. Each method returns a cold Observable wrapping
 * BaseResponse, so the HTTP request is made only when a subscriber attaches. Workflow calls are
 * grouped by path prefix: an apply endpoint posts a request body, an ApplyInfo or Detail endpoint
 * reads the record, and an Auth endpoint posts the review result. Paths begin with a slash, so
 * Retrofit resolves them against the host root of the base URL, not its path.
 */
package com.synedex.wisdom.mvp.model.api;

import com.synedex.wisdom.mvp.model.entity.BacklogResponse;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.CarModelListResponse;
import com.synedex.wisdom.mvp.model.entity.PrepareApplyVO;
import com.synedex.wisdom.mvp.model.entity.SaleSearchVO;
import com.synedex.wisdom.mvp.model.entity.SearchByPromotionVO;
import com.synedex.wisdom.mvp.model.entity.SupplierUpdateVO;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandBean;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandListResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandUpdateVO;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandVO;
import com.synedex.wisdom.mvp.model.entity.VehicleModelVO;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesInfoVO;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesListResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesUpdateVO;
import com.synedex.wisdom.mvp.model.entity.VersionBean;
import com.synedex.wisdom.mvp.model.entity.mine.FeedbackVO;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditAuthDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditListBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.CommonSearchVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.InstockAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.PrepareApplyeInfoResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.PrepareDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RansomAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.TransferAuthDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsListBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsRelationDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehiclePrepareAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferVO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VehicleApi {

    /**
     * 新增品牌
     * @param updateVO
     * @return
     */
    @POST("/api/wisdom/vehicle/brand/insert")
    Observable<BaseResponse<String>> insertBrand(@Body VehicleBrandUpdateVO updateVO);

    /**
     * 编辑品牌
     * @param updateVO
     * @return
     */
    @POST("/api/wisdom/vehicle/brand/updateById")
    Observable<BaseResponse<String>> updateBrand(@Body VehicleBrandUpdateVO updateVO);

    /**
     * 分页查询Brand列表
     * @param updateVO
     * @return
     */
    @POST("/api/wisdom/vehicle/brand/selectByPage")
    Observable<BaseResponse<VehicleBrandListResponse>> selectBrandByPage(@Body VehicleBrandVO updateVO);

    /**
     * 根据id查询供应商
     *
     * @return
     */
    @GET("/api/wisdom/vehicle/supplier/selectById")
    Observable<BaseResponse<SupplierListDataBean>> selectSupplierById(@Query("supplierId") String id);

    /**
     * 查询工作流待办列表
     * @param currentPage    页码
     * @param pageSize       页大小
     * @return
     */
    @GET("/api/wisdom/workflow/getWaitToDoList")
    Observable<BaseResponse<BacklogResponse>> getWaitToDoList(@Query("current") int currentPage, @Query("size") int pageSize);

    /**
     * APP更新接口
     * @return
     */
    @GET("/api/wisdom/login/getVersionConfig")
    Observable<BaseResponse<VersionBean>> getVersionConfig();

    /**
     * 提交反馈
     * @return
     */
    @POST("/api/wisdom/common/addFeedBack")
    Observable<BaseResponse<String>> addFeedback(@Body FeedbackVO params);

    /**
     * 查询已处理车辆数
     * @return
     */
    @POST("/api/wisdom/bi/data/selectHandledVehNum")
    Observable<BaseResponse<String>> selectHandledVehNum(@Body SaleSearchVO params);


    /**
     * 备车申请
     * @param params
     * @return
     */
    @POST("/api//wisdom/vehicle/after/sale/prepareApply")
    Observable<BaseResponse> prepareApply(@Body PrepareApplyVO params);

    /**
     * 车辆调拨
     * @param params
     * @return
     */
    @POST("/api/wisdom/vehicle/transfer/transferApply")
    Observable<BaseResponse> transferApply(@Body VehicleTransferVO params);

    /**
     * 车辆赎回申请
     * @param vo
     * @return
     */
    @POST("/api/wisdom/vehicle/after/sale/ransomApply")
    Observable<BaseResponse> ransomApply(@Body VehicleRansomApplyVO vo);

    /**
     * 获取年审详情(认证)
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/annual/audit/getAnnualAuditAuthDetail")
    Observable<BaseResponse<AnnualAuditAuthDetailResVO>> getAnnualAuditAuthDetail(@Query("vehicleId") int vehicleId, @Query("vehicleAnnualAuditId") int vehicleAnnualAuditId);


    /**
     * 获取调拨明细(认证)
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/transfer/getTransferAuthDetail")
    Observable<BaseResponse<TransferAuthDetailResVO>> getTransferAuthDetail(@Query("vehicleId") int vehicleId, @Query("vehicleTransferId") int vehicleTransferId);


    /**
     * 获取年审详情
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/annual/audit/getAnnualAuditDetail")
    Observable<BaseResponse<AnnualAuditDetailResVO>> getAnnualAuditDetail(@Query("vehicleId") int vehicleId, @Query("vehicleAnnualAuditId") String vehicleAnnualAuditId);


    /**
     * 获取年审申请详情
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/annual/audit/getAnnualAuditApplyInfo")
    Observable<BaseResponse<VehicleCommonDetailVO>> getAnnualAuditApplyInfo(@Query("vehicleId") int vehicleId);


    /**
     * 获取过户申请详情
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/transfer/getTransferApplyInfo")
    Observable<BaseResponse<VehicleCommonDetailVO>> getTransferApplyInfo(@Query("vehicleId") int vehicleId);


    /**
     * 获取赎回明细（认证）
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/after/sale/getRansomApplyDetail")
    Observable<BaseResponse<RansomAuthDetailVO>> getRansomApplyDetail(@Query("ransomApplyId") String ransomApplyId, @Query("vehicleId") int vehicleId);

    /**
     * 获取入库明细（认证）
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/after/sale/getInstockDetail")
    Observable<BaseResponse<InstockAuthDetailVO>> getInstockDetail(@Query("instockApplyId") String instockApplyId, @Query("vehicleId") int vehicleId);

    /**
     * 获取备车申请信息
     * @param vehicleId
     * @return
     */
    @GET("/api/wisdom/vehicle/after/sale/getPrepareApplyeInfo")
    Observable<BaseResponse<PrepareApplyeInfoResVO>> getPrepareApplyeInfo(@Query("vehicleId") String vehicleId);


    /**
     * 获取备车申请明细(认证)
     * @param prepareApplyId
     * @return
     */
    @GET("/api/wisdom/vehicle/after/sale/getPrepareDetail")
    Observable<BaseResponse<PrepareDetailVO>> getPrepareDetail(@Query("prepareApplyId") String prepareApplyId);


    /**
     * 新增供应商
     * @param params
     * @return
     */
    @POST("/api/wisdom/vehicle/supplier/insert")
    Observable<BaseResponse<String>> insertSupplier(@Body SupplierUpdateVO params);

    /**
     * selectModelByPage posts the same VehicleSeriesInfoVO type that selectSeriesByPage uses, so
     * one request object fits both the model page and the series page. Only the path and the
     * response type differ; here the response is CarModelListResponse. Because the body type is
     * shared, a field added to VehicleSeriesInfoVO changes what both searches send.
     */
    @POST("/api/wisdom/vehicle/model/selectByPage")
    Observable<BaseResponse<CarModelListResponse>> selectModelByPage(@Body VehicleSeriesInfoVO params);

    /**
     * selectBrandByPage returns a paged VehicleBrandListResponse from a VehicleBrandVO body. This
     * search instead takes a SearchByPromotionVO and returns the brands as a plain List inside
     * BaseResponse, with no paging wrapper. Every matching brand therefore arrives in one
     * response, and callers cannot ask for further pages through this call.
     */
    @POST("/api/wisdom/vehicle/brand/selectBrandInfoByPromotion")
    Observable<BaseResponse<List<VehicleBrandBean>>> selectBrandInfoByPromotion(@Body SearchByPromotionVO params);

    /**
     * Series paging shares its request type with selectModelByPage but returns
     * VehicleSeriesListResponse. insertSeries creates a series by sending only the brand id and
     * name as form fields, while updateSeries posts a whole VehicleSeriesUpdateVO body. Fields
     * added to the update object therefore do not reach the insert call. Because vehicleBrandId is
     * an int, it is always sent, as 0 when unset.
     */
    @POST("/api/wisdom/vehicle/series/selectByPage")
    Observable<BaseResponse<VehicleSeriesListResponse>> selectSeriesByPage(@Body VehicleSeriesInfoVO params);

    /**
     * 新增车系
     * @param vehicleBrandId
     * @param vehicleSeriesName
     * @return
     */
    @FormUrlEncoded
    @POST("/api/wisdom/vehicle/series/insert")
    Observable<BaseResponse<String>> insertSeries(@Field("vehicleBrandId") int vehicleBrandId, @Field("vehicleSeriesName") String vehicleSeriesName);

    /**
     * 年审申请
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/annual/audit/annualAuditApply")
    Observable<BaseResponse> annualAuditApply(@Body VehicleAnnualAuditVO carNoVO);

    /**
     * 分页查询年审列表
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/annual/audit/selectPage")
    Observable<BaseResponse<AnnualAuditListBean>> selectAnnualAuditPage(@Body CommonSearchVO carNoVO);

    /**
     * 根据id更新供应商
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/supplier/updateById")
    Observable<BaseResponse<String>> updateSupplier(@Body SupplierUpdateVO carNoVO);

    /**
     * 新增车型
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/model/insert")
    Observable<BaseResponse<String>> insertModel(@Body VehicleModelVO carNoVO);

    /**
     * 根据id更新车型
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/model/updateById")
    Observable<BaseResponse<String>> updateModel(@Body VehicleModelVO carNoVO);

    /**
     * 根据id更新Series
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/series/updateById")
    Observable<BaseResponse<String>> updateSeries(@Body VehicleSeriesUpdateVO carNoVO);

    /**
     * 根据条件分页查询车辆GPS关联列表
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/gps/selectVehicleGpsRelationPage")
    Observable<BaseResponse<VehicleGpsListBean>> selectVehicleGpsRelationPage(@Body CommonSearchVO carNoVO);

    /**
     * 获取车辆GPS关联详情
     * @param vehicleGpsRelationId
     * @return
     */
    @GET("/api/wisdom/vehicle/gps/getVehicleGpsRelationDetail")
    Observable<BaseResponse<VehicleGpsRelationDetailVO>> getVehicleGpsRelationDetail(@Query("vehicleGpsRelationId") int vehicleGpsRelationId);

    /**
     * 车辆入库申请
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/after/sale/instockApply")
    Observable<BaseResponse> instockApply(@Body VehicleInstockApplyVO carNoVO);

    /**
     * 车辆入库审核
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/after/sale/instockAuth")
    Observable<BaseResponse> instockAuth(@Body VehicleInstockAuthVO carNoVO);

    /**
     * 备车审核
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/after/sale/prepareAuth")
    Observable<BaseResponse> prepareAuth(@Body VehiclePrepareAuthVO carNoVO);

    /**
     * 赎回审核
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/after/sale/ransomAuth")
    Observable<BaseResponse> ransomAuth(@Body VehicleRansomAuthVO carNoVO);

    /**
     * 退车审核
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/after/sale/returnAuth")
    Observable<BaseResponse> returnAuth(@Body VehicleReturnAuthVO carNoVO);

    /**
     * 年审审核
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/annual/audit/annualAuditAuth")
    Observable<BaseResponse> annualAuditAuth(@Body VehicleAnnualAuditAuthVO carNoVO);

    /**
     * 调拨审核
     * @param carNoVO
     * @return
     */
    @POST("/api/wisdom/vehicle/transfer/transferAuth")
    Observable<BaseResponse> transferAuth(@Body VehicleTransferAuthVO carNoVO);

    /**
     * 获取车辆相关信息
     * @param vehicleId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/wisdom/vehicle/after/sale/getCustVehicleInfo")
    Observable<BaseResponse<CustVehiclePackageVO>> getCustVehicleInfo(@Field("vehicleId") int vehicleId);


}
