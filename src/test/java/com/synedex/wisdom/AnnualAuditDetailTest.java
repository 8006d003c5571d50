/*
 * Opens the detail screen of an already approved inspection for vehicle 3 and checks that it shows
 * the stored record. The record's mail address, plate and expiry date are checked, as are its two
 * attached photos, which load separately from the rest of the record.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AnnualAuditDetailTest extends AnnualGpsSupport {

    @Test
    public void showsTheStoredInspectionAndItsAttachments() {
        logIn("zhangwei", "123456");
        // The vehicle id goes in as an int and the application id as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleAnnualAuditDetailActivity.class)
                .putExtra("vehicleId", 3).putExtra("applyId", "1401");
        VehicleAnnualAuditDetailActivity detail = start(intent);
        TextView mail = detail.findViewById(R.id.tv_mail_address);
        // Waiting on the mail address ensures the record has loaded before the other fields are
        // read.
        waitUntil(() -> "苏州市工业园区星湖街328号 档案室".equals(mail.getText().toString()));
        assertEquals("苏E34567", ((TextView) detail.findViewById(R.id.tv_plate_number)).getText().toString());
        // Vehicle 3's inspection expires 200 days from today.
        assertEquals(LocalDate.now().plusDays(200).toString(),
                ((TextView) detail.findViewById(R.id.tv_examine_expiring)).getText().toString());
        RecyclerView photos = detail.findViewById(R.id.rv_material);
        waitUntil(() -> photos.getAdapter().getItemCount() == 2);
    }
}
