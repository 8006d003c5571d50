/*
 * Collects the values of a ransom request for one vehicle: eight fees, each paired with an Old
 * counterpart, a totalFee, several text fields and reasons, and a recycle date. Every fee is held
 * as a String, so nothing here parses, sums or compares them, and any arithmetic falls to the
 * caller. Fields are independent; setting one fee changes neither its Old partner nor totalFee.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * Not Serializable, unlike VehicleRansomAuthVO.
 */
public class VehicleRansomApplyVO {

    /**
     * changeLock, secondPledge, secondRecycle, uninstallGps and specialSituation are plain
     * strings; their allowed values are not fixed here, so compare them only against values the
     * rest of the program defines.
     */
    private String changeLock;
    /**
     * Each fee has an Old twin, such as gpsFee and gpsFeeOld; the two are stored separately, so a
     * caller wanting both must set both, and nothing here records which one changed.
     */
    private String gpsFee;
    private String gpsFeeOld;
    private String insuranceFee;
    private String insuranceFeeOld;
    private String parkingFee;
    private String parkingFeeOld;
    private String preCashDepositFee;
    private String preCashDepositFeeOld;
    /**
     * Kept apart from recycleReason below; both can be set at once and neither is copied into the
     * other.
     */
    private String ransomReason;

    /**
     *回收日期
     */
    private String recycleDate;
    /**
     * A fee string like "12.50" must be parsed, for instance with new BigDecimal, before it can
     * fill the BigDecimal fees of VehicleRansomAuthVO; text that is not a number makes that
     * constructor throw NumberFormatException.
     */
    private String recycleFee;
    private String recycleFeeOld;
    /**
     *回收原因
     */
    private String recycleReason;
    private String secondPledge;
    private String secondRecycle;
    private String specialSituation;
    /**
     * Has no Old twin and is not computed from the fee fields; with gpsFee "100" and parkingFee
     * "50" set, it still reads null until setTotalFee is called.
     */
    private String totalFee;
    private String transferFee;
    private String transferFeeOld;
    private String uninstallGps;
    private String unlockFee;
    private String unlockFeeOld;
    /**
     * Int id, reading 0 when unset.
     */
    private int vehicleId;
    private String voilationFee;
    private String voilationFeeOld;

    public String getChangeLock() {
        return this.changeLock;
    }

    public String getGpsFee() {
        return this.gpsFee;
    }

    public String getGpsFeeOld() {
        return this.gpsFeeOld;
    }

    public String getInsuranceFee() {
        return this.insuranceFee;
    }

    public String getInsuranceFeeOld() {
        return this.insuranceFeeOld;
    }

    public String getParkingFee() {
        return this.parkingFee;
    }

    public String getParkingFeeOld() {
        return this.parkingFeeOld;
    }

    public String getPreCashDepositFee() {
        return this.preCashDepositFee;
    }

    public String getPreCashDepositFeeOld() {
        return this.preCashDepositFeeOld;
    }

    public String getRansomReason() {
        return this.ransomReason;
    }

    public String getRecycleDate() {
        return this.recycleDate;
    }

    public String getRecycleFee() {
        return this.recycleFee;
    }

    public String getRecycleFeeOld() {
        return this.recycleFeeOld;
    }

    public String getRecycleReason() {
        return this.recycleReason;
    }

    public String getSecondPledge() {
        return this.secondPledge;
    }

    public String getSecondRecycle() {
        return this.secondRecycle;
    }

    public String getSpecialSituation() {
        return this.specialSituation;
    }

    public String getTotalFee() {
        return this.totalFee;
    }

    public String getTransferFee() {
        return this.transferFee;
    }

    public String getTransferFeeOld() {
        return this.transferFeeOld;
    }

    public String getUninstallGps() {
        return this.uninstallGps;
    }

    public String getUnlockFee() {
        return this.unlockFee;
    }

    public String getUnlockFeeOld() {
        return this.unlockFeeOld;
    }

    public int getVehicleId() {
        return this.vehicleId;
    }

    public String getVoilationFee() {
        return this.voilationFee;
    }

    public String getVoilationFeeOld() {
        return this.voilationFeeOld;
    }

    public void setChangeLock(String changeLock) {
        this.changeLock = changeLock;
    }

    public void setGpsFee(String gpsFee) {
        this.gpsFee = gpsFee;
    }

    public void setGpsFeeOld(String gpsFeeOld) {
        this.gpsFeeOld = gpsFeeOld;
    }

    public void setInsuranceFee(String insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public void setInsuranceFeeOld(String insuranceFeeOld) {
        this.insuranceFeeOld = insuranceFeeOld;
    }

    public void setParkingFee(String parkingFee) {
        this.parkingFee = parkingFee;
    }

    public void setParkingFeeOld(String parkingFeeOld) {
        this.parkingFeeOld = parkingFeeOld;
    }

    public void setPreCashDepositFee(String preCashDepositFee) {
        this.preCashDepositFee = preCashDepositFee;
    }

    public void setPreCashDepositFeeOld(String preCashDepositFeeOld) {
        this.preCashDepositFeeOld = preCashDepositFeeOld;
    }

    public void setRansomReason(String ransomReason) {
        this.ransomReason = ransomReason;
    }

    /**
     * Stores the date as given, with no format check.
     */
    public void setRecycleDate(String recycleDate) {
        this.recycleDate = recycleDate;
    }

    public void setRecycleFee(String recycleFee) {
        this.recycleFee = recycleFee;
    }

    public void setRecycleFeeOld(String recycleFeeOld) {
        this.recycleFeeOld = recycleFeeOld;
    }

    public void setRecycleReason(String recycleReason) {
        this.recycleReason = recycleReason;
    }

    public void setSecondPledge(String secondPledge) {
        this.secondPledge = secondPledge;
    }

    public void setSecondRecycle(String secondRecycle) {
        this.secondRecycle = secondRecycle;
    }

    public void setSpecialSituation(String specialSituation) {
        this.specialSituation = specialSituation;
    }

    /**
     * Stores the total as given; it is not checked against the sum of the individual fees.
     */
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public void setTransferFeeOld(String transferFeeOld) {
        this.transferFeeOld = transferFeeOld;
    }

    public void setUninstallGps(String uninstallGps) {
        this.uninstallGps = uninstallGps;
    }

    public void setUnlockFee(String unlockFee) {
        this.unlockFee = unlockFee;
    }

    public void setUnlockFeeOld(String unlockFeeOld) {
        this.unlockFeeOld = unlockFeeOld;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVoilationFee(String voilationFee) {
        this.voilationFee = voilationFee;
    }

    public void setVoilationFeeOld(String voilationFeeOld) {
        this.voilationFeeOld = voilationFeeOld;
    }

}
