/*
 * Carries the version update reply: the server's version number and name, the release notes, the
 * package download link and whether the update is forced. All fields are set and read through
 * plain getters and setters.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * 版本更新信息 (getVersionConfig)
 */
public class VersionBean {

    /**
     * 服务器上的版本号, 大于本机 versionCode 时提示更新
     */
    private int     versionCode;
    /**
     * Text for display only; nothing in this class compares it.
     */
    private String  versionName;
    /**
     * 更新说明
     */
    private String  content;
    /**
     * 安装包下载地址
     */
    private String  url;
    /**
     * 是否强制更新: 强制时不能关闭更新框
     */
    private boolean isUpdate;

    public int getVersionCode() {
        // Returns a primitive, so a value that was never set reads as 0.
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getIsUpdate() {
        // Returns the primitive flag, so an update flag that was never set reads as false, that
        // is, not forced.
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
