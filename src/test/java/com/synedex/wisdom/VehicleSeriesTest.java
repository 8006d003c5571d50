/*
 * Exercises the series list, its search screen and the series detail form with its brand picker
 * dialog, against tables read and written through server.store(). Series rows are grouped under
 * brand names, and the tests assert row texts by position once openList has seen the expected
 * count. One test covers paging, refresh and search; the other covers adding, renaming and
 * editing.
 */
package com.synedex.wisdom;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.CommonSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleSeriesActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleSeriesDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Series, listed under their brands, searched, added with the brand picker and edited. */
@RunWith(RobolectricTestRunner.class)
public class VehicleSeriesTest extends CatalogueTestSupport {

    /**
     * Returns only once the adapter exists and holds exactly the given number of items, so later
     * positional reads see a full page.
     */
    private RecyclerView openList(VehicleSeriesActivity series, int rows) {
        RecyclerView rv = series.findViewById(R.id.list_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    @Test
    public void listPagesRefreshesAndSearches() {
        // The 11 seeded series plus these 25 under brand 6 make 36: the first page holds 30, and
        // scrolling fetches the last 6, ending with the 25th insert at index 35.
        for (int i = 1; i <= 25; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("vehicleBrandId", 6);
            s.addProperty("vehicleSeriesName", "伊兰特" + i);
            server.store().table("series").insert(s);
        }
        VehicleSeriesActivity series = start(screen(VehicleSeriesActivity.class));
        RecyclerView rv = openList(series, 30);
        // A brand name shows only on the first series of its group, so the second series under the
        // brand in row 1 has a blank title.
        assertEquals("[奥迪, 本田, , 别克, 宝马, 大众]", rowTexts(rv, R.id.title_text).subList(0, 6).toString());
        assertEquals("思域", rowTexts(rv, R.id.car_model_name_text).get(1));
        scrollToEnd(rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 36);
        assertEquals("伊兰特25", rowTexts(rv, R.id.car_model_name_text).get(35));

        // With record 36 deleted, 35 remain, yet the refresh returns the list to a single page of
        // 30.
        server.store().table("series").delete(36);
        pullToRefresh(series.findViewById(R.id.list_swp_refresh));
        waitUntil(() -> rv.getAdapter().getItemCount() == 30);

        click(series, R.id.title_search_btn);
        CommonSearchActivity search = start(nextStarted());
        // The query is a brand name that neither result contains, so search matches series through
        // their brand as well as by series name.
        search(search, "丰田");
        RecyclerView found = search.findViewById(R.id.list_rv);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 2);
        assertEquals("[卡罗拉, 凯美瑞]", rowTexts(found, R.id.car_model_name_text).toString());
    }

    @Test
    public void addWithTheBrandPickerThenEditASeries() {
        VehicleSeriesActivity series = start(screen(VehicleSeriesActivity.class));
        RecyclerView rv = openList(series, 11);
        click(series, R.id.title_add_btn);
        VehicleSeriesDetailActivity add = start(nextStarted());
        click(add, R.id.title_right_text);
        confirm();
        assertEquals("有必填字段未填写", toast());
        assertNotNull(((TextView) add.findViewById(R.id.vehicle_brand_text)).getCompoundDrawables()[0]);

        // The brand comes from a picker dialog and is stored as brand id 3, while the series name
        // is typed.
        click(add, R.id.choose_vehicle_brand_btn);
        tapRowWithText(dialogShowing(add, "choose_vehicle_brand", "本田"), "本田");
        type(add, R.id.choose_vehicle_series_btn, "飞度");
        click(add, R.id.title_right_text);
        confirm();
        // The new series becomes record 12 and lands at row 3, right after the two series already
        // under its brand.
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        assertEquals("飞度", rowTexts(rv, R.id.car_model_name_text).get(3));
        assertEquals("3", field("series", 12, "vehicleBrandId"));
        // The screen stays open after saving, so this click, type and click renames record 12
        // rather than adding another series.
        click(add, R.id.title_right_text);
        type(add, R.id.choose_vehicle_series_btn, "飞度 新款");
        click(add, R.id.title_right_text);
        confirm();
        waitUntil(() -> "飞度 新款".equals(field("series", 12, "vehicleSeriesName")));

        // List row 6 is stored record 1; after the rename, the same row must show the new name.
        clickRow(rv, 6);
        VehicleSeriesDetailActivity edit = start(nextStarted());
        assertEquals("朗逸", ((TextView) edit.findViewById(R.id.choose_vehicle_series_btn)).getText().toString());
        click(edit, R.id.title_right_text);
        type(edit, R.id.choose_vehicle_series_btn, "朗逸Plus");
        click(edit, R.id.title_right_text);
        confirm();
        waitUntil(() -> "朗逸Plus".equals(field("series", 1, "vehicleSeriesName")));
        waitUntil(() -> "朗逸Plus".equals(rowTexts(rv, R.id.car_model_name_text).get(6)));
    }
}
