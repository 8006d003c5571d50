/*
 * Pairs a module name with a sort key. The -1 initializer is always overwritten, because the only
 * constructor sets sortId.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * 功能模块实体
 */
public class ModuleEntity {
    String name;
    int sortId =-1;

    public ModuleEntity(int sortId,String name) {
        this.sortId = sortId;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSortId() {
        return sortId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }
}
