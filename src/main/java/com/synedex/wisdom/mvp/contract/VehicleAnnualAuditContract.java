package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 车辆年审 - 年审信息保存
 */
public interface VehicleAnnualAuditContract {

    interface View extends IView {
        void showLoading();

        void showVehicleDetail(VehicleCommonDetailVO vehicleDetail);

        void hideLoading();

        /**
         * An attachment upload, or saving the uploaded attachment, failed.
         */
        void showUploadFailed();

        /**
         * The attachment list (the presenter's getAttachments()) changed.
         */
        void notifyAttachmentsChanged();

        /**
         * The application was submitted.
         */
        void onSubmitSuccess();
    }

    interface Model extends IModel {
        /**
         * Fetches the upload token for attachment photos; it is not scoped to a vehicle.
         */
        Observable<BaseResponse<String>> buildUploadToken();

        Observable<BaseResponse<VehicleCommonDetailVO>> loadVehicleDetail(int id);

        /**
         * Shares deleteBizAnnex, queryBizAnnex and saveAttachData with the attach and transfer
         * contracts; only here is the query argument marked non-null.
         */
        Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo annexVo);

        /**
         * 查询保存的登记附件信息
         */
        Observable<VehicleAttachBean> queryBizAnnex(@NonNull QueryBizAnnexVO queryBizAnnexVO);

        /**
         * 年审提交
         */
        Observable<BaseResponse> submitAnnualAudit(VehicleAnnualAuditVO vo);

        /**
         * 保存上牌数据
         */
        Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean data);
    }
}
