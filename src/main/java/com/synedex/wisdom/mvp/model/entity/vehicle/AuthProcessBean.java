/*
 * Holds one approval-step record as mutable fields, nearly all Strings, exposed through paired
 * getters and setters. No method validates, converts or derives anything. Every value is stored
 * and returned exactly as given, so any meaning or format of a field is left to the code that
 * fills and reads it.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

public class AuthProcessBean {

    /**
     * Every field starts as null except sort, which starts at 0, so a reader cannot tell an unset
     * sort from an explicit 0.
     */
    private String alias;
    private String approvalProcessDefineId;
    /**
     * approvalTime and endTime are kept as plain text; nothing here parses, validates or orders
     * them.
     */
    private String approvalTime;
    private String approverId;
    private String approverName;
    private String authType;
    private String authValue;
    private String authValueName;
    private String authValueUserId;
    private String authValueUserName;
    private String dutyId;
    private String dutyName;
    private String endTime;
    private String handleType;
    /**
     * isHasApprovalAuth is a String, not a boolean, so any check on it must compare text and
     * handle null.
     */
    private String isHasApprovalAuth;
    private String message;
    private String name;
    private String progressUniqueId;
    private int sort;
    private String status;

    public String getAlias() {
        return alias;
    }

    /**
     * Stores the value as given; no setter in this class rejects null or empty input.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getApprovalProcessDefineId() {
        return approvalProcessDefineId;
    }

    public void setApprovalProcessDefineId(String approvalProcessDefineId) {
        this.approvalProcessDefineId = approvalProcessDefineId;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthValue() {
        return authValue;
    }

    public void setAuthValue(String authValue) {
        this.authValue = authValue;
    }

    public String getAuthValueName() {
        return authValueName;
    }

    public void setAuthValueName(String authValueName) {
        this.authValueName = authValueName;
    }

    public String getAuthValueUserId() {
        return authValueUserId;
    }

    public void setAuthValueUserId(String authValueUserId) {
        this.authValueUserId = authValueUserId;
    }

    public String getAuthValueUserName() {
        return authValueUserName;
    }

    public void setAuthValueUserName(String authValueUserName) {
        this.authValueUserName = authValueUserName;
    }

    public String getDutyId() {
        return dutyId;
    }

    public void setDutyId(String dutyId) {
        this.dutyId = dutyId;
    }

    public String getDutyName() {
        return dutyName;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getIsHasApprovalAuth() {
        return isHasApprovalAuth;
    }

    public void setIsHasApprovalAuth(String isHasApprovalAuth) {
        this.isHasApprovalAuth = isHasApprovalAuth;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Nothing in this class enforces uniqueness of progressUniqueId; there is no equals or
     * hashCode override, so instances compare by reference.
     */
    public String getProgressUniqueId() {
        return progressUniqueId;
    }

    public void setProgressUniqueId(String progressUniqueId) {
        this.progressUniqueId = progressUniqueId;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Accepts any int, including negatives; the class imposes no range.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * status is free text here; no set of allowed values is enforced.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
