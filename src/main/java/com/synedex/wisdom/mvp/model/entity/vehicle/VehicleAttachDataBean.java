/*
 * Mutable bean for one attachment record: nine String fields with plain accessors. It implements
 * Serializable without declaring a serialVersionUID, so the JVM computes one from the class shape.
 * Adding, removing or renaming fields can therefore stop earlier serialized copies from being read
 * back.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;

/**
 * 附件数据 (one attachment; lists of these are passed in Intents, so it is Serializable)
 */
public class VehicleAttachDataBean implements Serializable {
    /**
     * Every field is a String, including the identifiers and both URLs. None is parsed, checked or
     * given a default here, so each stays null until its setter runs.
     */
    private String objectId;
    private String type;
    private String subType;
    private String number;
    private String name; //附件名称
    private String bizAnnexId;
    /**
     * downUrl and previewUrl are stored separately, and neither is built from the other or from
     * bizAnnexId.
     */
    private String downUrl;
    private String remark;
    private String previewUrl;

    public String getBizAnnexId() {
        return bizAnnexId;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubType() {
        return subType;
    }

    public String getType() {
        return type;
    }

    public void setBizAnnexId(String bizAnnexId) {
        this.bizAnnexId = bizAnnexId;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
