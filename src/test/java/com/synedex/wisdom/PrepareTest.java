/*
 * Tests the prepare after-sale flow end to end against the in-process backend. A user files an
 * application for vehicle 4, and an approver edits its fee and approves it. Each test logs in
 * first and drives the screens through the AfterSaleFlowSupport helpers. It then reads the stored
 * application and vehicle rows to check what the screens sent.
 */
package com.synedex.wisdom;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareActivity;
import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrepareTest extends AfterSaleFlowSupport {

    @Test
    public void applicationWithTypeFeeAndPhotosIsSubmitted() {
        logIn("zhangwei", "123456");
        VehiclePrepareActivity apply = start(applyIntent(VehiclePrepareActivity.class, 4));
        // The customer name arrives asynchronously, so waiting on it ensures the vehicle data is
        // loaded before the form is used.
        waitUntil(() -> customer(4).equals(text(apply, R.id.tv_client_name)));
        assertEquals("浙A45678", text(apply, R.id.tv_plat_no));
        click(apply, R.id.val_prepare_type);
        // This picks option index 1 of the type picker, which the stored application records as
        // prepareType "2".
        choose(1);
        type(apply, R.id.et_total_fee, "1500");
        addPhoto(apply, R.id.tv_attach_fee);
        addPhoto(apply, R.id.tv_attach_lost);
        // Submitting needs the type, the fee and both attachment groups filled.
        click(apply, R.id.tv_auth);

        assertEquals(VehicleAfterSaleSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject app = applications().get(0);
        assertEquals("ZHENGB", Json.str(app, "marker"));
        assertEquals("2", Json.str(app.getAsJsonObject("data"), "prepareType"));
        assertEquals("1500", Json.str(app.getAsJsonObject("data"), "totalFee"));
        // Submitting also moves the vehicle to the status code asserted here.
        assertEquals("09000014", Json.str(vehicle(4), "status"));
    }

    @Test
    public void approverAdjustsTheFeeAndApproves() {
        logIn("zhangwei", "123456");
        // Seeds a pending prepare application whose total fee is 1500.
        long id = prepareApplication();
        VehiclePrepareAuthActivity auth = openAuth(VehiclePrepareAuthActivity.class, id, 4);
        waitUntil(() -> "1500".equals(price(auth, R.id.mpv_total_fee)));
        assertEquals("退车整备", text(auth, R.id.tv_prepare_type));
        assertTrue(auth.findViewById(R.id.mpv_total_fee).findViewById(R.id.et_price).isEnabled());
        waitUntil(() -> ((RecyclerView) auth.findViewById(R.id.rv_fee)).getAdapter().getItemCount() == 1); // confirming needs the fee photos
        // Lowering 1500 to 1200 records 1200 as the new total.
        price(auth, R.id.mpv_total_fee, "1200");
        confirmStep(auth);
        decide(auth, "费用核减", R.id.tv_pass);

        assertEquals(VehicleAfterSaleSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject app = application(id);
        assertEquals("APPROVED", Json.str(app, "status"));
        assertEquals("1200", Json.str(app.getAsJsonObject("data"), "totalFee"));
        assertEquals("09000018", Json.str(vehicle(4), "status"));

        // Reopening the approved application shows it read-only.
        VehiclePrepareAuthActivity done = openAuth(VehiclePrepareAuthActivity.class, id, 4);
        waitUntil(() -> "1200".equals(price(done, R.id.mpv_total_fee)));
        // The price view keeps the applicant's 1500 beside the approved 1200.
        assertEquals("1500", text(done.findViewById(R.id.mpv_total_fee), R.id.tv_price_old));
        assertFalse(done.findViewById(R.id.mpv_total_fee).findViewById(R.id.et_price).isEnabled());
    }

}
