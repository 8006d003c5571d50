/*
 * Carries one promotion string for a query through a plain getter and setter, with no checking and
 * no other state.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * @Describe 查询订单实体
 * @Context com.synedex.wisdom.mvp.model.entity
 * @ClassName SearchByPromotionVO
 */
public class SearchByPromotionVO {
    String promotion;

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }
}
