package com.synedex.wisdom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

    private static AuditActivity open(int currentProgress) {
        return start(new Intent(RuntimeEnvironment.getApplication(), AuditActivity.class).putExtra("currentProgress", currentProgress));
    }

    @Test
    public void theOpinionAndTheDecisionGoBackAsTheResult() {
        AuditActivity first = open(1);
        assertEquals(View.GONE, first.findViewById(R.id.tv_rollback).getVisibility());
        click(first, R.id.tv_pass);
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());
        type(first, R.id.et_suggestion, "资料齐全");
        assertEquals("4/200", text(first, R.id.tv_text_number));
        click(first, R.id.tv_refuse);
        assertTrue(first.isFinishing());
        ShadowActivity result = shadowOf(first);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("资料齐全", result.getResultIntent().getStringExtra("suggestion"));
        assertEquals("2", result.getResultIntent().getStringExtra("type"));

        String[][] buttons = {{"0", "pass"}, {"1", "rollback"}, {"3", "reject"}};
        int[] ids = {R.id.tv_pass, R.id.tv_rollback, R.id.tv_reject};
        for (int i = 0; i < ids.length; i++) {
            AuditActivity later = open(2);
            assertEquals(View.VISIBLE, later.findViewById(R.id.tv_rollback).getVisibility());
            type(later, R.id.et_suggestion, buttons[i][1]);
            click(later, ids[i]);
            assertEquals(buttons[i][0], shadowOf(later).getResultIntent().getStringExtra("type"));
        }
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }
}
