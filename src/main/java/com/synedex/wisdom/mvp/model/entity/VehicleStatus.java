/*
 * Collects vehicle status codes as string constants so other code compares against named values
 * instead of literals.
 */
package com.synedex.wisdom.mvp.model.entity;

public class VehicleStatus {
    /**
     * Values are eight-character strings, not numbers, so comparisons must use equals; the
     * declaration order does not follow the order of the codes.
     */
    public static final String STATUS_CAN_RENT = "09000001";
    public static final String STATUS_RECEIVE_ING = "09000007";
    public static final String STATUS_HAVE_RECEIVE = "09000008";
    public static final String STATUS_RETURN_ING = "09000010";
    public static final String STATUS_HAVE_RETURN = "09000011";
    public static final String STATUS_TRANSFER_ING = "09000012";
    public static final String STATUS_PREPARE_ING = "09000014";
    public static final String STATUS_RANSOM_ING = "09000015";
    public static final String TRANSFER_HANDLE_ING = "09000017";
    public static final String STATUS_WAIT_INSTOCK = "09000018";
    public static final String STATUS_INSTOCK_ING = "09000019";
    public static final String STATUS_HAVE_RENT = "09000003";
}
