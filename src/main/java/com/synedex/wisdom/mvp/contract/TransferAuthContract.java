/*
 * Declares the transfer-authorization screen. The model loads an authorization detail by id and a
 * startGate value, fetches an upload token, manages saved attachments through query, save and
 * delete calls, and submits the VehicleTransferAuthVO. The view shows the detail, toggles loading,
 * and reports submission success, failed uploads and reloaded attachment lists.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.TransferAuthDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferAuthVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 车辆过户 - 过户授权
 */
public interface TransferAuthContract {
    interface View extends IView {
        void showLoading();
        void showTransferAuth(TransferAuthDetailResVO auth);

        void hideLoading();

        void showSuccess();

        // An attachment upload or save failed.
        void showUploadFailed();

        // The attachment lists were loaded; redraw them.
        void refreshAttachments();
    }

    interface Model extends IModel {
        /**
         * id and startGate are both plain ints, so passing them in the wrong order still compiles.
         */
        Observable<BaseResponse<TransferAuthDetailResVO>> loadTransferAuth(int id,int startGate);

        // 保存过户授权所带的附件
        Observable<BaseResponse<String>> buildUploadToken();

        // 过户授权提交
        Observable<BaseResponse> submitTransferAuth(VehicleTransferAuthVO auth);

        /**
         * Like buildUploadToken, deleteBizAnnex answers with a string-bodied BaseResponse.
         */
        Observable<BaseResponse<String>> deleteBizAnnex(BizAnnexVo annexVo);

        /**
         * 查询保存的登记附件信息
         */
        Observable<VehicleAttachBean> queryBizAnnex(QueryBizAnnexVO queryBizAnnexVO);

        /**
         * 保存上牌数据
         */
        Observable<BaseResponse<String>> saveAttachData(VehicleAttachDataBean data);
    }
}
