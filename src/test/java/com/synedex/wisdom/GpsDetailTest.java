/*
 * Tests the GPS detail screen opened with gpsId 31. It loads the record, shows the plate, the
 * device count and the statuses, and expands a list of the devices. Tapping a device's location
 * opens a bottom sheet of map apps. When the package named by MapNavigator.GAODE_PACKAGE is
 * missing, a toast is shown and nothing starts; once it is installed, the same choice starts an
 * intent for that package carrying the device's latitude and longitude.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synedex.wisdom.app.util.MapNavigator;
import com.synedex.wisdom.mvp.ui.activity.GPSDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GpsDetailTest extends AnnualGpsSupport {

    @Test
    public void showsTheGpsRecordAndHandsADevicePositionToTheChosenMapApp() {
        logIn("zhangwei", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GPSDetailActivity.class).putExtra("gpsId", 31);
        GPSDetailActivity detail = start(intent);
        TextView plate = detail.findViewById(R.id.tv_plate_number);
        // The record arrives asynchronously; the plate appearing means the other fields are filled
        // too.
        waitUntil(() -> "沪A12345".equals(plate.getText().toString()));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_facility_number)).getText().toString());
        assertEquals("正常", ((TextView) detail.findViewById(R.id.tv_gps_status)).getText().toString());
        assertEquals("安装+已完成", ((TextView) detail.findViewById(R.id.tv_business_status)).getText().toString());
        RecyclerView devices = detail.findViewById(R.id.rv_facility);
        // The arrow only reveals the list; its rows are bound later, hence the wait for two
        // children.
        click(detail, R.id.iv_facility_arrow);
        assertEquals(View.VISIBLE, devices.getVisibility());
        waitUntil(() -> devices.getChildCount() == 2);
        assertEquals("设备号GT06-100001", ((TextView) devices.getChildAt(0).findViewById(R.id.tv_no)).getText().toString());

        devices.getChildAt(0).findViewById(R.id.rl_gps_location).performClick();
        BottomSheetDialog maps = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(maps.isShowing());
        maps.findViewById(R.id.tv_gaode).performClick();
        assertEquals("你还未安装高德地图", ShadowToast.getTextOfLatestToast());
        // Without the app installed, no intent is fired at all.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = MapNavigator.GAODE_PACKAGE;
        // Installing the package in the shadow package manager makes the app's check for it
        // succeed.
        shadowOf(detail.getPackageManager()).installPackage(gaode);
        devices.getChildAt(0).findViewById(R.id.rl_gps_location).performClick();
        // The dialog found earlier is reused, so the test depends on the screen showing that same
        // instance again.
        maps.findViewById(R.id.tv_gaode).performClick();
        Intent map = nextStarted();
        assertEquals(MapNavigator.GAODE_PACKAGE, map.getPackage());
        // The position travels as decimal strings in the query parameters lat and lon of the
        // intent's data URI.
        assertEquals("31.230416", map.getData().getQueryParameter("lat"));
        assertEquals("121.473701", map.getData().getQueryParameter("lon"));
    }
}
