/*
 * Holds three sale counts for one person: sold out, reserved and available for sale.
 */
package com.synedex.wisdom.mvp.model.entity;

public class PersonalSaleData {

    /**
     * availableSaleCount : 在售数量
     * soldOutCount : 已售数量
     * reservationCount : 预约数量
     */

    int soldOutCount;
    int reservationCount;
    int availableSaleCount;

    /**
     * The argument order is sold out, reserved, then available, which differs from the order of
     * the getters. Swapping two ints compiles without error, so check the order at call sites.
     */
    public PersonalSaleData(int soldOutCount, int reservationCount, int availableSaleCount) {
        this.soldOutCount = soldOutCount;
        this.reservationCount = reservationCount;
        this.availableSaleCount = availableSaleCount;
    }

    public int getAvailableSaleCount() {
        return availableSaleCount;
    }

    public int getReservationCount() {
        return reservationCount;
    }

    public int getSoldOutCount() {
        return soldOutCount;
    }

    public void setAvailableSaleCount(int availableSaleCount) {
        this.availableSaleCount = availableSaleCount;
    }

    public void setReservationCount(int reservationCount) {
        this.reservationCount = reservationCount;
    }

    public void setSoldOutCount(int soldOutCount) {
        this.soldOutCount = soldOutCount;
    }

    @Override
    public String toString() {
        // The two later counts print inside quotes, for example soldOutCount=3,
        // reservationCount='1', availableSaleCount='5'.
        return "PersonalSaleData{" +
                "soldOutCount=" + soldOutCount +
                ", reservationCount='" + reservationCount + '\'' +
                ", availableSaleCount='" + availableSaleCount + '\'' +
                '}';
    }
}
