/*
 * Declares an organization picker: the model queries organizations by city code, abbreviation and
 * name plus an isPlate flag, and the view shows the returned list.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.OrganizationVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface OrganizationContract {
    interface View extends IView {
        void showOrganizations(List<OrganizationVO> data);
    }

    interface Model extends IModel {
        /**
         * isPlate is typed String rather than boolean, so the caller chooses its text form.
         */
        Observable<BaseResponse<List<OrganizationVO>>> loadOrganizations(String cityCode,
                                                                         String cityAbbrev,
                                                                         String cityName,
                                                                         String isPlate);
    }
}
