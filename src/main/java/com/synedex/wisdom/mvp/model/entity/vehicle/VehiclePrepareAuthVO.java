/*
 * Holds one prepare authorization step: definition and prepare ids as Long, a handleType, a
 * message, a progress id string and a fee as text, all set and read directly.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;

public class VehiclePrepareAuthVO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The Long ids are boxed, so unset they read null, and unboxing them into a long throws
     * NullPointerException.
     */
    private Long defineId;
    private String handleType;
    private String message;
    private Long prepareId;
    private String progressUniqueId;
    private String totalFee;

    /**
     * Returns the literal 1L rather than reading serialVersionUID, so changing the constant leaves
     * this method returning the old value.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }

    public Long getDefineId() {
        return this.defineId;
    }

    public String getHandleType() {
        return this.handleType;
    }

    public String getMessage() {
        return this.message;
    }

    public Long getPrepareId() {
        return this.prepareId;
    }

    public String getProgressUniqueId() {
        return this.progressUniqueId;
    }

    public String getTotalFee() {
        return this.totalFee;
    }

    public void setDefineId(Long defineId) {
        this.defineId = defineId;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrepareId(Long prepareId) {
        this.prepareId = prepareId;
    }

    public void setProgressUniqueId(String progressUniqueId) {
        this.progressUniqueId = progressUniqueId;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

}
