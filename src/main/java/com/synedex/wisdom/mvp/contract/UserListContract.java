/*
 * Declares a user list screen: the model loads a given count of users with a forceReload flag, and
 * the view exposes its host Activity and an RxPermissions instance for permission requests.
 */
package com.synedex.wisdom.mvp.contract;

import android.app.Activity;

import com.synedex.wisdom.mvp.model.entity.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserListContract {

    interface View extends IView {
        void startLoadMore();

        void endLoadMore();

        Activity getHostActivity();

        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<List<User>> loadUsers(int count, boolean forceReload);
    }
}
