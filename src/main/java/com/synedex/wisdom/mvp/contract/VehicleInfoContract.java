/*
 * Keeps the screen's presenter typed against an MVP pair whose View and Model add nothing to IView
 * and IModel.
 */
package com.synedex.wisdom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 车辆详情 (the vehicle record screen that holds the details and attachments tabs). It has no
 * requests of its own, so both interfaces are empty.
 */
public interface VehicleInfoContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
