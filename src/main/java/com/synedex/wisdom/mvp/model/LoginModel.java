/*
 * Handles sign-in. login sends the credentials through LoginApi and yields the raw body for the
 * presenter to parse. saveLoginInfo then persists the parsed LoginBean, and saveAccount remembers
 * the account name. The token and account go to PreferenceStore, and the login bean and its
 * resource list go to the DAO session.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.contract.LoginContract;
import com.synedex.wisdom.mvp.model.api.LoginApi;
import com.synedex.wisdom.mvp.model.entity.mine.LoginBean;
import com.synedex.wisdom.mvp.model.entity.mine.LoginResourceBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public class LoginModel extends BaseModel implements LoginContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public LoginModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Returns the raw ResponseBody rather than a typed response, so parsing and error-code
     * handling happen in the caller.
     */
    @Override
    public Observable<ResponseBody> login(@NonNull String account, @NonNull String password) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .login(account, password);
    }

    /**
     * Clearing runs before the writes so it cannot wipe them, and the resource list is written in
     * a single transaction through saveInTx.
     */
    @Override
    public void saveLoginInfo(@NonNull LoginBean loginBean) {
        AppUtils.clearLoginData();
        PreferenceStore.getInstance().putString("token", loginBean.getToken());
        MyApplication.getDaoSession().getLoginBeanDao().save(loginBean);
        List<LoginResourceBean> list = loginBean.getResourceVOs();
        MyApplication.getDaoSession().getLoginResourceBeanDao().saveInTx(list);
    }

    @Override
    public void saveAccount(@NonNull String account) {
        PreferenceStore.getInstance().putString("account", account);
    }
}
