/*
 * Carries one vehicle's GPS detail as plain data: an outer holder pairs a list of per-device
 * records with a single vehicle-level record. The two nested static classes can be built on their
 * own and then attached through the outer setters; nothing here fills them, checks them or links
 * them. Each private field has one getter and one setter that store or return the value exactly as
 * given, so state is shared wherever a reference is passed on. Fields never set stay null, 0 or
 * false.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.List;

public class VehicleGpsRelationDetailVO {

    /**
     * Device records for the vehicle; null until setVehicleGpsDeviceDetailVOList is called, and
     * nothing here keeps the list's size in step with gpsQuantity in the vehicle-level record.
     */
    private List<VehicleGpsDeviceDetailVO> vehicleGpsDeviceDetailVOList;
    /**
     * Single vehicle-level record; stays null until set, so callers reading its fields must check
     * for that first.
     */
    private VehicleGpsRelationInfoResVO vehicleGpsRelationInfoResVO;

    /**
     * Gps器件信息
     */
    public static class VehicleGpsDeviceDetailVO {

        /**
         * Identity and description fields of a device are free text; nothing here requires them to
         * be present or unique across the list.
         */
        private String deviceGroup;
        private String deviceId;
        private String deviceModel;
        private String deviceSign;
        private String deviceSn;
        /**
         * Held apart from the deviceStatus of VehicleGpsRelationInfoResVO; setting one leaves the
         * other unchanged.
         */
        private String deviceStatus;
        private String deviceType;
        private String direct;
        /**
         * Dates and times in this record are kept as text with no format enforced, so ordering or
         * comparing them means parsing them first.
         */
        private String endDate;
        /**
         * Latitude, longitude and time come in three independent triples, gps, gsm and wifi; each
         * field is set on its own, so one triple may be filled while another is null, and a lat
         * can be set without its lon.
         */
        private String gpsLat;
        private String gpsLon;
        private String gpsTime;
        /**
         * Second position triple, stored the same way as the gps one, with no link between the
         * two.
         */
        private String gsmLat;
        private String gsmLon;
        private String gsmTime;
        private String installDate;
        private String installer;
        /**
         * The only boolean in the record; it starts false. Its accessors are isExpand and
         * setExpand, so bean-style tools see the property as expand rather than isExpand.
         */
        private boolean isExpand;
        /**
         * Kept as text with no unit fixed here; callers must parse it before doing arithmetic.
         */
        private String sendInterval;
        /**
         * Also text, so a value such as 60 must be parsed before any numeric comparison; a
         * non-numeric string is stored without complaint.
         */
        private String speed;
        private String uploadTime;
        /**
         * The three ids are primitive ints, so an unset id reads as 0 and cannot be told apart
         * from a real id of 0.
         */
        private int vehicleGpsId;
        private int vehicleGpsStatusId;
        private int vehicleId;
        /**
         * Third position triple, with the same independence from the gps and gsm values.
         */
        private String wifiLat;
        private String wifiLon;
        private String wifiTime;

        public String getDeviceGroup() {
            return this.deviceGroup;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getDeviceModel() {
            return this.deviceModel;
        }

        public String getDeviceSign() {
            return this.deviceSign;
        }

        public String getDeviceSn() {
            return this.deviceSn;
        }

        public String getDeviceStatus() {
            return this.deviceStatus;
        }

        public String getDeviceType() {
            return this.deviceType;
        }

        public String getDirect() {
            return this.direct;
        }

        public String getEndDate() {
            return this.endDate;
        }

        public String getGpsLat() {
            return this.gpsLat;
        }

        public String getGpsLon() {
            return this.gpsLon;
        }

        public String getGpsTime() {
            return this.gpsTime;
        }

        public String getGsmLat() {
            return this.gsmLat;
        }

        public String getGsmLon() {
            return this.gsmLon;
        }

        public String getGsmTime() {
            return this.gsmTime;
        }

        public String getInstallDate() {
            return this.installDate;
        }

        public String getInstaller() {
            return this.installer;
        }

        public String getSendInterval() {
            return this.sendInterval;
        }

        public String getSpeed() {
            return this.speed;
        }

        public String getUploadTime() {
            return this.uploadTime;
        }

        public int getVehicleGpsId() {
            return this.vehicleGpsId;
        }

        public int getVehicleGpsStatusId() {
            return this.vehicleGpsStatusId;
        }

        public int getVehicleId() {
            return this.vehicleId;
        }

        public String getWifiLat() {
            return this.wifiLat;
        }

        public String getWifiLon() {
            return this.wifiLon;
        }

        public String getWifiTime() {
            return this.wifiTime;
        }

        public boolean isExpand() {
            return this.isExpand;
        }

        public void setDeviceGroup(String deviceGroup) {
            this.deviceGroup = deviceGroup;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setDeviceSign(String deviceSign) {
            this.deviceSign = deviceSign;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * Setter named after the property expand, pairing with isExpand(); there is no
         * setIsExpand.
         */
        public void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public void setGpsLat(String gpsLat) {
            this.gpsLat = gpsLat;
        }

        public void setGpsLon(String gpsLon) {
            this.gpsLon = gpsLon;
        }

        public void setGpsTime(String gpsTime) {
            this.gpsTime = gpsTime;
        }

        public void setGsmLat(String gsmLat) {
            this.gsmLat = gsmLat;
        }

        public void setGsmLon(String gsmLon) {
            this.gsmLon = gsmLon;
        }

        public void setGsmTime(String gsmTime) {
            this.gsmTime = gsmTime;
        }

        public void setInstallDate(String installDate) {
            this.installDate = installDate;
        }

        public void setInstaller(String installer) {
            this.installer = installer;
        }

        public void setSendInterval(String sendInterval) {
            this.sendInterval = sendInterval;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public void setVehicleGpsId(int vehicleGpsId) {
            this.vehicleGpsId = vehicleGpsId;
        }

        public void setVehicleGpsStatusId(int vehicleGpsStatusId) {
            this.vehicleGpsStatusId = vehicleGpsStatusId;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setWifiLat(String wifiLat) {
            this.wifiLat = wifiLat;
        }

        public void setWifiLon(String wifiLon) {
            this.wifiLon = wifiLon;
        }

        public void setWifiTime(String wifiTime) {
            this.wifiTime = wifiTime;
        }

    }

    /**
     * Gps关联信息
     */
    public static class VehicleGpsRelationInfoResVO {

        /**
         * Four separate status strings, businessStatus, deviceStatus, status and vehicleStatus,
         * sit side by side; none is derived from another, and their allowed values are not defined
         * here.
         */
        private String businessStatus;
        private String curApplyType;
        private String deviceStatus;
        private String engineNo;
        private String frameNo;
        /**
         * A stored count, not computed from the outer device list; with three devices in that list
         * this still reads 0 unless it is set to 3.
         */
        private int gpsQuantity;
        private String orgName;
        /**
         * Code, id and name of the place org are three separate fields with nothing keeping them
         * consistent; placeOrgId is an int that defaults to 0.
         */
        private String placeOrgCode;
        private int placeOrgId;
        private String placeOrgName;
        private String plateNo;
        private String propertyOrgName;
        private String purchaseType;
        private String status;
        /**
         * Relation, vehicle and model ids are ints defaulting to 0; vehicleId here is not checked
         * against the vehicleId of each device record.
         */
        private int vehicleGpsRelationId;
        private int vehicleId;
        private int vehicleModelId;
        private String vehicleModelName;
        private String vehicleStatus;

        public String getBusinessStatus() {
            return this.businessStatus;
        }

        public String getCurApplyType() {
            return this.curApplyType;
        }

        public String getDeviceStatus() {
            return this.deviceStatus;
        }

        public String getEngineNo() {
            return this.engineNo;
        }

        public String getFrameNo() {
            return this.frameNo;
        }

        public int getGpsQuantity() {
            return this.gpsQuantity;
        }

        public String getOrgName() {
            return this.orgName;
        }

        public String getPlaceOrgCode() {
            return this.placeOrgCode;
        }

        public int getPlaceOrgId() {
            return this.placeOrgId;
        }

        public String getPlaceOrgName() {
            return this.placeOrgName;
        }

        public String getPlateNo() {
            return this.plateNo;
        }

        public String getPropertyOrgName() {
            return this.propertyOrgName;
        }

        public String getPurchaseType() {
            return this.purchaseType;
        }

        public String getStatus() {
            return this.status;
        }

        public int getVehicleGpsRelationId() {
            return this.vehicleGpsRelationId;
        }

        public int getVehicleId() {
            return this.vehicleId;
        }

        public int getVehicleModelId() {
            return this.vehicleModelId;
        }

        public String getVehicleModelName() {
            return this.vehicleModelName;
        }

        public String getVehicleStatus() {
            return this.vehicleStatus;
        }

        public void setBusinessStatus(String businessStatus) {
            this.businessStatus = businessStatus;
        }

        public void setCurApplyType(String curApplyType) {
            this.curApplyType = curApplyType;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public void setFrameNo(String frameNo) {
            this.frameNo = frameNo;
        }

        public void setGpsQuantity(int gpsQuantity) {
            this.gpsQuantity = gpsQuantity;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPlaceOrgCode(String placeOrgCode) {
            this.placeOrgCode = placeOrgCode;
        }

        public void setPlaceOrgId(int placeOrgId) {
            this.placeOrgId = placeOrgId;
        }

        public void setPlaceOrgName(String placeOrgName) {
            this.placeOrgName = placeOrgName;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setPropertyOrgName(String propertyOrgName) {
            this.propertyOrgName = propertyOrgName;
        }

        public void setPurchaseType(String purchaseType) {
            this.purchaseType = purchaseType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setVehicleGpsRelationId(int vehicleGpsRelationId) {
            this.vehicleGpsRelationId = vehicleGpsRelationId;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setVehicleModelId(int vehicleModelId) {
            this.vehicleModelId = vehicleModelId;
        }

        public void setVehicleModelName(String vehicleModelName) {
            this.vehicleModelName = vehicleModelName;
        }

        public void setVehicleStatus(String vehicleStatus) {
            this.vehicleStatus = vehicleStatus;
        }

    }

    /**
     * Returns the same list object that was set, not a copy, so adding to it changes what this
     * holder reports.
     */
    public List<VehicleGpsDeviceDetailVO> getVehicleGpsDeviceDetailVOList() {
        return this.vehicleGpsDeviceDetailVOList;
    }

    public VehicleGpsRelationInfoResVO getVehicleGpsRelationInfoResVO() {
        return this.vehicleGpsRelationInfoResVO;
    }

    /**
     * Stores the given list by reference; later changes by the caller show through the getter, and
     * null is accepted.
     */
    public void setVehicleGpsDeviceDetailVOList(List<VehicleGpsDeviceDetailVO> vehicleGpsDeviceDetailVOList) {
        this.vehicleGpsDeviceDetailVOList = vehicleGpsDeviceDetailVOList;
    }

    /**
     * Stores the record by reference; passing null clears it.
     */
    public void setVehicleGpsRelationInfoResVO(VehicleGpsRelationInfoResVO vehicleGpsRelationInfoResVO) {
        this.vehicleGpsRelationInfoResVO = vehicleGpsRelationInfoResVO;
    }
}
