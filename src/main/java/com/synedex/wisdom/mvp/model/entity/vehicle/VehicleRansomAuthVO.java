/*
 * Carries one ransom authorization step: the ransom id, definition id, handleType, message and
 * progress id, plus eight fees and a total as BigDecimal. Unlike VehicleRansomApplyVO, the fees
 * here are numeric and have no Old twins. Values are stored and returned as given; nothing sums
 * the fees into totalFee.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;
import java.math.BigDecimal;

public class VehicleRansomAuthVO implements Serializable {

    /**
     * Fixed at 1L; serialized instances are checked against this value when read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A String here, while VehiclePrepareAuthVO keeps its defineId as Long.
     */
    private String defineId;
    /**
     * Fees are BigDecimal, so equals also compares scale: 2.0 and 2.00 are not equal, while
     * compareTo returns 0 for them.
     */
    private BigDecimal gpsFee;
    private String handleType;
    private BigDecimal insuranceFee;
    private String message;
    private BigDecimal parkingFee;
    private BigDecimal preCashDepositFee;
    private String progressUniqueId;
    private BigDecimal recycleFee;
    /**
     * Not derived from the other fees; with gpsFee 100 and parkingFee 50 it stays null until
     * setTotalFee is called.
     */
    private BigDecimal totalFee;
    private BigDecimal transferFee;
    private BigDecimal unlockFee;
    /**
     * Boxed Long; unset it reads null, and unboxing that into a long throws NullPointerException.
     */
    private Long vehicleRansomId;
    private BigDecimal voilationFee;

    public String getDefineId() {
        return this.defineId;
    }

    public BigDecimal getGpsFee() {
        return this.gpsFee;
    }

    public String getHandleType() {
        return this.handleType;
    }

    public BigDecimal getInsuranceFee() {
        return this.insuranceFee;
    }

    public String getMessage() {
        return this.message;
    }

    public BigDecimal getParkingFee() {
        return this.parkingFee;
    }

    public BigDecimal getPreCashDepositFee() {
        return this.preCashDepositFee;
    }

    public String getProgressUniqueId() {
        return this.progressUniqueId;
    }

    public BigDecimal getRecycleFee() {
        return this.recycleFee;
    }

    public BigDecimal getTotalFee() {
        return this.totalFee;
    }

    public BigDecimal getTransferFee() {
        return this.transferFee;
    }

    public BigDecimal getUnlockFee() {
        return this.unlockFee;
    }

    public Long getVehicleRansomId() {
        return this.vehicleRansomId;
    }

    public BigDecimal getVoilationFee() {
        return this.voilationFee;
    }

    public void setDefineId(String defineId) {
        this.defineId = defineId;
    }

    public void setGpsFee(BigDecimal gpsFee) {
        this.gpsFee = gpsFee;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public void setInsuranceFee(BigDecimal insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParkingFee(BigDecimal parkingFee) {
        this.parkingFee = parkingFee;
    }

    public void setPreCashDepositFee(BigDecimal preCashDepositFee) {
        this.preCashDepositFee = preCashDepositFee;
    }

    public void setProgressUniqueId(String progressUniqueId) {
        this.progressUniqueId = progressUniqueId;
    }

    public void setRecycleFee(BigDecimal recycleFee) {
        this.recycleFee = recycleFee;
    }

    /**
     * Stores the given total without checking it against the sum of the fees; null is accepted.
     */
    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public void setTransferFee(BigDecimal transferFee) {
        this.transferFee = transferFee;
    }

    public void setUnlockFee(BigDecimal unlockFee) {
        this.unlockFee = unlockFee;
    }

    public void setVehicleRansomId(Long vehicleRansomId) {
        this.vehicleRansomId = vehicleRansomId;
    }

    public void setVoilationFee(BigDecimal voilationFee) {
        this.voilationFee = voilationFee;
    }

}
