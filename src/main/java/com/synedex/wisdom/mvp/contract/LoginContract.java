/*
 * Declares the login screen. The model sends a non-null username and password and returns the raw
 * okhttp ResponseBody, and it separately persists the login bean and the account name. The view
 * shows messages, login errors and a success flag.
 */
package com.synedex.wisdom.mvp.contract;

import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.model.entity.mine.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface LoginContract {

    interface View extends IView {
        void showMessage(@NonNull String msg);

        void showLoginError(@NonNull String msg);

        void showLoginResult(boolean isSuccess);
    }

    interface Model extends IModel {
        /**
         * saveLoginInfo and saveAccount are separate calls, and both take non-null arguments.
         */
        void saveLoginInfo(@NonNull LoginBean loginBean);

        void saveAccount(@NonNull String account);

        Observable<ResponseBody> login(@NonNull String username, @NonNull String password);
    }
}
