/*
 * Application class that exposes itself statically for the database, top-activity and logout code,
 * and initializes crash reporting and analytics at start-up.
 */
package com.synedex.wisdom.app;

import android.app.Activity;

import com.synedex.wisdom.db.dao.DaoSession;
import com.synedex.wisdom.db.dao.LoginBeanDao;
import com.synedex.wisdom.db.helper.DbManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends com.jess.arms.base.BaseApplication {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        // Returns null until onCreate has run.
        return instance;
    }

    public static DaoSession getDaoSession() {
        // Every call goes through DbManager with the application instance, so it is only usable
        // after onCreate.
        return DbManager.getDaoSession(instance);
    }

    public LoginBeanDao getLoginBeanDao() {
        return getDaoSession().getLoginBeanDao();
    }

    public Activity getTopActivity() {
        return getAppComponent().appManager().getTopActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so anything the base class triggers during its own onCreate
        // still sees a null instance.
        instance = this;

        //崩溃日志
        com.tencent.bugly.crashreport.CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        UMConfigure.init(this, 1, null);

        UMConfigure.setLogEnabled(false);//友盟sdk 日志

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }
}
