package com.synedex.wisdom.mvp.model.inter;

/**
 * 加载状态
 *
 */

public enum LoadStatus{
    /**
     * Four states a list load can be in; LOADING covers in-flight requests.
     */
    LOADING,     //加载中
    NORMAL,      //加载成功
    NO_MORE_DATA,//没有更多
    LOAD_ERROR  //加载失败
}
