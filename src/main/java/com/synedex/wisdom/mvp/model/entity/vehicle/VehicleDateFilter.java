/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

public class VehicleDateFilter {
}
