/*
 * Walks through one vehicle record screen: its detail fields and collapsible info panel, the
 * attachment tab with an upload from the gallery, the full-screen picture pager, and deleting a
 * picture in edit mode. Server state is read back from the store. annexes filters the annexes
 * table to vehicle 1 and one sub-type, and ids turns records into id strings for list comparisons.
 * The steps build on one another, because the upload and the stored PNG change the server before
 * the pager and delete checks run. The main looper is idled after every animated or posted step.
 */
package com.synedex.wisdom;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.ImageActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.Json;
import backend.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VehicleRecordTest extends StockTestSupport {

    @Test
    public void detailsCollapseAttachmentsUploadDeleteAndOpenFullScreen() throws Exception {
        VehicleInfoActivity record = openRecord("沪A12345");
        waitUntil(() -> "LSVAB2BL0MN100001".equals(text(record, R.id.tv_vin)));
        assertEquals("大众 朗逸 2021款 1.5L 自动", text(record, R.id.tv_vehicle_type));
        assertEquals("上海浦东停车场", text(record, R.id.tv_vehicle_location));
        assertEquals("总部采集", text(record, R.id.tv_vehicle_source));
        assertEquals("可租", text(record, R.id.tv_vehicle_status));
        assertEquals("2021-03-15", text(record, R.id.tv_purchase_date));
        assertEquals("101000", text(record, R.id.tv_vehicle_price));
        View info = record.findViewById(R.id.ll_vehicle_info);
        // The arrow animates the panel; idling 500 ms lets the animation finish, so the height
        // reads 0 when collapsed and a positive value once it is open again.
        click(record, R.id.iv_arrow_info);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, info.getLayoutParams().height);
        click(record, R.id.iv_arrow_info);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(info.getLayoutParams().height > 0);

        // Tapping the selected info tab first must not hide the attachments before they are added.
        click(record, R.id.rl_info);
        click(record, R.id.rl_attach);
        RecyclerView pictures = record.findViewById(R.id.rv_vehicle_picture);
        RecyclerView others = record.findViewById(R.id.rv_other);
        // Two stored pictures are expected for this vehicle, and one driving-licence image.
        waitUntil(() -> pictures.getAdapter().getItemCount() == 2);
        assertTrue(pictures.isShown());
        assertEquals(1, ((RecyclerView) record.findViewById(R.id.rv_drive_license)).getAdapter().getItemCount());

        // A picture from the gallery: uploaded to the upload host, then saved as vehicle 1's annex.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The add button opens a dialog whose gallery entry sends a get-content intent. The test
        // answers that intent itself, with a temp file's URI standing for the picture the user
        // chose.
        click(record, R.id.iv_other_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        shadowOf(getMainLooper()).idle();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        byte[] bytes = "a picture of the car".getBytes("UTF-8");
        Files.write(photo.toPath(), bytes);
        // receiveResult hands the chooser's result back to the activity, as if the picker had
        // returned this file.
        shadowOf(record).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits on the server rather than on the screen: the annex record appears only after both
        // the upload and the save have finished.
        waitUntil(() -> annexes("00130006").size() == 1);
        assertEquals(1, others.getAdapter().getItemCount());
        // downUrl holds the store key of the uploaded file; comparing bytes shows the content
        // reached the store unchanged.
        String key = Json.str(annexes("00130006").get(0), "downUrl");
        assertArrayEquals(bytes, server.store().file(key).bytes);

        // Full-screen pager at the tapped picture, loaded from the configured host.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 3x2 PNG is stored, so a loaded picture can be told apart from the 24-pixel
        // placeholder by its width of 3.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.store().putFile(new Store.StoredFile("vehicle/1/back.jpg", "back.jpg", "image/png", png.toByteArray(), "h"));
        clickRow(pictures, 1);
        Intent pager = nextStarted();
        assertEquals(ImageActivity.class.getName(), pager.getComponent().getClassName());
        ViewPager viewPager = ((ImageActivity) start(pager)).findViewById(R.id.viewPager);
        // The pager must open at the tapped index, 1, out of the two pictures.
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(2, viewPager.getAdapter().getCount());
        // Each poll moves the looper on 250 ms, so a batch handed on after 200 ms has landed
        // before the width is checked.
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250)); // Picasso hands pictures on in 200 ms batches
            return showsPictureOfWidth(viewPager, 3);
        });

        // Edit mode shows the delete marks; deleting a stored picture removes it on the server.
        click(record, R.id.rl_title_right);
        assertEquals("完成", text(record, R.id.tv_title_right));
        // Row 0 is the stored picture with id 1001; once it is deleted, only 1002 is left under
        // this sub-type.
        ImageView delete = rowView(pictures, 0).findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        waitUntil(() -> pictures.getAdapter().getItemCount() == 1);
        assertNull(server.store().table("annexes").get(1001));
        assertEquals(Arrays.asList("1002"), ids(annexes("00130003")));
        // Leaving edit mode must restore the title label and hide the delete marks again.
        click(record, R.id.rl_title_right);
        assertEquals("编辑", text(record, R.id.tv_title_right));
        assertEquals(View.GONE, rowView(pictures, 0).findViewById(R.id.iv_delete).getVisibility());
    }

    /** Whether a page of the pager shows a picture this many pixels wide (the placeholder is 24). */
    static boolean showsPictureOfWidth(ViewPager pager, int width) {
        // Scans every pager child, because the pager holds more than the current page as children;
        // each child is cast to ImageView, and only a BitmapDrawable can match.
        for (int i = 0; i < pager.getChildCount(); i++) {
            Drawable shown = ((ImageView) pager.getChildAt(i)).getDrawable();
            if (shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == width) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares objectId and subType as strings, so only vehicle 1's annexes of the given sub-type
     * are returned, in the order the store's find yields them.
     */
    static List<JsonObject> annexes(String subType) {
        return server.store().table("annexes").find(a -> "1".equals(Json.str(a, "objectId")) && subType.equals(Json.str(a, "subType")));
    }

    /**
     * Keeps record order, so the result can be compared with Arrays.asList of the expected ids.
     */
    static List<String> ids(List<JsonObject> records) {
        String[] out = new String[records.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = Json.str(records.get(i), "id");
        }
        return Arrays.asList(out);
    }
}
