/*
 * Wraps one private SharedPreferences file behind a singleton that is rebuilt whenever
 * MyApplication.getInstance() returns a different object from the one it was built with. Writes
 * use apply, so they reach memory at once and the disk later. Getters return fixed defaults when a
 * key is absent.
 */
package com.synedex.wisdom.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.synedex.wisdom.app.MyApplication;

/**
 * 本地键值存储, 基于应用的 SharedPreferences
 */
public class PreferenceStore {

    private static final String PREFERENCE_NAME = "wisdom_preferences";

    private static volatile PreferenceStore instance;

    private final SharedPreferences preferences;
    /**
     * 所属的应用; 换了应用实例 (例如测试中重新创建) 时重新取 SharedPreferences
     */
    private final Context application;

    private PreferenceStore(Context context) {
        application = context;
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance() {
        // Double-checked on a volatile field. The comparison is by identity, so any new
        // application object causes exactly one rebuild.
        if (instance == null || instance.application != MyApplication.getInstance()) {
            synchronized (PreferenceStore.class) {
                if (instance == null || instance.application != MyApplication.getInstance()) {
                    instance = new PreferenceStore(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 无记录时返回空字符串
     */
    public String getString(String key) {
        // A stored empty string and a missing key look the same to callers.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once, so a following getString sees the value
        // before it reaches the disk.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * 无记录时返回 Integer.MIN_VALUE
     */
    public int getInt(String key) {
        // Integer.MIN_VALUE doubles as "not set", so a stored Integer.MIN_VALUE cannot be told
        // apart from a missing key.
        return preferences.getInt(key, Integer.MIN_VALUE);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
