/*
 * Packs paging values and vehicle search filters into one object that is filled once and then left
 * unchanged, since every field is private and the class has no getters or setters.
 */
package com.synedex.wisdom.mvp.model.entity;

public class SearchZthVehicleVO {
    private int current;
    private int size;

    /**
     * 查询公式有效车辆（入库）
     */
    public SearchZthVehicleVO(int current, int size, String objectParam) {
        this.current = current;
        this.size = size;
        // The short form sets only paging and the keyword; status, purchase type and every range
        // and sort field stay null.
        this.objectParam = objectParam;
    }

    /**
     * Parameter order differs from field order: status comes before objectParam here, so two
     * adjacent String arguments swapped at a call site still compile.
     */
    public SearchZthVehicleVO(int current, int size, String status, String objectParam, String purchaseType, String firstLicenseDateStartDate, String firstLicenseDateEndDate, String parkingDaysStart, String parkingDaysEnd, String buyDateSort, String buyDateStart, String buyDateEnd, String instockDateStartDate, String instockDateEndDate) {
        this.current = current;
        this.size = size;
        this.status = status;
        this.objectParam = objectParam;
        this.purchaseType = purchaseType;
        this.firstLicenseDateStartDate = firstLicenseDateStartDate;
        this.firstLicenseDateEndDate = firstLicenseDateEndDate;
        this.parkingDaysStart = parkingDaysStart;
        this.parkingDaysEnd = parkingDaysEnd;
        this.buyDateSort = buyDateSort;
        this.buyDateStart = buyDateStart;
        this.buyDateEnd = buyDateEnd;
        this.instockDateStartDate = instockDateStartDate;
        this.instockDateEndDate = instockDateEndDate;
    }

    /**
     * 关键字
     */
    private String objectParam;
    /**
     * 车辆状态
     */
    private String status;
    /**
     * 购买类型
     */
    private String purchaseType;
    /**
     * Each start/end pair is kept as raw strings; nothing parses or compares them, so a start
     * later than its end is passed on as given.
     */
    private String firstLicenseDateStartDate;
    private String firstLicenseDateEndDate;
    private String parkingDaysStart;
    private String parkingDaysEnd;
    private String buyDateSort;
    private String buyDateStart;
    private String buyDateEnd;
    private String instockDateStartDate;
    private String instockDateEndDate;
}
