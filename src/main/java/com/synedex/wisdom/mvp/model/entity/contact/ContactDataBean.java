/*
 * Keeps the cached organization tree as one JSON string with its save time, in a greenDAO entity.
 * Readers call check() before parsing data.
 */
package com.synedex.wisdom.mvp.model.entity.contact;

import android.text.TextUtils;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地缓存的通讯录数据 (组织树 JSON), 表中只存一条
 */
@Entity
public class ContactDataBean {

    @Id
    private Long id;
    /** 组织树 JSON 数组 */
    private String data;
    /** 保存时间 (毫秒) */
    private long saveTime;

    public ContactDataBean(Long id, String data, long saveTime) {
        this.id = id;
        this.data = data;
        this.saveTime = saveTime;
    }

    /**
     * Leaves data null, so check() is false until setData supplies text.
     */
    public ContactDataBean() {
    }

    /**
     * 有缓存数据时为 true
     */
    public boolean check() {
        // TextUtils.isEmpty is true for both null and "", so an empty string counts the same as no
        // cache.
        return !TextUtils.isEmpty(data);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
