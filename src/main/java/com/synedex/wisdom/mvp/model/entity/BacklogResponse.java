/*
 * Wraps one page of backlog items decoded by Gson, mapping the JSON "records" array to the item
 * list and "total" to newCount.
 */
package com.synedex.wisdom.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/***
 * 整体代办信息实体类
 */
public class BacklogResponse {

    @SerializedName(value = "records") private List<BacklogItem> backlogItemList;
    /**
     * newCount takes the server's "total" and is set apart from backlogItemList, so nothing here
     * keeps it equal to the list's size.
     */
    @SerializedName(value = "total") private int                 newCount;

    public List<BacklogItem> getBacklogItemList() {
        return backlogItemList;
    }

    public int getNewCount() {
        return newCount;
    }

    public void setBacklogItemList(List<BacklogItem> backlogItemList) {
        this.backlogItemList = backlogItemList;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }
}
