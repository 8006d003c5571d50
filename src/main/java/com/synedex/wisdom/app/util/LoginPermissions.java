/*
 * Answers permission questions about the logged-in user by reading the login rows in the local
 * database on every call, so each answer follows the stored data rather than a cached copy. The
 * instance holds no state of its own.
 */
package com.synedex.wisdom.app.util;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.db.dao.LoginResourceBeanDao;
import com.synedex.wisdom.mvp.model.entity.mine.LoginBean;

/**
 * 当前登录用户的权限: 按登录时保存的权限资源 (LoginResourceBean) 和用户信息 (LoginBean) 回答;
 * 退出登录 (AppUtils.clearLoginData) 时 clear()
 */
public class LoginPermissions {

    /**
     * 总部的机构编码: 总部的用户可以看到和填写车辆价格
     */
    private static final String HEAD_OFFICE_ORG_CODE = "ORG0001";

    /**
     * Not volatile. getInstance and clear both synchronize on the class, so creating and resetting
     * the instance never interleave.
     */
    private static LoginPermissions instance;

    private LoginPermissions() {
    }

    public static synchronized LoginPermissions getInstance() {
        if (instance == null) {
            instance = new LoginPermissions();
        }
        return instance;
    }

    /**
     * 退出登录时丢弃当前实例
     */
    public static synchronized void clear() {
        instance = null;
    }

    /**
     * 登录用户是否有权限标识为 identifier 的资源 (菜单或按钮)
     */
    public boolean hasPermission(String identifier) {
        if (identifier == null) {
            return false;
        }
        // Counts matching resource rows instead of loading them. Any row with this identifier
        // grants access, so duplicate rows change nothing.
        return MyApplication.getDaoSession().getLoginResourceBeanDao().queryBuilder()
                .where(LoginResourceBeanDao.Properties.Identifier.eq(identifier))
                .count() > 0;
    }

    /**
     * 车辆状态 code 是否允许编辑车辆信息: 与可操作的车辆状态 (AppManager.getAuthCodes) 相同
     */
    public boolean isCodeAllowed(String code) {
        // Edit rights follow the list AppManager returns and nothing else.
        return AppManager.getAuthCodes().contains(code);
    }

    /**
     * 登录用户是否属于总部 (特殊机构), 只有总部能看到车辆价格
     */
    public boolean isSpecialOrg() {
        // unique() expects at most one stored LoginBean row. No row, or an org code other than the
        // head office one, gives false.
        LoginBean loginBean = MyApplication.getDaoSession().getLoginBeanDao().queryBuilder().build().unique();
        return loginBean != null && HEAD_OFFICE_ORG_CODE.equals(loginBean.getOrgCode());
    }
}
