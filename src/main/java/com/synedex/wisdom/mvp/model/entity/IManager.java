/*
 * A single callback, onDestroy, that a component implements to be told it is destroyed.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * 业务组件销毁回调
 */

public interface IManager {
    void onDestroy();
}
