/*
 * Mutable bean for a vehicle annual audit application, holding a mail place string and two int
 * ids, with accessors that pass values through unchanged. The ids default to 0 and
 * archivesMailPlace to null when never set, and nothing here ties vehicleId to
 * vehicleAnnualAuditId.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * 车辆年审申请 vo (also the stored application inside the detail and approval replies)
 */

public class VehicleAnnualAuditVO {

    private String archivesMailPlace;

    private int vehicleAnnualAuditId;

    private int vehicleId;

    public String getArchivesMailPlace() {
        return archivesMailPlace;
    }

    public int getVehicleAnnualAuditId() {
        return vehicleAnnualAuditId;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setArchivesMailPlace(String archivesMailPlace) {
        this.archivesMailPlace = archivesMailPlace;
    }

    public void setVehicleAnnualAuditId(int vehicleAnnualAuditId) {
        this.vehicleAnnualAuditId = vehicleAnnualAuditId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }
}
