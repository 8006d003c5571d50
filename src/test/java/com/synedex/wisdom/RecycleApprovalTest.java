/*
 * Tests approving a recycle application through both of its steps. openToDo opens the newest to-do
 * entry, checks that it targets the recycle approval screen for the seeded id, and waits until the
 * screen has loaded. decide submits an opinion for a given step index with the chosen button. The
 * last step adds a disposal choice that must be made before approving; approving then closes the
 * application and changes the vehicle's status.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecycleApprovalTest extends AfterSaleTestSupport {

    private VehicleRecycleAuthActivity openToDo(long id) {
        Intent open = openNewestToDo();
        assertEquals(VehicleRecycleAuthActivity.class.getName(), open.getComponent().getClassName());
        // The id travels as a string extra, so it is compared as one.
        assertEquals(String.valueOf(id), open.getStringExtra("applyId"));
        VehicleRecycleAuthActivity screen = start(open);
        waitUntil(() -> !text(screen, R.id.tv_plat_no).isEmpty());
        return screen;
    }

    @Test
    public void approvingMovesItOnAndTheLastStepsDisposalChoiceClosesIt() throws Exception {
        long id = submitted("SHOUC", 6);

        VehicleRecycleAuthActivity first = openToDo(id);
        assertEquals("陈静", text(first, R.id.tv_client_name));
        assertEquals("沪D67890", text(first, R.id.tv_plat_no));
        assertEquals("逾期", text(first, R.id.tv_reason));
        assertEquals("已接收", text(first, R.id.tv_key));
        assertEquals("未接收", text(first, R.id.tv_driver));
        assertEquals("上海闵行门店", text(first, R.id.tv_company));
        // The disposal section is hidden at the first step.
        assertEquals(View.GONE, first.findViewById(R.id.ll_recycle_deal).getVisibility());
        decide(first, 0, R.id.tv_pass, "同意收车");
        assertEquals("审批操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(VehicleAfterSaleSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject moved = application(id);
        assertEquals(1, moved.get("step").getAsInt());
        // Progress index 1 holds the first approver's opinion.
        assertEquals("同意收车", moved.getAsJsonArray("progress").get(1).getAsJsonObject().get("opinion").getAsString());

        VehicleRecycleAuthActivity last = openToDo(id);
        // Row 0 of the progress list is the finished first step.
        View done = row(last.findViewById(R.id.rv_auth_progress), 0);
        assertEquals("已完成", ((TextView) done.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("同意收车", ((TextView) done.findViewById(R.id.tv_auth_result)).getText().toString());
        assertEquals(View.VISIBLE, last.findViewById(R.id.ll_recycle_deal).getVisibility());
        // Clears earlier started activities so the null check below sees only what this click
        // started.
        shadowOf(last.getApplication()).clearNextStartedActivities();
        // Confirming row 1 without a disposal type shows a prompt and starts nothing.
        row(last.findViewById(R.id.rv_auth_progress), 1).findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择处理类型", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(last).peekNextStartedActivityForResult());
        // Disposal type index 1 is stored as "1".
        choose(last, R.id.val_deal_type, 1);
        decide(last, 1, R.id.tv_pass, "入库销售");
        JsonObject closed = application(id);
        assertEquals(Workflow.APPROVED, closed.get("status").getAsString());
        assertEquals("1", closed.getAsJsonObject("data").get("disposalType").getAsString());
        assertEquals("09000008", server.store().table("vehicles").get(6).get("status").getAsString());
    }
}
