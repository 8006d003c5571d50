/*
 * Checks AppManager's per-account list of visible functions and its lookups from a menu code to a
 * name, an icon or a first letter. The first test saves an arrangement for one account, logs in,
 * and then logs in as a second account. The saved order survives, a revoked function is dropped,
 * new ones are appended, and each account's list stays under its own key.
 */
package com.synedex.wisdom;

import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.model.entity.FunctionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppManagerRulesTest extends AppTestSupport {
    /**
     * Menu codes the tests reuse in both the saved arrangement and the lookups.
     */
    static final String BRAND = "vehicle:brand:selectByPage:menu";
    static final String AFTER_SALE = "cbs:biz:exportBiz:menu";
    static final String GPS = "vehicle:gps:selectPage:menu";

    @Test
    public void visibleFunctionsKeepEachAccountsSavedOrderDropTheRevokedAndAppendTheNew() {
        // lina once arranged after-sale, brand, GPS; GPS is no longer hers.
        PreferenceStore.getInstance().putString("lina" + "visible_functions",
                "[{\"id\":\"" + AFTER_SALE + "\"},{\"id\":\"" + BRAND + "\"},{\"id\":\"" + GPS + "\"}]");
        logIn("lina", "123456");
        List<FunctionItem> lina = AppManager.getInstance().getVisibleFunctions();
        // The saved order survives for the two functions still granted, GPS is dropped, and the
        // three newly granted functions follow in this order.
        assertEquals(Arrays.asList(AFTER_SALE, BRAND, "vehicle:centre:selectPage:menu",
                "vehicle:model:selectByPage:menu", "vehicle:series:selectByPage:menu"), ids(lina));
        assertEquals("车辆库存", lina.get(2).getName());

        logIn("zhangwei", "123456");
        List<String> zhangwei = ids(AppManager.getInstance().getVisibleFunctions());
        // The second account has eleven functions, with the centre function first and GPS at index
        // 9.
        assertEquals(11, zhangwei.size());
        assertEquals("vehicle:centre:selectPage:menu", zhangwei.get(0));
        assertEquals(GPS, zhangwei.get(9));
        // Each account's list is kept under its own key.
        assertEquals(ids(lina), ids(fromJson(PreferenceStore.getInstance().getString("lina" + "visible_functions"))));
    }

    @Test
    public void menuNamesAndIconsFollowTheCode() {
        assertEquals("品牌", AppManager.getMenuName(BRAND));
        assertEquals("供应商", AppManager.getMenuName("vehicle:supplier:selectByPage:menu"));
        assertEquals("售后管理", AppManager.getMenuName(AFTER_SALE));
        // An unknown code gets the fallback name and the launcher icon.
        assertEquals("无对应名称", AppManager.getMenuName("auth:wisdom:bi"));
        assertEquals(R.drawable.ico_vehicle_brand, AppManager.getMenuIcon(BRAND));
        assertEquals(R.drawable.ic_gps_managment, AppManager.getMenuIcon(GPS));
        assertEquals(R.mipmap.ic_launcher, AppManager.getMenuIcon("auth:wisdom:bi"));
    }

    @Test
    public void firstLetterGroupsByPinyinLetterOrDigit() {
        // The result is the upper-case first letter, read through pinyin for Chinese text. A
        // leading digit is kept as it is, and an empty string or another leading character gives
        // #.
        assertEquals("B", AppManager.getFirstLetter("宝马"));
        assertEquals("A", AppManager.getFirstLetter("audi"));
        assertEquals("3", AppManager.getFirstLetter("3系"));
        assertEquals("#", AppManager.getFirstLetter(""));
        assertEquals("#", AppManager.getFirstLetter("_x"));
    }

    private static List<String> ids(List<FunctionItem> items) {
        List<String> ids = new ArrayList<>();
        for (FunctionItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    private static List<FunctionItem> fromJson(String json) {
        // The TypeToken keeps the element type, so Gson builds FunctionItem objects rather than
        // maps.
        return new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<List<FunctionItem>>() {
        }.getType());
    }
}
