/*
 * Holds one person in the contact tree, with plain getters and setters for the profile fields. It
 * is Serializable through BaseContactBean, so the lazily chosen avatar background is part of the
 * serialized state.
 */
package com.synedex.wisdom.mvp.model.entity.contact;

import com.synedex.wisdom.app.util.AppUtils;

/**
 * 通讯录人员; 作为 Intent extra "person" 传给人员详情页
 */
public class Person extends BaseContactBean {

    private String name;
    private String account;
    private String departmentName;
    private String email;
    private String mobile;
    private String dutyName;
    /** 头像背景, 首次取用时随机选定 */
    private int avatarBg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDutyName() {
        return dutyName;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    /**
     * 头像背景的 drawable id; 同一人员始终同一颜色 (随 extra 一起传到详情页)
     */
    public int getAvatarBg() {
        // The value 0 marks an unset background; the first call stores the result of
        // AppUtils.randomAvatarBg(), and later calls return the stored value without picking
        // again.
        if (avatarBg == 0) {
            avatarBg = AppUtils.randomAvatarBg();
        }
        return avatarBg;
    }
}
