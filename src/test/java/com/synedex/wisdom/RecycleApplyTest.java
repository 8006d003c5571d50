/*
 * Tests the three-screen recycle application: a form, then fees, then attachments. Each screen is
 * started from the intent the previous one fired. fillForm and enterFees are chained in that
 * order, and each returns the next screen after checking which fields keep the confirm button
 * disabled. The first test checks the application the backend stores after submission. The second
 * seeds an open application and shows the server refusing a duplicate while the screen stays open.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleApplyVO;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleApplyActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleAttachActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleFeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecycleApplyTest extends AfterSaleTestSupport {

    /** Step 1: the client's package shows, the form is filled with the pickers and the company list. */
    private VehicleRecycleApplyActivity fillForm(long vehicleId) {
        // The vehicle's stock record is passed as an extra, and the form loads the client's
        // package from it.
        VehicleRecycleApplyActivity form = start(intent(VehicleRecycleApplyActivity.class, "vehicleStockDataBean", stock(vehicleId)));
        // The package type appears once the async load finishes; using the pickers before that
        // would act on an empty form.
        waitUntil(() -> !text(form, R.id.tv_package_type).isEmpty());
        // Picker indexes are positions in each option list. For example, key index 0 is stored as
        // "1" and licence index 1 as "0".
        choose(form, R.id.val_reason, 2);
        choose(form, R.id.val_key, 0);
        choose(form, R.id.val_driving_license, 1);
        choose(form, R.id.val_personal_staff, 0);
        pickDate(form, R.id.val_receive_date);
        type(form, R.id.et_receive_person, "李四");
        assertFalse(form.findViewById(R.id.tv_confirm).isEnabled());
        type(form, R.id.et_miles, "35800");
        // Miles are filled but no receiving company is chosen yet, so confirm stays off.
        assertFalse(form.findViewById(R.id.tv_confirm).isEnabled());
        // Searches the company list with "hang" and picks the match, which fills the company name.
        chooseCompany(form, "hang");
        assertEquals("杭州滨江门店", text(form, R.id.val_receive_company));
        assertTrue(form.findViewById(R.id.tv_confirm).isEnabled());
        return form;
    }

    /** Step 2: the fees, one custom row; answers step 3. */
    private VehicleRecycleAttachActivity enterFees(VehicleRecycleApplyActivity form) {
        click(form, R.id.tv_confirm);
        VehicleRecycleFeeActivity fees = start(nextStarted());
        // The GPS fee arrives prefilled and is not typed here.
        assertEquals("300", text(fees, R.id.et_gps_fee));
        type(fees, R.id.et_unlock_fee, "100");
        type(fees, R.id.et_parking_fee, "200");
        type(fees, R.id.et_recycle_fee, "300");
        // The violation fee is still empty, and it is required even when it is "0".
        assertFalse(fees.findViewById(R.id.tv_confirm).isEnabled());
        type(fees, R.id.et_voilation_fee, "0");
        // Adds one empty custom fee row.
        click(fees, R.id.ll_add_fee);
        RecyclerView custom = fees.findViewById(R.id.rv_custom_fee);
        ((EditText) row(custom, 0).findViewById(R.id.et_name)).setText("拖车费");
        // A custom row with a name but no amount blocks confirming with a toast, and no screen is
        // started.
        click(fees, R.id.tv_confirm);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) row(custom, 0).findViewById(R.id.et_value)).setText("150");
        // With the amount filled, the fees screen starts the attachment screen, which is returned.
        click(fees, R.id.tv_confirm);
        return start(nextStarted());
    }

    @Test
    public void threeStepsSubmitTheApplicationAndReturnToSearch() throws Exception {
        VehicleRecycleAttachActivity attach = enterFees(fillForm(2));
        assertEquals("王磊", text(attach, R.id.tv_client_name));
        assertEquals("杭州滨江门店", text(attach, R.id.tv_return_place));
        addPhoto(attach, R.id.val_hand_over);
        // One photo group is not enough; both are required.
        assertFalse(attach.findViewById(R.id.tv_commit).isEnabled());
        addPhoto(attach, R.id.val_vehicle_status);
        // Enabling can lag behind the second photo, so it is awaited.
        waitUntil(() -> attach.findViewById(R.id.tv_commit).isEnabled());
        click(attach, R.id.tv_commit);

        Intent next = nextStarted();
        assertEquals(VehicleAfterSaleSearchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(attach.isFinishing());
        assertEquals("收车申请成功", ShadowToast.getTextOfLatestToast());
        // Reads the backend store directly; exactly one application must exist for vehicle 2.
        List<JsonObject> held = Workflow.forVehicle(server.store(), "2");
        assertEquals(1, held.size());
        JsonObject app = held.get(0);
        assertEquals(Workflow.PENDING, app.get("status").getAsString());
        assertTrue(app.get("applyNo").getAsString().startsWith("SHOUC"));
        JsonObject data = app.getAsJsonObject("data");
        // The chosen company is stored by its code, not its name.
        assertEquals("3301", data.get("companyReceiver").getAsString());
        assertEquals("2024-5-20", data.get("receiveTime").getAsString());
        assertEquals("1", data.get("key").getAsString());
        assertEquals("0", data.get("drivingLicense").getAsString());
        assertEquals("200", data.get("parkingFee").getAsString());
        // The custom fee row is stored as the first entry of otherFeeVOList.
        assertEquals("150", data.getAsJsonArray("otherFeeVOList").get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("09000007", server.store().table("vehicles").get(2).get("status").getAsString());
    }

    @Test
    public void aSecondApplicationForTheVehicleIsRefusedWithTheServersMessage() throws Exception {
        // Seeds a pending recycle application for vehicle 3, which makes the next submission a
        // duplicate.
        long first = submitted("SHOUC", 3);
        // The stored data is rebuilt into the step-2 result, so the third screen can be started
        // directly with all three extras it reads.
        VehicleRecycleApplyVO vo = new Gson().fromJson(application(first).get("data"), VehicleRecycleApplyVO.class);
        Intent step3 = intent(VehicleRecycleAttachActivity.class, "vehicleRecycleApplyVO", vo)
                .putExtra("vehicleStockDataBean", stock(3)).putExtra("custVehiclePackageVO", new CustVehiclePackageVO());
        VehicleRecycleAttachActivity attach = start(step3);
        waitUntil(() -> attach.findViewById(R.id.tv_commit).isEnabled());
        click(attach, R.id.tv_commit);
        // The server's refusal text is shown as a toast.
        waitUntil(() -> "该车辆已有审批中的收车申请".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the refusal the screen stays open for the user.
        assertFalse(attach.isFinishing());
        // No second recycle application was stored for the vehicle.
        assertEquals(1, Workflow.forVehicle(server.store(), "3").stream()
                .filter(a -> "SHOUC".equals(a.get("marker").getAsString())).count());
    }
}
