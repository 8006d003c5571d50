/*
 * Opens the annual-inspection function from the main screen and taps each vehicle in turn. Each
 * vehicle's days to expiry and application state decide which screen its row opens: apply,
 * approve, or detail. A vehicle with no inspection on record only gets a toast.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.synedex.wisdom.mvp.ui.activity.BusinessSearchListActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditApplyActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnnualAuditListTest extends AnnualGpsSupport {

    @Test
    public void eachVehicleOpensTheScreenItsStateAndDaysToExpiryDecide() {
        // openFunction logs in itself, which also gives applyFor the token its requests carry.
        Intent intent = openFunction("vehicle:annual:audit:menu");
        // Vehicle 2's application is filed before the list starts, so the list loads it as
        // pending.
        String pending = applyFor(2);
        BusinessSearchListActivity list = start(intent);
        RecyclerView rv = rows(list);
        // The first row's third status shows its days to expiry.
        assertEquals("20天", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_third_status)).getText().toString());

        clickRow(rv, 0);   // 20 days, no application: apply
        Intent apply = nextStarted();
        assertStarts(VehicleAnnualAuditApplyActivity.class, apply);
        assertEquals(1, apply.getIntExtra("vehicleId", 0));

        clickRow(rv, 1);   // 60 days, pending application: approve
        Intent auth = nextStarted();
        assertStarts(VehicleAnnualAuditAuthActivity.class, auth);
        assertEquals(pending, auth.getStringExtra("applyId"));

        clickRow(rv, 2);   // 200 days, inspection of this cycle approved: its detail
        Intent detail = nextStarted();
        assertStarts(VehicleAnnualAuditDetailActivity.class, detail);
        assertEquals(3, detail.getIntExtra("vehicleId", 0));
        // The detail intent carries both the vehicle id and the stored application id.
        assertEquals("1401", detail.getStringExtra("applyId"));

        clickRow(rv, 3);   // 90 days, no application: apply, as the rows up to 90 days do
        Intent ninety = nextStarted();
        assertStarts(VehicleAnnualAuditApplyActivity.class, ninety);
        assertEquals(4, ninety.getIntExtra("vehicleId", 0));

        clickRow(rv, 4);   // 150 days, never inspected: nothing to show
        assertEquals("该车年审Id为空，无法查看年审详情", ShadowToast.getTextOfLatestToast());
        // The toast is the only response; no screen is started.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
