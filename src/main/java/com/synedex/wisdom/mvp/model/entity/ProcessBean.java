/*
 * One step of a process record: a definition id, a process instance id, a name, a status code and
 * an alias, all held as strings with plain accessors.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * 流程业务实体
 */

public class ProcessBean {

    private String defineId;
    private String processInstId;
    private String name;
    /**
     * statusCode is kept as a raw string; nothing here maps it to a label.
     */
    private String statusCode;
    private String alias;

    public String getAlias() {
        return alias;
    }

    public String getDefineId() {
        return defineId;
    }

    public String getName() {
        return name;
    }

    public String getProcessInstId() {
        return processInstId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDefineId(String defineId) {
        this.defineId = defineId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProcessInstId(String processInstId) {
        this.processInstId = processInstId;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
