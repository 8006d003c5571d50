package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.LoginContract;
import com.synedex.wisdom.mvp.model.LoginModel;

/**
 * Keeps the given view unchecked; a null view is rejected only when it is injected.
 */
public class LoginModule {
    private LoginContract.View2 view;

    public LoginModule(LoginContract.View2 view) {
        this.view = view;
    }

    LoginContract.Model provideLogin(LoginModel model) {
        return model;
    }

    LoginContract.View2 getView() {
        return view;
    }
}
