/*
 * Organization record that the indexable list groups by its short name, with the pinyin computed
 * for that name stored back through setFieldPinyinIndexBy. Because it is Serializable, it can be
 * passed whole between components.
 */
package com.synedex.wisdom.mvp.model.entity;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 组织信息实体
 */

public class OrganizationVO implements Serializable, IndexableEntity {

    /**
     * orgId : 组织id
     * orgAbbrName : 组织简称
     */

    private String orgId;
    private String orgAbbrName;

    @Override
    public String getFieldIndexBy() {
        return getOrgAbbrName();
    }

    @Override
    public void setFieldIndexBy(String indexByField) {
        // Setting the index field overwrites orgAbbrName itself, so getOrgAbbrName returns the new
        // value afterwards.
        this.orgAbbrName = indexByField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgAbbrName() {
        return orgAbbrName;
    }

    public void setOrgAbbrName(String orgAbbrName) {
        this.orgAbbrName = orgAbbrName;
    }

    private String pinyin;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
