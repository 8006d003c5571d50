/*
 * Covers the vehicle transfer flow through AfterSaleFlowSupport's helpers. An application is
 * submitted from the apply screen with a seeded photo, an added photo and two addresses. A second
 * application is created through the API and audited step by step: two plain approvals, then a
 * last step that insists on archive scans and a transfer date before it can be decided. The
 * application and the vehicle are both checked on the server after each decision.
 */
package com.synedex.wisdom;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferApplyActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferAuditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Json;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TransferTest extends AfterSaleFlowSupport {

    @Test
    public void applicationWithPhotosAndAddressesIsSubmitted() {
        logIn("zhangwei", "123456");
        // Seeds one stored photo for vehicle 2, which is why the material list starts with one
        // entry.
        photo(2, "0023", "00230001");
        VehicleTransferApplyActivity apply = start(applyIntent(VehicleTransferApplyActivity.class, 2));
        waitUntil(() -> "沪B23456".equals(text(apply, R.id.tv_plate_number)));
        assertEquals("已租", text(apply, R.id.tv_vehicle_status));
        RecyclerView material = apply.findViewById(R.id.rv_material);
        waitUntil(() -> material.getChildCount() == 1);
        addPhoto(apply, R.id.tv_upload);
        waitUntil(() -> material.getChildCount() == 2);
        type(apply, R.id.et_mail_address, "上海市闵行区档案室");
        type(apply, R.id.et_vehicle_address, "上海闵行停车场");
        click(apply, R.id.tv_apply);

        // A successful submit moves to the after-sale search screen.
        assertEquals(VehicleAfterSaleSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The only application is the one just submitted; its marker and data fields are checked
        // against the screen's input.
        JsonObject app = applications().get(0);
        assertEquals("GUOH", Json.str(app, "marker"));
        assertEquals("上海市闵行区档案室", Json.str(app.getAsJsonObject("data"), "archivesMailPlace"));
        assertEquals("09000012", Json.str(vehicle(2), "status"));
    }

    @Test
    public void auditGoesThroughItsStepsAndTheLastNeedsArchivePhotosAndADate() {
        logIn("zhangwei", "123456");
        photo(2, "0023", "00230001");
        // The API call creates the application directly, and its response body is the new
        // application's id.
        long id = Long.parseLong(api("/api/wisdom/vehicle/transfer/transferApply",
                "{\"vehicleId\":2,\"archivesMailPlace\":\"档案室\",\"vehiclePlace\":\"闵行\"}"));
        for (int step = 1; step <= 2; step++) {
            VehicleTransferAuditActivity audit = openAuth(VehicleTransferAuditActivity.class, id, 2);
            waitUntil(() -> "档案室".equals(text(audit, R.id.tv_mail_address)));
            // The transfer-picture section stays hidden in the first two steps.
            assertEquals(View.GONE, audit.findViewById(R.id.ll_transfer_pic).getVisibility());
            confirmStep(audit);
            decide(audit, "同意", R.id.tv_pass);
            // Discards the screen started after each decision, so the next start check sees only
            // its own.
            nextStarted();
            // Each approval advances the stored step by one: 1 after the first pass, 2 after the
            // second.
            assertEquals(step, Json.integer(application(id), "step", 0));
        }

        VehicleTransferAuditActivity last = openAuth(VehicleTransferAuditActivity.class, id, 2);
        // The picture section becomes visible only in the last step. The pay list shows the one
        // seeded photo.
        waitUntil(() -> last.findViewById(R.id.ll_transfer_pic).getVisibility() == View.VISIBLE);
        waitUntil(() -> ((RecyclerView) last.findViewById(R.id.rv_pay)).getChildCount() == 1);
        confirmStep(last);
        // The missing archive scans are reported first, and only after they are added is the
        // missing date reported.
        assertEquals("请上传归档扫描件", toast());
        addPhoto(last, R.id.tv_upload);
        confirmStep(last);
        assertEquals("请选择过户时间", toast());
        // The refused attempts did not record any decision.
        assertNoAudit(last);
        pickDate(last, R.id.rl_transfer_time);
        confirmStep(last);
        decide(last, "已过户", R.id.tv_pass);

        assertEquals(VehicleAfterSaleSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject app = application(id);
        assertEquals("APPROVED", Json.str(app, "status"));
        // The stored transfer date is the text the screen showed after the date was picked.
        assertEquals(text(last, R.id.tv_transfer_time), Json.str(app.getAsJsonObject("data"), "transferDate"));
        assertEquals("09000013", Json.str(vehicle(2), "status"));

        // Reopened after approval, the screen shows the stored date.
        VehicleTransferAuditActivity done = openAuth(VehicleTransferAuditActivity.class, id, 2);
        waitUntil(() -> done.findViewById(R.id.rl_transfer_time).getVisibility() == View.VISIBLE);
        assertEquals(Json.str(app.getAsJsonObject("data"), "transferDate"), text(done, R.id.tv_transfer_time));
    }
}
