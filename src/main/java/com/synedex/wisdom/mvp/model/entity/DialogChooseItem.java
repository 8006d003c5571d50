/*
 * Lets a dialog list any type of item through a displayed name and an id.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * 展示对话框条目 对象
 */

public interface DialogChooseItem {
    String getItemName();

    String getIdentityId();
}
