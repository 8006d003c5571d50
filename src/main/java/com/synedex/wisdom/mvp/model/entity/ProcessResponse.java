/*
 * Approval history split into two lists of ProcessBean, biz and approval, each of which stays null
 * until it is set.
 */
package com.synedex.wisdom.mvp.model.entity;

import java.util.List;

/**
 * 审批历史记录响应
 */

public class ProcessResponse {

    private List<ProcessBean> biz;
    private List<ProcessBean> approval;

    public List<ProcessBean> getApproval() {
        return approval;
    }

    public List<ProcessBean> getBiz() {
        return biz;
    }

    public void setApproval(List<ProcessBean> approval) {
        this.approval = approval;
    }

    public void setBiz(List<ProcessBean> biz) {
        this.biz = biz;
    }


}
