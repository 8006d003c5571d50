/*
 * Robolectric tests that fill the ransom, preparation, stock-in and transfer forms one field at a
 * time, checking that each missing field or photo is refused in a fixed order. The last test does
 * the same on two approval screens. The vehicle-3 ransom form leads to a separate fee screen,
 * reached only once the first form is complete.
 */
package com.synedex.wisdom;

import android.app.Activity;

import com.synedex.wisdom.mvp.ui.activity.VehicleInstockActivity;
import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareActivity;
import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRansomApplyActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRansomAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRansomFeeActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each form refuses a missing field or photo with its message, and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleFormsTest extends AfterSaleFlowSupport {

    /** Clicks the button and expects the message, no new screen and no application. */
    static void refused(Activity a, int button, String message) {
        click(a, button);
        assertEquals(message, toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // applications() counts every application of the four kinds, so this check also needs the
        // seed to hold none of them.
        assertTrue(applications().isEmpty());
    }

    @Test
    public void ransomFormsRefuseMissingFieldsAndPhotos() {
        logIn("zhangwei", "123456");
        VehicleRansomApplyActivity apply = start(applyIntent(VehicleRansomApplyActivity.class, 3));
        // The customer name matching the backend row marks the form as loaded.
        waitUntil(() -> customer(3).equals(text(apply, R.id.tv_client_name)));
        refused(apply, R.id.tv_commit, "请选择收车日期");
        pickDate(apply, R.id.tv_return_date);
        refused(apply, R.id.tv_commit, "请输入收车原因");
        type(apply, R.id.et_return_reason, "逾期");
        refused(apply, R.id.tv_commit, "请输入申请赎回原因");
        type(apply, R.id.et_reason, "结清");
        // The first form is now complete, so this click opens the fee screen instead of showing a
        // message.
        click(apply, R.id.tv_commit);

        VehicleRansomFeeActivity fees = start(nextStarted());
        refused(fees, R.id.tv_commit, "请输入停车费");
        // Every fee field gets 10, then insurance is cleared so that only its message can follow.
        for (int mpv : RansomTest.FEES) {
            price(fees, mpv, "10");
        }
        price(fees, R.id.mpv_insurance, "");
        refused(fees, R.id.tv_commit, "请输入保险费");
        price(fees, R.id.mpv_insurance, "10");
        // With all fees entered, the photos are checked: the repayment proof first, then the
        // signed documents.
        refused(fees, R.id.tv_commit, "请上传还款证明图片");
        addPhoto(fees, R.id.tv_attach_pay);
        refused(fees, R.id.tv_commit, "请上传签署资料图片");
    }

    @Test
    public void preparationInstockAndTransferFormsRefuseMissingFieldsAndPhotos() {
        logIn("zhangwei", "123456");
        VehiclePrepareActivity prepare = start(applyIntent(VehiclePrepareActivity.class, 4));
        waitUntil(() -> customer(4).equals(text(prepare, R.id.tv_client_name)));
        refused(prepare, R.id.tv_auth, "请选择整备类型");
        click(prepare, R.id.val_prepare_type);
        // The first row of the type popup satisfies the type check.
        choose(0);
        refused(prepare, R.id.tv_auth, "请输入整备总费用");
        type(prepare, R.id.et_total_fee, "800");
        refused(prepare, R.id.tv_auth, "请上传整备照片");
        addPhoto(prepare, R.id.tv_attach_fee);
        refused(prepare, R.id.tv_auth, "请上传车辆损坏照片");

        VehicleInstockActivity instock = start(applyIntent(VehicleInstockActivity.class, 5));
        // The stock-in form has no field to check before its photo.
        refused(instock, R.id.tv_confirm, "请上传车辆验收图片");

        VehicleTransferApplyActivity transfer = start(applyIntent(VehicleTransferApplyActivity.class, 2));
        refused(transfer, R.id.tv_apply, "请上传过户资料截图");
        addPhoto(transfer, R.id.tv_upload);
        refused(transfer, R.id.tv_apply, "请输入档案邮寄地址");
        type(transfer, R.id.et_mail_address, "档案室");
        refused(transfer, R.id.tv_apply, "请输入车辆地址");
    }

    @Test
    public void approvalsRefuseAMissingFeeOrFeePhoto() {
        logIn("zhangwei", "123456");
        long prepareId = prepareApplication();
        VehiclePrepareAuthActivity prepare = openAuth(VehiclePrepareAuthActivity.class, prepareId, 4);
        android.support.v7.widget.RecyclerView fee = prepare.findViewById(R.id.rv_fee);
        waitUntil(() -> fee.getChildCount() == 1);
        // Deletes the application's only fee photo; the server's annex for it must go too.
        fee.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        waitUntil(() -> fee.getChildCount() == 0);
        // 00190001 is the sub-type of the first photo that prepareApplication recorded.
        assertEquals(0, server.store().table("annexes").find(a -> "00190001".equals(backend.Json.str(a, "subType"))).size());
        confirmStep(prepare);
        assertEquals("请上传整备费用图片", toast());
        // The step is refused on the client: no audit screen is started.
        assertNoAudit(prepare);

        long ransomId = ransomApplication();
        VehicleRansomAuthActivity ransom = openAuth(VehicleRansomAuthActivity.class, ransomId, 3);
        // Waits until the GPS fee shows the application's value 1, so the load does not overwrite
        // the field after it is cleared.
        waitUntil(() -> "1".equals(price(ransom, R.id.mpv_gps)));
        price(ransom, R.id.mpv_gps, "");
        confirmStep(ransom);
        assertEquals("请输入Gps费用", toast());
        assertNoAudit(ransom);
        // Nothing was sent: the application is still pending at step 0.
        assertEquals("PENDING", backend.Json.str(application(ransomId), "status"));
        assertEquals(0, backend.Json.integer(application(ransomId), "step", -1));
    }
}
