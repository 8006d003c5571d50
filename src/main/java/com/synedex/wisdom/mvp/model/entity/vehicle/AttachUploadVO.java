/*
 * Holds one attachment's metadata: the owning object id, type and sub-type, number, display name,
 * attachment id, remark, and download and preview addresses. All nine fields are Strings with
 * plain accessors and no checks, so each stays null until its setter runs.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * 附件
 * */
public class AttachUploadVO {
    /**
     * objectId is a String, while vehicle ids elsewhere in this package are ints.
     */
    private String objectId;
    private String type;
    private String subType;
    private String number;
    private String name; //附件名称
    private String bizAnnexId;
    /**
     * downUrl and previewUrl are stored separately; setting one leaves the other unchanged, and no
     * preview address is derived from the download address.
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
