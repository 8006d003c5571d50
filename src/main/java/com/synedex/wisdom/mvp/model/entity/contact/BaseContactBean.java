package com.synedex.wisdom.mvp.model.entity.contact;

import java.io.Serializable;

/**
 * 通讯录条目的基类: 组织 {@link Group} 或人员 {@link Person}
 */
public abstract class BaseContactBean implements Serializable {
}
