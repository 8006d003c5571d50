/*
 * Tests the GPS list screen opened through its function code. The list shows five vehicles, and
 * searching a plate narrows it to one row with its device status; tapping that row opens the GPS
 * detail with that vehicle's gpsId. A second test points requests at a closed port and checks that
 * the failed refresh still stops the spinner.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.synedex.wisdom.app.AppConfig;
import com.synedex.wisdom.mvp.ui.activity.BusinessSearchListActivity;
import com.synedex.wisdom.mvp.ui.activity.GPSDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GpsListTest extends AnnualGpsSupport {

    @Test
    public void plateNumberFindsTheVehicleWithItsDevicesAndOpensItsGpsDetail() {
        Intent intent = openFunction("vehicle:gps:selectPage:menu");
        // The function code starts the shared list screen with type 1; other values are not tested
        // here.
        assertEquals(1, intent.getIntExtra("type", -1));
        BusinessSearchListActivity list = start(intent);
        assertEquals(5, rows(list).getAdapter().getItemCount());

        search(list, "沪B23456");
        waitUntil(() -> rows(list).getAdapter().getItemCount() == 1);
        RecyclerView rv = rows(list);
        TextView plate = rv.getChildAt(0).findViewById(R.id.tv_plate_number);
        TextView devices = rv.getChildAt(0).findViewById(R.id.tv_third_status);
        assertEquals("沪B23456", plate.getText().toString());
        assertEquals("异常", devices.getText().toString());

        clickRow(rv, 0);
        Intent detail = nextStarted();
        assertStarts(GPSDetailActivity.class, detail);
        // The row of the second plate carries gpsId 32, so the row's id is passed on, not its
        // position.
        assertEquals(32, detail.getIntExtra("gpsId", 0));
    }

    @Test
    public void aNetworkErrorStopsTheRefreshSpinner() throws Exception {
        BusinessSearchListActivity list = start(openFunction("vehicle:gps:selectPage:menu"));
        rows(list);
        int deadPort;
        // Port 0 lets the system pick a free port, which is closed again at the end of the try
        // block, so connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        // Every later request goes to the dead port, so the refresh below can only fail.
        AppConfig.getInstance().setDomainHost("http://127.0.0.1:" + deadPort);
        SwipeRefreshLayout spinner = list.findViewById(R.id.swipeRefreshLayout);
        // The spinner is set by hand, and onRefresh is called as the pull gesture would call it.
        spinner.setRefreshing(true);
        list.onRefresh();
        // Only the error path can stop the spinner here, so this passes only if failures also
        // reset it.
        waitUntil(() -> !spinner.isRefreshing());
    }
}
