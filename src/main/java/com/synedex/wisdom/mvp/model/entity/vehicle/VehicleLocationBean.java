/*
 * Serializable holder of one orgAbbrName string. With no serialVersionUID declared, the runtime
 * derives one from the class structure.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;

public class VehicleLocationBean implements Serializable {
    public String getOrgAbbrName() {
        return orgAbbrName;
    }

    public void setOrgAbbrName(String orgAbbrName) {
        this.orgAbbrName = orgAbbrName;
    }

    private  String orgAbbrName;
}
