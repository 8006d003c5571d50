package com.synedex.wisdom.mvp.model.entity.vehicle;

/**
 * 车辆列表筛选条件-车辆状态
 */

public class VehicleStatusFilter {
}
