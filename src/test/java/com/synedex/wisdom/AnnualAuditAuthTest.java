/*
 * Decides a pending annual-inspection application from its approval page, once by passing it and
 * once by rejecting it, and checks what each decision leaves in the store. The shared helper files
 * the application through the HTTP API, opens the page the way a to-do item does, confirms
 * progress step 1 and hands the decision to the audit screen.
 */
package com.synedex.wisdom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.BusinessSearchListActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import backend.Json;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AnnualAuditAuthTest extends AnnualGpsSupport {

    /** Opens the approval page of the application as a to-do item does, decides it on the audit page; the application after. */
    private JsonObject decide(int vehicleId, int button) {
        // A fresh login per call also stores the token that applyFor's requests send.
        logIn("zhangwei", "123456");
        String applyId = applyFor(vehicleId);
        AppManager.startAuthActivity(RuntimeEnvironment.getApplication(), applyId, String.valueOf(vehicleId),
                VehicleAnnualAuditAuthActivity.class);
        VehicleAnnualAuditAuthActivity auth = start(nextStarted());
        TextView mail = auth.findViewById(R.id.tv_mail_address);
        // The mail address that applyFor filed appearing on the page shows the application has
        // loaded.
        waitUntil(() -> "上海市浦东新区档案室".equals(mail.getText().toString()));
        RecyclerView progress = auth.findViewById(R.id.rv_auth_progress);
        // Clicking row 1 also measures and lays out the list, so row 1's confirm view exists and
        // its visibility can be checked.
        clickRow(progress, 1);
        View confirm = progress.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        decide(auth, "资料齐全", button);
        // After the decision the app goes back to the business search list.
        assertStarts(BusinessSearchListActivity.class, nextStarted());
        return server.store().table("applications").get(Long.parseLong(applyId));
    }

    @Test
    public void approvingClosesTheApplicationAndMovesTheInspectionDateOnAYear() {
        JsonObject app = decide(1, R.id.tv_pass);
        assertEquals("APPROVED", Json.str(app, "status"));
        JsonObject vehicle = server.store().table("vehicles").get(1);
        // Vehicle 1's inspection is due in 20 days. Approval moves that due date on one year, so
        // the expected date is today plus 20 days plus one year.
        assertEquals(LocalDate.now().plusDays(20).plusYears(1).toString(), Json.str(vehicle, "annualVerificationExpd"));
    }

    @Test
    public void rejectingClosesTheApplicationAndLeavesTheDate() {
        JsonObject app = decide(2, R.id.tv_reject);
        assertEquals("REJECTED", Json.str(app, "status"));
        // The opinion typed on the audit screen is recorded on progress entry 1.
        assertEquals("资料齐全", Json.str(app.getAsJsonArray("progress").get(1).getAsJsonObject(), "opinion"));
        // The vehicle's days-until-due stays at 60. The 0 passed in is what Json.lng returns when
        // the field is missing, which would fail this check.
        assertEquals(60, Json.lng(server.store().table("vehicles").get(2), "annualDueInDays", 0));
    }
}
