/*
 * Pairs an int position with a VehicleDataBean reference; both are fixed at construction, since
 * only getters are declared.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

public class VehicleDataEventBean {
    public VehicleDataEventBean(int position, VehicleDataBean vehicleDataBean) {
        this.position = position;
        this.vehicleDataBean = vehicleDataBean;
    }

    private int position;
    private VehicleDataBean vehicleDataBean;

    public int getPosition() {
        return position;
    }

    public VehicleDataBean getVehicleDataBean() {
        return vehicleDataBean;
    }
}
