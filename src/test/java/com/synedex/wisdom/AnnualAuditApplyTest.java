/*
 * Walks the annual-inspection apply screen through its two refusals and then a successful
 * submission. The photo check comes before the mail-address check: the screen first refuses with
 * no photo, then refuses again with a photo but no address. Finally it files one pending
 * application whose data holds the address. The photo goes through the gallery path, and its
 * arrival is confirmed in the server's annex table before the screen's material list is checked.
 */
package com.synedex.wisdom;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.BusinessSearchListActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnnualAuditApplyTest extends AnnualGpsSupport {

    @Test
    public void formWithPhotoAndMailAddressIsSubmittedAndMissingOnesAreRefused() throws Exception {
        // Only the login matters here; the intent of the screen it opens is dropped.
        logIn("zhangwei", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // vehicleId is put as an int extra, the type the screen reads it back with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleAnnualAuditApplyActivity.class)
                .putExtra("vehicleId", 1);
        VehicleAnnualAuditApplyActivity apply = start(intent);
        TextView plate = apply.findViewById(R.id.tv_plate_number);
        // The plate appearing shows that the vehicle has been loaded from the server before any
        // button is tapped.
        waitUntil(() -> "沪A12345".equals(plate.getText().toString()));

        click(apply, R.id.tv_apply);
        assertEquals("请上传年审资料", ShadowToast.getTextOfLatestToast());

        click(apply, R.id.tv_upload);
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_gallery).performClick();
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = File.createTempFile("license", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // -1 is Activity.RESULT_OK, so the screen treats the temporary file as the picked picture.
        shadowOf(apply).receiveResult(picker, -1, new Intent().setData(Uri.fromFile(photo)));
        // Waits for an annex stored against object "1" with type "0024", the photo the upload just
        // created.
        waitUntil(() -> !server.store().table("annexes").find(a -> "1".equals(Json.str(a, "objectId"))
                && "0024".equals(Json.str(a, "type"))).isEmpty());
        assertEquals(1, ((RecyclerView) apply.findViewById(R.id.rv_material)).getAdapter().getItemCount());

        click(apply, R.id.tv_apply);
        assertEquals("请填写档案邮寄地址", ShadowToast.getTextOfLatestToast());
        // A refusal must not move on to any other screen.
        assertNull(shadowOf(apply).getNextStartedActivity());

        type(apply, R.id.et_mail_address, "上海市浦东新区世纪大道100号");
        click(apply, R.id.tv_apply);
        // A successful submission opens the business search list.
        Intent next = nextStarted();
        assertStarts(BusinessSearchListActivity.class, next);
        // Exactly one application exists for vehicle 1, so a double submission would fail here.
        List<JsonObject> filed = server.store().table("applications").find(a -> "1".equals(Json.str(a, "vehicleId")));
        assertEquals(1, filed.size());
        assertEquals("PENDING", Json.str(filed.get(0), "status"));
        assertEquals("上海市浦东新区世纪大道100号", Json.str(filed.get(0).getAsJsonObject("data"), "archivesMailPlace"));
        // The application number starts with NIANS.
        assertEquals(true, Json.str(filed.get(0), "applyNo").startsWith("NIANS"));
    }
}
