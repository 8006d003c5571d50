/*
 * Opens one greenDAO session over the app database on the first request and returns that same
 * session afterwards, opening again only when the application context differs.
 */
package com.synedex.wisdom.db.helper;

import android.content.Context;

import com.synedex.wisdom.db.dao.DaoMaster;
import com.synedex.wisdom.db.dao.DaoSession;

/**
 * 数据库管理: 第一次使用时打开数据库 (建表), 之后一直复用同一个 DaoSession
 */
public final class DbManager {

    private static final String DB_NAME = "wisdom.db";

    private static volatile DaoSession daoSession;
    /**
     * 打开数据库所用的应用; 换了应用实例 (例如测试中重新创建) 时重新打开
     */
    private static Context openedFor;

    private DbManager() {
    }

    public static DaoSession getDaoSession(Context context) {
        Context appContext = context.getApplicationContext();
        // The outer check skips locking on the common path; the inner one stops two threads that
        // both saw no session from opening it twice.
        if (daoSession == null || openedFor != appContext) {
            synchronized (DbManager.class) {
                if (daoSession == null || openedFor != appContext) {
                    DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
                    daoSession = new DaoMaster(helper.getWritableDb()).newSession();
                    openedFor = appContext;
                }
            }
        }
        return daoSession;
    }
}
