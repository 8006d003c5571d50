/*
 * Robolectric tests of the rules around ransom, preparation, stock-in and transfer applications.
 * They cover which approval screen a to-do item opens, the server refusing a second pending
 * stock-in, and hidden confirm buttons for a user without the to-do permission. Applications are
 * seeded through the backend's API under a logged-in user before any screen runs.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.model.entity.BacklogItem;
import com.synedex.wisdom.mvp.ui.activity.VehicleInstockActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleInstockAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRansomAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferAuditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Json;
import backend.Workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleFlowRulesTest extends AfterSaleFlowSupport {

    @Test
    public void toDoItemsOfTheFourApplicationsOpenTheirApprovalScreens() {
        logIn("zhangwei", "123456");
        ransomApplication();
        prepareApplication();
        // A photo is recorded before each stock-in and transfer request, as their forms refuse to
        // send without one.
        photo(5, "0020", "00200001");
        api("/api/wisdom/vehicle/after/sale/instockApply", "{\"vehicleId\":5}");
        photo(2, "0023", "00230001");
        api("/api/wisdom/vehicle/transfer/transferApply", "{\"vehicleId\":2,\"archivesMailPlace\":\"档案室\",\"vehiclePlace\":\"闵行\"}");

        // Listed in the order the four applications were submitted, which is the order
        // applications() returns them in, so index i pairs a record with its screen.
        Class<?>[] screens = {VehicleRansomAuthActivity.class, VehiclePrepareAuthActivity.class,
                VehicleInstockAuthActivity.class, VehicleTransferAuditActivity.class};
        for (int i = 0; i < 4; i++) {
            JsonObject record = applications().get(i);
            AppManager.jumpToBacklog(RuntimeEnvironment.getApplication(), new Gson().fromJson(record, BacklogItem.class));
            Intent opened = nextStarted();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals(Json.str(record, "id"), opened.getStringExtra("applyId"));
            assertEquals(Json.str(record, "vehicleId"), opened.getStringExtra("vehicleId"));
            // Opening the approval screen does not decide the application: it is still pending.
            assertTrue(Workflow.pending(server.store()).contains(record));
        }
    }

    @Test
    public void aSecondApplicationWhileOneIsPendingIsRefusedWithTheServerMessage() {
        logIn("zhangwei", "123456");
        photo(5, "0020", "00200001");
        api("/api/wisdom/vehicle/after/sale/instockApply", "{\"vehicleId\":5}");
        // Vehicle 5 already has a pending stock-in from the API call above, so the form's confirm
        // must be refused by the server.
        VehicleInstockActivity apply = start(applyIntent(VehicleInstockActivity.class, 5));
        // The one photo recorded above must be listed before confirming, so the form's own photo
        // check passes and the request reaches the server.
        waitUntil(() -> ((RecyclerView) apply.findViewById(R.id.rv_attach)).getChildCount() == 1);
        click(apply, R.id.tv_confirm);
        waitUntil(() -> "该车辆已有审批中的入库申请".equals(toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Still only the first application.
        assertEquals(1, applications().size());
    }

    @Test
    public void aUserWithoutTheToDoPermissionCannotConfirmAStep() {
        logIn("zhangwei", "123456");
        long id = ransomApplication();
        logIn("lina", "123456");
        VehicleRansomAuthActivity auth = openAuth(VehicleRansomAuthActivity.class, id, 3);
        RecyclerView steps = auth.findViewById(R.id.rv_auth_progress);
        waitUntil(() -> steps.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            // Every step's confirm button is INVISIBLE for this user, including the step in
            // progress.
            assertEquals(View.INVISIBLE, steps.getChildAt(i).findViewById(R.id.tv_confirm).getVisibility());
        }
        assertEquals("进行中", text(steps.getChildAt(1), R.id.tv_status));
    }

}
