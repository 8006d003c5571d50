/*
 * Holds the app's host settings as a lazily created singleton. The constructor loads the config
 * type and the two custom hosts from PreferenceStore, with fallbacks. Each setter updates the
 * field and persists it, so the value survives a restart. The getters choose a host by configType,
 * so a host change takes effect on the next call without rebuilding anything.
 */
package com.synedex.wisdom.app;

import android.text.TextUtils;

import com.synedex.wisdom.app.util.PreferenceStore;

/**
 * 项目配置关键属性(域名等)
 */
public class AppConfig {

    /**
     * The stored "configType" int must be one of these four values. Any other value makes the
     * getters return their default host.
     */
    private static final int TYPE_DEVELOP = 2;
    private static final int TYPE_TEST = 3;
    private static final int TYPE_PRODUCTION = 1;
    private static final int TYPE_SELF_DEFINE = 4;


    /**
     * The constructor replaces this with the stored type, or TYPE_PRODUCTION when none is stored.
     */
    private int configType = Integer.MIN_VALUE;

    private static AppConfig instance;

    /**
     * 当前使用的域名
     */
    private String domainHost;
    /**
     * 当前使用的h5地址
     */
    private String h5Host;

    private AppConfig() {
        configType = PreferenceStore.getInstance().getInt("configType");
        // A stored Integer.MIN_VALUE is treated as no choice and mapped to production.
        if (configType == Integer.MIN_VALUE) {
            configType = TYPE_PRODUCTION;
        }


        domainHost = PreferenceStore.getInstance().getString("domainSelfDefineHost");
        if(TextUtils.isEmpty(domainHost)){
            domainHost = "https://app.example";
        }

        h5Host = PreferenceStore.getInstance().getString("h5SelfDefineHost");
        if(TextUtils.isEmpty(h5Host)){
            h5Host = "https://app.example";
        }
    }

    /**
     * 配置常用信息
     */
    public static AppConfig getInstance() {
        // Double-checked creation: only the first caller builds the instance and loads the
        // preferences.
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public static boolean isDebugMode() {
        // Always false, whatever configType is.
        return false;
    }

    public void setConfigType(int configType) {
        // Persisted at once, so the choice also holds for the next process.
        this.configType = configType;
        PreferenceStore.getInstance().putInt("configType", configType);
    }

    /**
     * 用于设置域名：配置用户自定义域名
     */
    public void setDomainHost(String domainHost) {
        this.domainHost = domainHost;

        PreferenceStore.getInstance().putString("domainSelfDefineHost", domainHost);
    }

    public String getDomainHost() {
        String domainHost = "https://app.example";
        // Production, develop and test map to fixed hosts. An unknown type keeps the default set
        // just above.
        switch (configType) {
            case TYPE_PRODUCTION:
                domainHost = "https://app.example";
                break;
            case TYPE_DEVELOP:
                domainHost = "http://192.168.1.238:82";
                break;
            case TYPE_TEST:
                domainHost = "http://192.168.2.122:82";
                break;
            case TYPE_SELF_DEFINE:
                domainHost = h5Host;
                break;
            default:
                break;
        }
        return domainHost;
    }

    /**
     * 设置h5界面显示域名：配置用户自定义域名
     */
    public void setH5Host(String h5Host) {
        // Persisting here is what the constructor later reads back under "h5SelfDefineHost".
        this.h5Host = h5Host;

        PreferenceStore.getInstance().putString("h5SelfDefineHost", h5Host);
    }


    public String getH5Host() {
        String h5Host = "https://app.example";
        switch (configType) {
            case TYPE_PRODUCTION:
                h5Host = "https://app.example";
                break;
            case TYPE_DEVELOP:
                h5Host = "http://192.168.1.238:82";
                break;
            case TYPE_TEST:
                h5Host = "http://192.168.2.122:82";
                break;
            case TYPE_SELF_DEFINE:
                h5Host = domainHost;
                break;
            default:
                break;
        }
        return h5Host;
    }

    public int getConfigType() {
        return configType;
    }

}
