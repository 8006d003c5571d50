/*
 * Drives the audit screen and checks the result it sends back. Opened at progress 1, it hides the
 * rollback button, keeps the screen open while the opinion is empty, counts the typed characters,
 * and returns the opinion with a type code chosen by the button. At progress 2, each of the other
 * three buttons is tried on a fresh screen, and the loop pairs each button with its expected type
 * by index.
 */
package com.synedex.wisdom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synedex.wisdom.mvp.ui.activity.AuditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuditPageTest extends AppTestSupport {

    /**
     * Puts the progress under the "currentProgress" extra and launches through the shared start
     * helper, so each call gives a new activity.
     */
    private static AuditActivity open(int currentProgress) {
        return start(new Intent(RuntimeEnvironment.getApplication(), AuditActivity.class).putExtra("currentProgress", currentProgress));
    }

    @Test
    public void theOpinionAndTheDecisionGoBackAsTheResult() {
        AuditActivity first = open(1);
        // At progress 1 the rollback button is gone, so the loop below opens the screen at 2 to
        // reach it.
        assertEquals(View.GONE, first.findViewById(R.id.tv_rollback).getVisibility());
        click(first, R.id.tv_pass);
        // Passing with an empty opinion only shows a toast and leaves the screen open.
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());
        type(first, R.id.et_suggestion, "资料齐全");
        // The counter shows the typed length over 200, so the four characters typed read "4/200".
        assertEquals("4/200", ((TextView) first.findViewById(R.id.tv_text_number)).getText().toString());
        // Refusing at progress 1 finishes with RESULT_OK and carries type "2" next to the opinion.
        click(first, R.id.tv_refuse);
        assertTrue(first.isFinishing());
        ShadowActivity result = shadowOf(first);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("资料齐全", result.getResultIntent().getStringExtra("suggestion"));
        assertEquals("2", result.getResultIntent().getStringExtra("type"));

        // These are parallel arrays: pass gives "0", rollback gives "1" and reject gives "3".
        int[] buttons = {R.id.tv_pass, R.id.tv_rollback, R.id.tv_reject};
        String[] types = {"0", "1", "3"};
        for (int i = 0; i < buttons.length; i++) {
            // Each button gets a new screen, because each click finishes the screen it was made
            // on.
            AuditActivity later = open(2);
            type(later, R.id.et_suggestion, "意见");
            click(later, buttons[i]);
            assertEquals(types[i], shadowOf(later).getResultIntent().getStringExtra("type"));
        }
    }
}
