/*
 * Robolectric tests for editing a vehicle record. The first test opens the record screen, reaches
 * the edit screen through the title's right action and changes the colour, the price and two
 * dates. It picks a new place on a search screen, saves, and checks both the stored row in the
 * fake server and the record screen once the edit result comes back. Results between screens are
 * handed over by hand through receiveResult, so each started intent is kept to pair it with its
 * result. The second test shows that a blank colour or an empty price is refused and nothing
 * reaches the store.
 */
package com.synedex.wisdom;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.EditVehicleInfoActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleInfoActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleLocationSearchActivity;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import backend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditVehicleTest extends StockTestSupport {

    @Test
    public void editFormSavesFieldsLocationAndDatesAndTheRecordShowsThem() {
        VehicleInfoActivity record = openRecord("沪A12345");
        // The record loads asynchronously; the colour showing up means its data has arrived and
        // the edit action can be used.
        waitUntil(() -> "白色".equals(text(record, R.id.tv_vehicle_color)));
        assertEquals("编辑", text(record, R.id.tv_title_right));
        click(record, R.id.rl_title_right);
        Intent toEdit = nextStarted();
        // The edit screen is started from the intent the record screen fired, so its extras carry
        // the record's current values checked below.
        EditVehicleInfoActivity edit = start(toEdit);
        assertEquals("白色", ((EditText) edit.findViewById(R.id.et_vehicle_color)).getText().toString());
        assertEquals("2021-03-15", text(edit, R.id.tv_purchase_date));
        assertEquals("上海浦东停车场", text(edit, R.id.tv_vehicle_location));

        type(edit, R.id.et_vehicle_color, "珍珠白");
        type(edit, R.id.et_vehicle_price, "105000");
        // The total follows the typed price at once, without waiting for the server, so it can be
        // asserted straight after typing.
        assertEquals("118050.0", text(edit, R.id.tv_total_price));
        click(edit, R.id.ll_purchase_date);
        // The month is passed as 3 and is stored as "2021-03-20", so pickDates takes months
        // counting from 1.
        pickDates(2021, 3, 20);
        click(edit, R.id.ll_examine_date);
        pickDates(2023, 2, 8);

        click(edit, R.id.tv_vehicle_location);
        Intent toPlace = nextStarted();
        VehicleLocationSearchActivity places = start(toPlace);
        RecyclerView placeList = places.findViewById(R.id.recyclerView);
        // Five places are listed before any keyword; the search below narrows them to one.
        waitUntil(() -> placeList.getAdapter().getItemCount() == 5);
        EditText keyword = ((ContactSearchView) places.findViewById(R.id.search_view)).getEtContent();
        keyword.setText("苏州");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> placeList.getAdapter().getItemCount() == 1);
        // Choosing a row finishes the search screen at once with its result set, as the next
        // assertion checks.
        clickRow(placeList, 0);
        assertTrue(places.isFinishing());
        // The result must go back with toPlace, the intent the edit screen started, or the edit
        // screen cannot match it to its request.
        shadowOf(edit).receiveResult(toPlace, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals("苏州园区停车场", text(edit, R.id.tv_vehicle_location));

        click(edit, R.id.rl_title_right);
        waitUntil(edit::isFinishing);
        // Row 1 is the vehicle opened above; placeOrgId "3" is the id of the place chosen in the
        // search.
        JsonObject stored = server.store().table("vehicles").get(1);
        assertEquals("珍珠白", Json.str(stored, "color"));
        assertEquals("105000", Json.str(stored, "vehiclePrice"));
        assertEquals("2021-03-20", Json.str(stored, "buyDate"));
        assertEquals("2023-02-08", Json.str(stored, "annualVerificationExpd"));
        assertEquals("苏州园区停车场", Json.str(stored, "placeOrgName"));
        assertEquals("3", Json.str(stored, "placeOrgId"));

        // The edit screen finishes with RESULT_OK, and the record screen refreshes its fields from
        // the intent it gets back.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(record).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("珍珠白", text(record, R.id.tv_vehicle_color));
        assertEquals("苏州园区停车场", text(record, R.id.tv_vehicle_location));
        // The store keeps zero-padded dates such as "2021-03-20", while the record screen shows
        // them unpadded.
        assertEquals("2021-3-20", text(record, R.id.tv_purchase_date));
        assertEquals("2023-2-8", text(record, R.id.tv_examine_expiring));
        assertEquals("105000", text(record, R.id.tv_vehicle_price));
    }

    @Test
    public void aMissingColourOrPriceIsRefusedAndNothingIsSaved() {
        VehicleInfoActivity record = openRecord("沪B23456");
        waitUntil(() -> "黑色".equals(text(record, R.id.tv_vehicle_color)));
        click(record, R.id.rl_title_right);
        EditVehicleInfoActivity edit = start(nextStarted());

        // Two spaces are refused just like an empty field, so the colour is checked after
        // trimming.
        type(edit, R.id.et_vehicle_color, "  ");
        click(edit, R.id.rl_title_right);
        assertEquals("请输入车辆颜色", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_vehicle_color, "灰色");
        // The colour is valid again, so the next refusal can only come from the empty price.
        type(edit, R.id.et_vehicle_price, "");
        click(edit, R.id.rl_title_right);
        assertEquals("请输入净车价", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // Neither refused save changed row 2, which still holds the colour it had before editing.
        assertEquals("黑色", Json.str(server.store().table("vehicles").get(2), "color"));
    }
}
