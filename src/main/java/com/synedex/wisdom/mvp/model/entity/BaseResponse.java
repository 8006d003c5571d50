/*
 * Wraps each reply in a status code, a message and a typed payload; callers test isSuccess()
 * before reading getData().
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * 接口统一返回体 {code, msg, data}; code 为 0 表示成功
 */
public class BaseResponse<T> {

    private int    code;
    private String msg;
    private T      data;

    public boolean isSuccess() {
        // Any nonzero code, such as 1 or -1, counts as failure. A code that was never set stays at
        // the int default 0 and so reads as success.
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
