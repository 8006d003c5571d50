/*
 * Robolectric tests of the after-sale vehicle detail screen. Its fields and application rows are
 * checked against the seeded backend, and its row and operate-menu taps are checked by the intents
 * they start. Each check opens a fresh detail screen through open, which waits for the data to
 * load.
 */
package com.synedex.wisdom;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleDetailActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleInstockActivity;
import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRansomApplyActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleApplyActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleReturnApplyNewActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleDetailTest extends AfterSaleTestSupport {

    /**
     * Starts the detail screen with the stock bean under "vehicleDataBean" and waits until the
     * plate number is filled in, which marks the vehicle data as loaded. Assertions made before
     * that would see empty fields.
     */
    private static VehicleAfterSaleDetailActivity open(long vehicleId) {
        VehicleAfterSaleDetailActivity detail = start(intent(VehicleAfterSaleDetailActivity.class, "vehicleDataBean", stock(vehicleId)));
        waitUntil(() -> !text(detail, R.id.tv_plat_no).isEmpty());
        return detail;
    }

    @Test
    public void showsTheVehicleAndItsApplicationsAndATapOpensTheApproval() throws Exception {
        // Submits a pending application of marker "SHOUC" for vehicle 6. Its id is what the
        // approval screen must later receive as applyId.
        long recycle = submitted("SHOUC", 6);
        VehicleAfterSaleDetailActivity detail = open(6);
        assertEquals("LVHRW1861M5100006", text(detail, R.id.tv_frame_no));
        assertEquals("收车中", text(detail, R.id.tv_vehicle_status));
        assertEquals("上海闵行停车场", text(detail, R.id.tv_vehicle_location));
        assertEquals("20500", text(detail, R.id.tv_gps_distance));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_recycle_detail).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_recycle_ing).getVisibility());
        // Only the row of the pending application shows; the other five kinds of row stay hidden.
        for (int row : new int[]{R.id.ll_return_detail, R.id.ll_ransom_detail, R.id.ll_prepare_detail,
                R.id.ll_instock_detail, R.id.ll_transfer_detail}) {
            assertEquals(View.GONE, detail.findViewById(row).getVisibility());
        }
        click(detail, R.id.ll_recycle_detail);
        Intent approval = nextStarted();
        assertEquals(VehicleRecycleAuthActivity.class.getName(), approval.getComponent().getClassName());
        // Both ids travel as strings, so vehicle 6 arrives as "6".
        assertEquals(String.valueOf(recycle), approval.getStringExtra("applyId"));
        assertEquals("6", approval.getStringExtra("vehicleId"));
    }

    @Test
    public void theOperateMenuOpensEachOfTheSixApplicationsWithTheVehicle() {
        // Each entry holds the vehicle id, the menu row to tap, and the screen that row must
        // start. Vehicles 2, 3 and 5 between them cover all six rows.
        Object[][] operations = {
                {2L, R.id.ll_recycle, VehicleRecycleApplyActivity.class},
                {2L, R.id.ll_return, VehicleReturnApplyNewActivity.class},
                {2L, R.id.ll_transfer, VehicleTransferApplyActivity.class},
                {3L, R.id.ll_ransom, VehicleRansomApplyActivity.class},
                {3L, R.id.ll_prepare, VehiclePrepareActivity.class},
                {5L, R.id.ll_instock, VehicleInstockActivity.class}};
        for (Object[] op : operations) {
            long vehicleId = (Long) op[0];
            VehicleAfterSaleDetailActivity detail = open(vehicleId);
            click(detail, R.id.tv_operate);
            // The operate button opens the menu as a dialog, the latest one shown.
            Dialog menu = ShadowDialog.getLatestDialog();
            assertEquals(View.VISIBLE, menu.findViewById((Integer) op[1]).getVisibility());
            menu.findViewById((Integer) op[1]).performClick();
            Intent started = nextStarted();
            assertEquals(((Class<?>) op[2]).getName(), started.getComponent().getClassName());
            // The application screens receive the vehicle under "vehicleStockDataBean", a
            // different key from the detail screen's own extra.
            assertEquals(vehicleId, ((VehicleStockDataBean) started.getSerializableExtra("vehicleStockDataBean")).getVehicleId());
        }
        // A vehicle out for rent offers recycle, return and transfer only.
        click(open(2), R.id.tv_operate);
        Dialog menu = ShadowDialog.getLatestDialog();
        // The three rows vehicle 2 does not offer must be gone.
        for (int hidden : new int[]{R.id.ll_ransom, R.id.ll_prepare, R.id.ll_instock}) {
            assertEquals(View.GONE, menu.findViewById(hidden).getVisibility());
        }
    }
}
