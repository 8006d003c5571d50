/*
 * Checks the return fee screen on its own, started without extras. Every fee field must be shown
 * and editable, and the arrow icons must fold and unfold their sections.
 */
package com.synedex.wisdom;

import android.view.View;
import android.widget.EditText;

import com.synedex.wisdom.mvp.ui.activity.VehicleReturnFeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReturnFeeFormTest extends AppTestSupport {

    @Test
    public void showsItsFormAndTheArrowsFoldItsSections() {
        VehicleReturnFeeActivity form = start(VehicleReturnFeeActivity.class);
        for (int fee : new int[]{R.id.et_voilation_fee, R.id.et_gps_fee, R.id.et_repair_fee,
                R.id.et_long_distance_return_fee, R.id.et_receive_fee}) {
            EditText field = form.findViewById(fee);
            assertTrue(field.isShown());
            // Filled so the confirm button's visibility is checked with all fees present.
            field.setText("10");
        }
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_confirm).getVisibility());
        View fees = form.findViewById(R.id.ll_fee);
        click(form, R.id.iv_arrow_fee);
        // Advances the paused main looper by 400 ms so the folding work scheduled by the click has
        // run before the height is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, fees.getLayoutParams().height);
        click(form, R.id.iv_arrow_fee);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        // A second click restores a positive height.
        assertTrue(fees.getLayoutParams().height > 0);
        click(form, R.id.iv_arrow);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        // The other arrow folds the retrieve-detail section the same way.
        assertEquals(0, form.findViewById(R.id.ll_retrieve_detail).getLayoutParams().height);
    }
}
