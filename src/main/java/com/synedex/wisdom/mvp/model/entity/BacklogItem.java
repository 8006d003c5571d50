/*
 * Holds one backlog entry, either decoded by Gson from a JSON record or built locally through a
 * constructor from outline text, time, identity and an optional url. Gson matches each field to
 * the key named in its annotation, or to the field name itself where there is no annotation.
 * toString prints every field, for logging.
 */
package com.synedex.wisdom.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class BacklogItem {

    /**
     * applyNo : 应用编号
     * userName : 操作人姓名
     * bizId : 业务id
     * dataTime : 消息时间
     * identity : 唯一标识
     * outlineText : 标题内容文本
     * url : 地址
     */

    @SerializedName(value = "applyNo") private String applyNo;
    @SerializedName(value = "userName") private String                userName;
    /**
     * bizId, identity, outlineText and url carry no annotation, so Gson reads them only from JSON
     * keys spelled exactly like these field names.
     */
    private String                                     bizId;
    /**
     * The JSON key read into dataTime is "updateTime", not "dataTime", so a record that has only a
     * "dataTime" key leaves this field null.
     */
    @SerializedName(value = "updateTime") private String dataTime;
    private String                                     identity;
    private String                                     outlineText;
    private String                                     url;
    /**
     * id, bizName and bizStatus are package-private and are set only by Gson or by their setters.
     * Neither constructor touches them, so a locally built item keeps id 0 and a null name and
     * status.
     */
    @SerializedName(value = "id") int                  id;
    @SerializedName(value = "bizName") String          bizName;
    @SerializedName(value = "bizStatus") String        bizStatus;

    public BacklogItem(String outlineText, String dataTime, String identity) {
        this.outlineText = outlineText;
        this.dataTime = dataTime;
        this.identity = identity;
    }

    /**
     * Does what the three-argument constructor does and also stores the url; with the shorter
     * constructor, url stays null.
     */
    public BacklogItem(String outlineText, String dataTime, String identity, String url) {
        this.outlineText = outlineText;
        this.dataTime = dataTime;
        this.identity = identity;
        this.url = url;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getBizId() {
        return bizId;
    }

    public String getBizName() {
        return bizName;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public String getDataTime() {
        return dataTime;
    }

    public int getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getOutlineText() {
        return outlineText;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setOutlineText(String outlineText) {
        this.outlineText = outlineText;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declarations, starting with id and ending
        // with url.
        return "BacklogItem{" +
               "id=" +
               id +
               ", bizName='" +
               bizName +
               '\'' +
               ", bizStatus='" +
               bizStatus +
               '\'' +
               ", dataTime='" +
               dataTime +
               '\'' +
               ", userName='" +
               userName +
               '\'' +
               ", applyNo='" +
               applyNo +
               '\'' +
               ", identity='" +
               identity +
               '\'' +
               ", outlineText='" +
               outlineText +
               '\'' +
               ", url='" +
               url +
               '\'' +
               '}';
    }
}
