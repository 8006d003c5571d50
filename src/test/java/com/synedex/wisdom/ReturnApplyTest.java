/*
 * Walks the three-screen vehicle return flow for vehicle 2: the return form, the fee screen and
 * the attachment screen. Values are entered through option popups, a date picker, typed fields and
 * the store picker, and each screen's confirm starts the next. At the end it checks the toast and
 * the screen started last. It also reads the workflow record and the vehicle row back from
 * server.store().
 */
package com.synedex.wisdom;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleReturnApplyActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleReturnApplyNewActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleReturnAttachActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.Workflow;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReturnApplyTest extends AfterSaleTestSupport {

    @Test
    public void threeStepsSubmitTheReturnApplication() throws Exception {
        VehicleReturnApplyNewActivity form = start(intent(VehicleReturnApplyNewActivity.class, "vehicleStockDataBean", stock(2)));
        // The form fills in vehicle data after it opens, so the test waits for the package type
        // before reading the paid periods.
        waitUntil(() -> !text(form, R.id.tv_package_type).isEmpty());
        assertEquals("24", text(form, R.id.tv_payed_periods));
        // Option fields open a popup titled with the field's label; the choose calls below then
        // pick options by index.
        click(form, R.id.val_reason);
        assertEquals("退车原因", ((android.widget.TextView) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.tv_title)).getText().toString());
        choose(form, R.id.val_reason, 1);
        choose(form, R.id.val_key, 0);
        choose(form, R.id.val_driving_license, 0);
        choose(form, R.id.val_personal_staff, 1);
        pickDate(form, R.id.val_receive_date);
        type(form, R.id.et_receive_person, "李四");
        type(form, R.id.et_miles, "35800");
        // The receiving store is found by searching "hang" in the picker, and its name reappears
        // on the fee screen.
        chooseCompany(form, "hang");
        // The arrow collapses the detail section with an animation; advancing the paused main
        // looper by 400 ms lets it finish, so the height reads 0.
        click(form, R.id.iv_arrow_recycle_detail);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, form.findViewById(R.id.ll_recycle_detail).getLayoutParams().height);
        click(form, R.id.tv_confirm);

        VehicleReturnApplyActivity fees = start(nextStarted());
        assertEquals("杭州滨江门店", text(fees, R.id.tv_return_place));
        type(fees, R.id.et_voilation_fee, "60");
        type(fees, R.id.et_repair_fee, "80");
        type(fees, R.id.et_long_distance_return_fee, "70");
        // Confirm stays disabled while only three of the four fee fields hold values; entering the
        // fourth enables it.
        assertFalse(fees.findViewById(R.id.tv_confirm).isEnabled());
        type(fees, R.id.et_receive_fee, "50");
        click(fees, R.id.tv_confirm);

        VehicleReturnAttachActivity attach = start(nextStarted());
        // Confirm on the attachment screen enables only after both photo slots are filled, which
        // the test has to wait for.
        addPhoto(attach, R.id.val_hand_over);
        addPhoto(attach, R.id.val_vehicle_status);
        waitUntil(() -> attach.findViewById(R.id.tv_confirm).isEnabled());
        click(attach, R.id.tv_confirm);
        assertEquals(VehicleAfterSaleSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("退车申请成功", ShadowToast.getTextOfLatestToast());

        // The backend holds exactly one application for vehicle 2. Typed values such as the repair
        // fee are stored as strings, while the GPS fee of 300 is not entered on any screen shown
        // here. The vehicle's status is compared with its stored code.
        List<JsonObject> held = Workflow.forVehicle(server.store(), "2");
        assertEquals(1, held.size());
        assertTrue(held.get(0).get("applyNo").getAsString().startsWith("TUIC"));
        JsonObject data = held.get(0).getAsJsonObject("data");
        assertEquals("01", data.get("reason").getAsString());
        assertEquals("3301", data.get("companyReceiver").getAsString());
        assertEquals("80", data.get("repairFee").getAsString());
        assertEquals("300", data.get("gpsFee").getAsString());
        assertEquals("09000010", server.store().table("vehicles").get(2).get("status").getAsString());
    }
}
