/*
 * Request body that carries one feedback text.
 */
package com.synedex.wisdom.mvp.model.entity.mine;

/**
 * 意见反馈请求体 {content}
 */
public class FeedbackVO {

    private String content;

    public FeedbackVO(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
