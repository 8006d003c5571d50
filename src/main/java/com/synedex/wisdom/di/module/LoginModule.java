/*
 * Stores the LoginContract view given at construction and returns it from getView. provideLogin
 * returns its LoginModel argument as LoginContract.Model.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.LoginContract;
import com.synedex.wisdom.mvp.model.LoginModel;

public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    LoginContract.Model provideLogin(LoginModel model) {
        return model;
    }

    LoginContract.View getView() {
        return view;
    }
}
