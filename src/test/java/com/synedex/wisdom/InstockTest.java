/*
 * Tests the in-stock application and its approval for vehicle 5, with helpers from
 * AfterSaleFlowSupport. The first test fills the application screen, adds a photo and submits; it
 * then checks the return to the after-sale search, the stored application and the vehicle's new
 * status. The second test creates two applications through the API, rejects the first and approves
 * the second, and checks both the application's status and the vehicle's status each time.
 */
package com.synedex.wisdom;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleInstockActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleInstockAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Json;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InstockTest extends AfterSaleFlowSupport {

    @Test
    public void applicationWithPhotosIsSubmitted() {
        logIn("zhangwei", "123456");
        VehicleInstockActivity apply = start(applyIntent(VehicleInstockActivity.class, 5));
        // The customer's name appears once the vehicle's data has loaded, so the later fields are
        // filled as well.
        waitUntil(() -> customer(5).equals(text(apply, R.id.tv_client_name)));
        assertEquals("收车地点", text(apply, R.id.tv_place_name));
        // The return place is taken from the stored vehicle, so the screen shows what the server
        // holds.
        assertEquals(Json.str(vehicle(5), "receivePlace"), text(apply, R.id.tv_return_place));
        addPhoto(apply, R.id.tv_attach_vehicle);
        click(apply, R.id.tv_confirm);

        assertEquals(VehicleAfterSaleSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject app = applications().get(0);
        assertEquals("RUK", Json.str(app, "marker"));
        assertEquals("5", Json.str(app, "vehicleId"));
        // Submitting moves vehicle 5 to status "09000019" on the server.
        assertEquals("09000019", Json.str(vehicle(5), "status"));
    }

    @Test
    public void approvalRejectsOneApplicationAndApprovesTheNext() {
        logIn("zhangwei", "123456");
        // A photo is seeded for vehicle 5; the approval screen below waits for exactly one
        // attachment.
        photo(5, "0020", "00200001");
        // These three arrays go together by index: round 0 taps reject and expects "REJECTED" with
        // vehicle status "09000018"; round 1 taps pass and expects "APPROVED" with "09000001".
        String[] decisions = {"REJECTED", "APPROVED"};
        String[] statuses = {"09000018", "09000001"};
        int[] buttons = {R.id.tv_reject, R.id.tv_pass};
        for (int i = 0; i < 2; i++) {
            // The call returns the new application's id as text, which the approval screen is
            // opened with.
            long id = Long.parseLong(api("/api/wisdom/vehicle/after/sale/instockApply", "{\"vehicleId\":5}"));
            VehicleInstockAuthActivity auth = openAuth(VehicleInstockAuthActivity.class, id, 5);
            waitUntil(() -> customer(5).equals(text(auth, R.id.tv_client_name)));
            waitUntil(() -> ((RecyclerView) auth.findViewById(R.id.rv_attach)).getAdapter().getItemCount() == 1);
            confirmStep(auth);
            decide(auth, "验收意见", buttons[i]);
            assertEquals(VehicleAfterSaleSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals(decisions[i], Json.str(application(id), "status"));
            assertEquals(statuses[i], Json.str(vehicle(5), "status"));
        }
    }
}
