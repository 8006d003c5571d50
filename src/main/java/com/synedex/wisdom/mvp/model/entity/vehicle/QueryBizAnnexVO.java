/*
 * Holds the two query fields, the document id and the attachment type, for an attachment lookup;
 * both are strings and start as null.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * 查询单据附件 (query of bizAnnex/getAllAnnexByTypeOrSubType)
 */
public class QueryBizAnnexVO {
    private String objectId;
    private String type;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
