/*
 * Carries two lists of AuthData entries, kept under approval and biz, through plain getters and
 * setters. Each setter stores the list reference it is given, and each getter returns that same
 * reference. A list that was never set reads as null, and changes made through a returned list
 * show up in this object.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class RecycleApplyData {
    private List<AuthData> approval;
    private List<AuthData> biz;

    public List<AuthData> getApproval() {
        return approval;
    }

    public List<AuthData> getBiz() {
        return biz;
    }

    /**
     * The parameter is named approvals but is stored in the approval field; a null argument clears
     * it.
     */
    public void setApproval(List<AuthData> approvals) { this.approval = approvals; }


    public void setBiz(List<AuthData> biz) { this.biz = biz; }


    /**
     * AuthData is public, so code outside RecycleApplyData can name the element type of these
     * lists. The ids are boxed Long, so they can be null.
     */
    public static class AuthData {
        private String alias;
        private Long defineId;
        private String name;
        private Long processInstId;
        /**
         * The status code is held as free text, with no check on its value.
         */
        private String statusCode;

        public String getAlias() {
            return alias;
        }

        public Long getDefineId() {
            return defineId;
        }

        public String getName() {
            return name;
        }

        public Long getProcessInstId() {
            return processInstId;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setDefineId(Long defineId) {
            this.defineId = defineId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProcessInstId(Long processInstId) {
            this.processInstId = processInstId;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }
    }
}
