package com.synedex.wisdom.mvp.model.entity.mine;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 登录用户的权限资源 (菜单和按钮)
 */
@Entity
public class LoginResourceBean {

    /**
     * 本地主键 (自增)
     */
    @Id(autoincrement = true)
    private Long dbId;
    /**
     * 资源 id
     */
    private Long id;
    private Long parentId;
    /**
     * 资源类型: 1 菜单, 2 按钮
     */
    private int type;
    private int sort;
    private String name;
    /**
     * 权限标识, 如 vehicle:model:insert
     */
    private String identifier;

    @Generated
    public LoginResourceBean(Long dbId, Long id, Long parentId, int type, int sort, String name, String identifier) {
        this.dbId = dbId;
        this.id = id;
        this.parentId = parentId;
        this.type = type;
        this.sort = sort;
        this.name = name;
        this.identifier = identifier;
    }

    @Generated
    public LoginResourceBean() {
    }

    public Long getDbId() {
        return this.dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

}
