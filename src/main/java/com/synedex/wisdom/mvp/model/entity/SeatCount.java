/*
 * Pairs a seat-count id with its display text for DialogChooseItem, where the id serves as the
 * identity and the text as the item name.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * @Describe 座位数实体
 * @ClassName SeatCount
 */
public class SeatCount implements DialogChooseItem {
    String seatCountId;
    String seatCountDes;

    /**
     * Description comes first and id second, the reverse of the field order, so swapped arguments
     * compile but show the id as the label.
     */
    public SeatCount(String seatCountDes, String seatCountId) {
        this.seatCountId = seatCountId;
        this.seatCountDes = seatCountDes;
    }

    @Override
    public String getIdentityId() {
        return seatCountId;
    }

    @Override
    public String getItemName() {
        return seatCountDes;
    }

    public String getSeatCountDes() {
        return seatCountDes;
    }

    public String getSeatCountId() {
        return seatCountId;
    }

    public void setSeatCountDes(String seatCountDes) {
        this.seatCountDes = seatCountDes;
    }

    public void setSeatCountId(String seatCountId) {
        this.seatCountId = seatCountId;
    }

    @Override
    public String toString() {
        return "SeatCount{" +
                "seatCountId='" + seatCountId + '\'' +
                ", seatCountDes='" + seatCountDes + '\'' +
                '}';
    }
}
