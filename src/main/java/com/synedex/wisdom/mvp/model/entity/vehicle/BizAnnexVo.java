/*
 * Accumulates Integer ids in a list that starts empty, appending each addId argument in call
 * order, duplicates and null included.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据附件
 */
public class BizAnnexVo {

    private List<Integer> ids = new ArrayList<>();

    public void addId(Integer id) {
        this.ids.add(id);
    }
}
