/*
 * Wraps a list of AnnualAuditListResVO rows under records; the field stays null until setRecords
 * is called.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class AnnualAuditListBean {

    private List<AnnualAuditListResVO> records;

    public List<AnnualAuditListResVO> getRecords() {
        return records;
    }

    public void setRecords(List<AnnualAuditListResVO> records) {
        this.records = records;
    }
}
