/*
 * Tests two steps of a return approval. The first approver changes the repair fee and passes; the
 * second chooses a disposal type and rejects. openToDo starts the newest to-do entry and waits for
 * the plate number to load, so each call must follow the previous decision.
 */
package com.synedex.wisdom;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.VehicleReturnAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Workflow;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReturnApprovalTest extends AfterSaleTestSupport {

    private VehicleReturnAuthActivity openToDo() {
        VehicleReturnAuthActivity screen = start(openNewestToDo());
        waitUntil(() -> !text(screen, R.id.tv_plat_no).isEmpty());
        return screen;
    }

    @Test
    public void approvingMovesItOnWithTheApproversFeesAndRejectingClosesIt() throws Exception {
        long id = submitted("TUIC", 6);

        VehicleReturnAuthActivity first = openToDo();
        assertEquals("客户弃车", text(first, R.id.tv_reason));
        assertEquals("已接收", text(first, R.id.tv_key));
        assertEquals("已接收", text(first, R.id.tv_driver));
        ((EditText) first.findViewById(R.id.mpv_repair_fee).findViewById(R.id.et_price)).setText("120");
        decide(first, 0, R.id.tv_pass, "费用已核");
        JsonObject moved = application(id);
        assertEquals(1, moved.get("step").getAsInt());
        assertEquals("120", moved.getAsJsonObject("data").get("repairFee").getAsString());

        VehicleReturnAuthActivity second = openToDo();
        TextView oldPrice = second.findViewById(R.id.mpv_repair_fee).findViewById(R.id.tv_price_old);
        // The second approver sees the fee as it was before the first approver's change.
        assertEquals("80", oldPrice.getText().toString());
        choose(second, R.id.val_deal_type, 0);
        decide(second, 1, R.id.tv_reject, "客户撤回");
        JsonObject closed = application(id);
        assertEquals(Workflow.REJECTED, closed.get("status").getAsString());
        // Progress index 2 holds the second decision's opinion.
        assertEquals("客户撤回", closed.getAsJsonArray("progress").get(2).getAsJsonObject().get("opinion").getAsString());
        // Rejection sets the vehicle to this status code.
        assertEquals("09000007", server.store().table("vehicles").get(6).get("status").getAsString());
    }
}
