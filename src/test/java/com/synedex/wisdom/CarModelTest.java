/*
 * Drives the car model screens under Robolectric against the backend held by server, whose tables
 * the tests seed and read back through server.store() to check what the screens sent. Each test
 * starts screens, acts on views by id, and waits on a list adapter's item count before asserting,
 * because rows only appear once the list has loaded. The first test covers paging, pull-to-refresh
 * and search. The second covers the add and edit forms with their picker dialogs. The third covers
 * which controls one logged-in account is shown.
 */
package com.synedex.wisdom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.CarModelActivity;
import com.synedex.wisdom.mvp.ui.activity.CarModelDetailActivity;
import com.synedex.wisdom.mvp.ui.activity.CommonSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleBrandActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleSeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Car models, listed, searched, added with the brand and series pickers, and edited. */
@RunWith(RobolectricTestRunner.class)
public class CarModelTest extends CatalogueTestSupport {

    @Test
    public void listPagesRefreshesAndSearches() {
        // The 8 seeded models plus these 25 make 33, more than the first load of 30, so scrolling
        // to the end must fetch the remaining 3; the last of them, index 32, is the 25th inserted
        // model.
        for (int i = 1; i <= 25; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("vehicleBrandId", 1);
            m.addProperty("vehicleSeriesId", 1);
            m.addProperty("vehicleModelName", "朗逸 试驾车" + i);
            server.store().table("models").insert(m);
        }
        CarModelActivity models = start(screen(CarModelActivity.class));
        RecyclerView rv = models.findViewById(R.id.car_module_list_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 30);
        // Rows show the brand and series names resolved from the stored ids, joined by a slash.
        assertEquals("大众/朗逸", rowTexts(rv, R.id.brand_and_series_text).get(0));
        scrollToEnd(rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 33);
        assertEquals("朗逸 试驾车25", rowTexts(rv, R.id.car_model_name_text).get(32));

        // With record 33 gone, 32 remain, yet the refresh must drop the appended rows and show
        // only the first page of 30 again.
        server.store().table("models").delete(33);
        pullToRefresh(models.findViewById(R.id.car_module_list_swp_refresh));
        waitUntil(() -> rv.getAdapter().getItemCount() == 30);

        // Search opens a separate screen with its own list, and this query must match exactly one
        // seeded model name.
        click(models, R.id.title_search_btn);
        CommonSearchActivity search = start(nextStarted());
        search(search, "卡罗拉");
        RecyclerView found = search.findViewById(R.id.car_module_list_rv);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        assertEquals("卡罗拉 2020款 1.2T", rowTexts(found, R.id.car_model_name_text).get(0));
    }

    @Test
    public void addWithThePickersThenEditAModel() {
        CarModelActivity models = start(screen(CarModelActivity.class));
        RecyclerView rv = models.findViewById(R.id.car_module_list_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 8);
        click(models, R.id.title_add_btn);
        CarModelDetailActivity add = start(nextStarted());
        // Saving the empty form goes through the confirm dialog and is refused with the
        // required-fields toast, and the brand label gains a left compound drawable.
        click(add, R.id.title_right_text);
        confirm();
        assertEquals("有必填字段未填写", toast());
        assertNotNull(((TextView) add.findViewById(R.id.vehicle_brand_text)).getCompoundDrawables()[0]);

        // Brand and series are chosen in dialogs, found by tag and row text, rather than typed;
        // the chosen series is stored by id, 6 here, as checked on record 9 below.
        click(add, R.id.choose_vehicle_brand_btn);
        tapRowWithText(dialogShowing(add, "choose_vehicle_brand", "本田"), "本田");
        click(add, R.id.choose_vehicle_series_btn);
        tapRowWithText(dialogShowing(add, "choose_vehicle_series", "雅阁"), "雅阁");
        type(add, R.id.choose_car_model_edit, "雅阁 2022款 260TURBO");
        type(add, R.id.choose_made_year_edit, "2022");
        type(add, R.id.choose_vol_edit, "1.5T");
        type(add, R.id.choose_gearbox_edit, "CVT");
        type(add, R.id.choose_vehicle_version_edit, "精英版");
        // Saving appends record 9 and a ninth list row at index 8. The screen stays open
        // afterwards, so the following click, type and click change record 9 in place, which the
        // final count of 9 rows confirms.
        click(add, R.id.title_right_text);
        confirm();
        waitUntil(() -> rv.getAdapter().getItemCount() == 9);
        assertEquals("本田/雅阁", rowTexts(rv, R.id.brand_and_series_text).get(8));
        assertEquals("6", field("models", 9, "vehicleSeriesId"));
        click(add, R.id.title_right_text);
        type(add, R.id.choose_vehicle_version_edit, "豪华版");
        click(add, R.id.title_right_text);
        confirm();
        waitUntil(() -> "豪华版".equals(field("models", 9, "vehicleVersion")));

        // List row 1 maps to stored record 2; its detail opens with the saved name, and the title
        // action is clicked once before typing and again to save.
        clickRow(rv, 1);
        CarModelDetailActivity edit = start(nextStarted());
        assertEquals("卡罗拉 2020款 1.2T", ((TextView) edit.findViewById(R.id.choose_car_model_edit)).getText().toString());
        click(edit, R.id.title_right_text);
        type(edit, R.id.choose_car_model_edit, "卡罗拉 2020款 1.2T 先锋版");
        click(edit, R.id.title_right_text);
        confirm();
        waitUntil(() -> "卡罗拉 2020款 1.2T 先锋版".equals(field("models", 2, "vehicleModelName")));
        waitUntil(() -> "卡罗拉 2020款 1.2T 先锋版".equals(rowTexts(rv, R.id.car_model_name_text).get(1)));
        // The edit must update row 1 in place: the list still holds 9 rows, not 10.
        assertEquals(9, rowTexts(rv, R.id.car_model_name_text).size());
    }

    @Test
    public void withoutInsertAndUpdatePermissionsNothingCanBeAddedOrEdited() {
        // For the account logged in here, the add button is GONE on all three catalogue lists. The
        // detail screen's title action is INVISIBLE, keeping its layout space, rather than GONE.
        logIn("lina", "123456");
        CarModelActivity models = start(screen(CarModelActivity.class));
        VehicleBrandActivity brands = start(screen(VehicleBrandActivity.class));
        VehicleSeriesActivity series = start(screen(VehicleSeriesActivity.class));
        assertEquals(View.GONE, models.findViewById(R.id.title_add_btn).getVisibility());
        assertEquals(View.GONE, brands.findViewById(R.id.title_add_btn).getVisibility());
        assertEquals(View.GONE, series.findViewById(R.id.title_add_btn).getVisibility());

        RecyclerView rv = models.findViewById(R.id.car_module_list_rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 8);
        clickRow(rv, 0);
        CarModelDetailActivity detail = start(nextStarted());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.title_right_text).getVisibility());
    }
}
