/*
 * Exercises the brand list, its search screen and the brand detail form against backend tables
 * reached through server.store(). Brand rows are grouped by initial letter, and the tests read
 * each row's title and name texts by position. Every test first waits, through openList, until the
 * list holds the expected number of rows.
 */
package com.synedex.wisdom;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.CommonSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleBrandActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleBrandDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Brands, listed by initial, searched, added (initial from the name) and edited. */
@RunWith(RobolectricTestRunner.class)
public class VehicleBrandTest extends CatalogueTestSupport {

    /**
     * Returns only once the adapter exists and holds exactly the given number of items, so
     * positional reads afterwards see a complete page.
     */
    private RecyclerView openList(VehicleBrandActivity brands, int rows) {
        RecyclerView rv = brands.findViewById(R.id.list_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    @Test
    public void listPagesRefreshesAndSearches() {
        // The 8 seeded brands plus these 25 make 33: the first page shows 30 and scrolling loads
        // the last 3.
        for (int i = 1; i <= 25; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("vehicleBrandName", "Zeta" + i);
            b.addProperty("beginEnlishName", "Z");
            server.store().table("brands").insert(b);
        }
        VehicleBrandActivity brands = start(screen(VehicleBrandActivity.class));
        RecyclerView rv = openList(brands, 30);
        // The initial shows only on the first row of each letter, and the blank rows continue the
        // group above. The first inserted brand is row 8, under Z.
        assertEquals("[A, B, , , D, F, R, X, Z]", rowTexts(rv, R.id.title_text).subList(0, 9).toString());
        assertEquals("奥迪", rowTexts(rv, R.id.car_model_name_text).get(0));
        scrollToEnd(rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 33);

        // Removing the last record leaves 32, yet the refresh restarts from a single first page of
        // 30.
        server.store().table("brands").delete(33);
        pullToRefresh(brands.findViewById(R.id.list_swp_refresh));
        waitUntil(() -> rv.getAdapter().getItemCount() == 30);

        click(brands, R.id.title_search_btn);
        CommonSearchActivity search = start(nextStarted());
        search(search, "本");
        RecyclerView found = search.findViewById(R.id.list_rv);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        assertEquals("本田", rowTexts(found, R.id.car_model_name_text).get(0));
    }

    @Test
    public void addSetsTheInitialThenEditRenames() {
        VehicleBrandActivity brands = start(screen(VehicleBrandActivity.class));
        RecyclerView rv = openList(brands, 8);
        click(brands, R.id.title_add_btn);
        VehicleBrandDetailActivity add = start(nextStarted());
        // An empty save is refused with the required-fields toast and a left drawable on the brand
        // label.
        click(add, R.id.title_right_text);
        confirm();
        assertEquals("有必填字段未填写", toast());
        assertNotNull(((TextView) add.findViewById(R.id.vehicle_brand_text)).getCompoundDrawables()[0]);

        type(add, R.id.choose_vehicle_brand_btn, "吉利");
        // The saved brand becomes record 9, with its initial derived from the name as J. It sorts
        // into row 6, after the A, B, D and F groups.
        click(add, R.id.title_right_text);
        confirm();
        waitUntil(() -> rv.getAdapter().getItemCount() == 9);
        assertEquals("J", field("brands", 9, "beginEnlishName"));
        assertEquals("吉利", rowTexts(rv, R.id.car_model_name_text).get(6));
        assertEquals("J", rowTexts(rv, R.id.title_text).get(6));
        // The screen stays open after saving, so this click, type and click renames record 9
        // instead of adding another brand.
        click(add, R.id.title_right_text);
        type(add, R.id.choose_vehicle_brand_btn, "吉利汽车");
        click(add, R.id.title_right_text);
        confirm();
        waitUntil(() -> "吉利汽车".equals(field("brands", 9, "vehicleBrandName")));

        // List row 4 is stored record 1. The rename also recomputes its stored initial to Y, yet
        // the test expects the same row position to show the new name.
        clickRow(rv, 4);
        VehicleBrandDetailActivity edit = start(nextStarted());
        assertEquals("大众", ((TextView) edit.findViewById(R.id.choose_vehicle_brand_btn)).getText().toString());
        click(edit, R.id.title_right_text);
        type(edit, R.id.choose_vehicle_brand_btn, "一汽大众");
        click(edit, R.id.title_right_text);
        confirm();
        waitUntil(() -> "一汽大众".equals(field("brands", 1, "vehicleBrandName")));
        assertEquals("Y", field("brands", 1, "beginEnlishName"));
        waitUntil(() -> "一汽大众".equals(rowTexts(rv, R.id.car_model_name_text).get(4)));
    }
}
