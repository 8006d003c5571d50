/*
 * Keeps the raw login response as a single preference string and passes the same string to
 * AppManager, behind a lazily created singleton.
 */
package com.synedex.wisdom;

import com.synedex.wisdom.app.util.PreferenceStore;

/**
 * 登录返回的原始用户数据 (data 的 JSON), 保存在 "key_login_data_str" 下;
 * AppUtils.clearLoginData 清空它
 */
public class UserCache {

    private static final String KEY_LOGIN_DATA = "key_login_data_str";

    /**
     * volatile, so that the double-checked creation in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile UserCache instance;

    private UserCache() {
    }

    public static UserCache getInstance() {
        if (instance == null) {
            synchronized (UserCache.class) {
                if (instance == null) {
                    instance = new UserCache();
                }
            }
        }
        return instance;
    }

    public void saveLoginData(String loginData) {
        PreferenceStore.getInstance().putString(KEY_LOGIN_DATA, loginData);
        // The web pages get it back through AppManager.getLoginBean (JS bridge getUserInfo).
        AppManager.getInstance().saveLoginBean(loginData);
    }
}
