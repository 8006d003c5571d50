/*
 * Tests the ransom flow against the in-process backend: two screens for the application and one
 * for approval. The applicant fills the reasons and the change-lock box, then the fee screen that
 * the first screen starts. On the approval side, one approver edits a fee and approves a step, and
 * the next approver rejects. Totals on screen are checked against sums of the entered fees, and
 * the stored application and vehicle rows confirm what was sent.
 */
package com.synedex.wisdom;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRansomApplyActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRansomAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRansomFeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Json;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RansomTest extends AfterSaleFlowSupport {
    /**
     * These are the eight fee inputs of the ransom fee and approval screens. Their order sets the
     * values typed in the first test.
     */
    static final int[] FEES = {R.id.mpv_park, R.id.mpv_transfer, R.id.mpv_return, R.id.mpv_unlock,
            R.id.mpv_guarantee, R.id.mpv_break_rule, R.id.mpv_insurance, R.id.mpv_gps};

    @Test
    public void applicationWithClientFeesAndPhotosIsSubmitted() {
        logIn("zhangwei", "123456");
        VehicleRansomApplyActivity apply = start(applyIntent(VehicleRansomApplyActivity.class, 3));
        waitUntil(() -> customer(3).equals(text(apply, R.id.tv_client_name)));
        // The return date goes through the date picker helper rather than typing.
        pickDate(apply, R.id.tv_return_date);
        type(apply, R.id.et_return_reason, "逾期两个月");
        type(apply, R.id.et_reason, "客户已结清欠款");
        ((CheckBox) apply.findViewById(R.id.cb_change_lock)).setChecked(true);
        click(apply, R.id.tv_commit);

        // The apply screen hands over to the fee screen, which is started from the intent it
        // fired.
        VehicleRansomFeeActivity fees = start(nextStarted());
        assertEquals("客户已结清欠款", text(fees, R.id.tv_reason));
        // The months left come straight from the stored vehicle row.
        assertEquals(Json.str(vehicle(3), "surplusMonthlySupply"), text(fees, R.id.tv_left_month));
        for (int i = 0; i < FEES.length; i++) {
            // Types 100 to 107 in array order, so mpv_guarantee at index 4 gets 104.
            price(fees, FEES[i], String.valueOf(100 + i));
        }
        // 100 + 101 + … + 107 = 800 + 28 = 828, shown in float form.
        assertEquals("828.0", text(fees, R.id.tv_amount));
        addPhoto(fees, R.id.tv_attach_pay);
        addPhoto(fees, R.id.tv_attach_sign);
        click(fees, R.id.tv_commit);

        assertEquals(VehicleAfterSaleSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject app = applications().get(0);
        assertEquals("SHUC", Json.str(app, "marker"));
        assertEquals("PENDING", Json.str(app, "status"));
        JsonObject data = app.getAsJsonObject("data");
        assertEquals("3", Json.str(data, "vehicleId"));
        // The guarantee fee is stored under this key with the 104 typed at index 4.
        assertEquals("104", Json.str(data, "preCashDepositFee"));
        assertEquals("828", Json.str(data, "totalFee"));
        // The checked change-lock box is sent as "1".
        assertEquals("1", Json.str(data, "changeLock"));
        assertEquals("逾期两个月", Json.str(data, "recycleReason"));
        assertEquals("09000015", Json.str(vehicle(3), "status"));
    }

    @Test
    public void approverChangesFeesApprovesAStepAndRejectsTheNext() {
        logIn("zhangwei", "123456");
        // Seeds an application whose eight fees are 1 each, so the total reads 8.
        long id = ransomApplication();

        VehicleRansomAuthActivity auth = openAuth(VehicleRansomAuthActivity.class, id, 3);
        waitUntil(() -> "1".equals(price(auth, R.id.mpv_park)));
        assertEquals("8", text(auth, R.id.tv_amount));
        RecyclerView pay = auth.findViewById(R.id.rv_pay_prove);
        RecyclerView sign = auth.findViewById(R.id.rv_sign_data);
        // Waits until both photo lists show their one seeded image.
        waitUntil(() -> pay.getChildCount() == 1 && sign.getChildCount() == 1);
        // The remaining overdue amount is the vehicle's hysteresisTotalAmount minus its
        // latePaymentAmount, subtracted as floats and formatted with String.valueOf(float).
        assertEquals(String.valueOf(Float.parseFloat(Json.str(vehicle(3), "hysteresisTotalAmount"))
                - Float.parseFloat(Json.str(vehicle(3), "latePaymentAmount"))), text(auth, R.id.tv_left_overdue));
        assertEquals("2023-5-9", text(auth, R.id.tv_return_date));
        price(auth, R.id.mpv_park, "5");
        // Raising parking from 1 to 5 raises the total by 4: 8 − 1 + 5 = 12.
        assertEquals("12.0", text(auth, R.id.tv_amount));
        confirmStep(auth);
        decide(auth, "同意", R.id.tv_pass);
        assertEquals(VehicleAfterSaleSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject data = application(id).getAsJsonObject("data");
        assertEquals("5", Json.str(data, "parkingFee"));
        // The replaced value is kept as parkingFeeOld.
        assertEquals("1", Json.str(data, "parkingFeeOld"));
        assertEquals("12", Json.str(data, "totalFee"));
        // One approval advances step from 0 to 1 while the application stays open.
        assertEquals(1, Json.integer(application(id), "step", 0));

        VehicleRansomAuthActivity next = openAuth(VehicleRansomAuthActivity.class, id, 3);
        waitUntil(() -> "5".equals(price(next, R.id.mpv_park)));
        // The next approver sees the previous parking fee beside the new one.
        assertEquals("1", text(next.findViewById(R.id.mpv_park), R.id.tv_price_old));
        confirmStep(next);
        decide(next, "欠款未到账", R.id.tv_refuse);
        // Consumes the intent started after rejecting; its target is not checked here.
        nextStarted();
        assertEquals("REJECTED", Json.str(application(id), "status"));
        // Rejection leaves the vehicle in a different status code than submission did.
        assertEquals("09000008", Json.str(vehicle(3), "status"));
    }
}
