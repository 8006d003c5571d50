/*
 * Routes a to-do item to its screen. A null item is ignored, and an item whose application number
 * is missing only gets a toast and an error log. Any other item is handed whole to
 * AppManager.jumpToBacklog.
 */
package com.synedex.wisdom;

import android.content.Context;
import android.text.TextUtils;

import com.synedex.wisdom.mvp.model.entity.BacklogItem;

/**
 * Opens the screen of a to-do item from the to-do list. An item without an application number
 * cannot be routed, so only a message is shown; every other item goes through
 * AppManager.jumpToBacklog (web page for business, purchase and plate items, else the approval
 * screen the number names).
 */
public class JumpUtil {

    private JumpUtil() {
    }

    public static void openBacklogItem(Context context, BacklogItem backlogItem) {
        if (backlogItem == null) {
            return;
        }
        // TextUtils.isEmpty counts both null and "" as missing, so either case stops here before
        // AppManager sees the item.
        if (TextUtils.isEmpty(backlogItem.getApplyNo())) {
            com.jess.arms.utils.ArmsUtils.makeText(context, " applyId 为空 ");
            timber.log.Timber.e(" applyNo 为空无法跳转");
            return;
        }
        AppManager.jumpToBacklog(context, backlogItem);
    }
}
