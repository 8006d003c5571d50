/*
 * Drives the vehicle stock search screen. A search is typed into the search view and submitted
 * with the keyboard's search action. A partial plate and a partial frame number each find
 * vehicles, and tapping a result row opens that vehicle's record, whose plate loads
 * asynchronously.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.synedex.wisdom.mvp.ui.activity.VehicleInfoActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleStockSearchActivity;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StockSearchTest extends StockTestSupport {

    @Test
    public void plateOrFrameNumberFindsVehiclesAndARowOpensTheRecord() {
        logIn("zhangwei", "123456");
        VehicleStockSearchActivity search = start(VehicleStockSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerview);

        search(search, "沪E1010");
        // A plate prefix matches 4 seeded vehicles.
        waitUntil(() -> StockListTest.rows(list) == 4);
        assertEquals("沪E10101", rowText(list, 0, R.id.tv_plat_number));

        // A fragment of a frame number finds 2 vehicles, including one whose plate does not share
        // the earlier prefix.
        search(search, "lfv2a21k0m42");
        waitUntil(() -> StockListTest.rows(list) == 2);
        assertEquals("沪E10103", rowText(list, 0, R.id.tv_plat_number));
        assertEquals("苏E10104", rowText(list, 1, R.id.tv_plat_number));

        clickRow(list, 1);
        Intent next = nextStarted();
        assertEquals(VehicleInfoActivity.class.getName(), next.getComponent().getClassName());
        // The record screen loads its data after it starts, so the plate is polled for.
        VehicleInfoActivity record = start(next);
        TextView plate = record.findViewById(R.id.tv_plat);
        waitUntil(() -> "苏E10104".equals(plate.getText().toString()));
    }

    /**
     * Setting the text alone is not what runs the query here. The IME search action is sent
     * afterwards, as the keyboard's search key would send it.
     */
    static void search(VehicleStockSearchActivity screen, String keyword) {
        EditText field = ((ContactSearchView) screen.findViewById(R.id.search_view)).getEtContent();
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
