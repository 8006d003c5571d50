/*
 * Tests the feedback screen opened from the mine tab. The submit button is enabled only while
 * there is text, a counter shows the text's length, and empty text sends nothing. A sent text is
 * stored together with the logged-in account and closes the screen with a toast. tap sends real
 * touch events, so a disabled view swallows them, whereas performClick would still run the
 * listener.
 */
package com.synedex.wisdom;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTestSupport {

    @Test
    public void typedTextIsSentAndEmptyTextIsRefused() throws Exception {
        FeedbackActivity screen = start(MineTabTest.open(MineTabTest.mineTab(), R.id.rl_feedback));
        EditText text = screen.findViewById(R.id.editText);
        View submit = screen.findViewById(R.id.tv_submit);

        assertEquals("请输入您的意见或建议", text.getHint().toString());
        // A tap before anything is typed must do nothing.
        tap(submit);
        text.setText("首页");
        assertTrue(submit.isEnabled());
        text.setText("");
        // The counter shows the text's length: "0" here, and "11" for the eleven-character
        // sentence below.
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        assertFalse(submit.isEnabled());
        tap(submit);
        // Only an absence is checked, so waitUntil cannot be used; the pause gives any wrongly
        // sent request time to reach the server first.
        Thread.sleep(300);
        assertTrue(server.store().table("feedbacks").all().isEmpty());
        assertFalse(screen.isFinishing());

        text.setText("希望通讯录能按拼音排序");
        assertEquals("11", ((TextView) screen.findViewById(R.id.tv_number)).getText().toString());
        tap(submit);
        waitUntil(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> stored = server.store().table("feedbacks").all();
        assertEquals(1, stored.size());
        assertEquals("希望通讯录能按拼音排序", stored.get(0).get("content").getAsString());
        // The account is not on the form; it comes from the logged-in session.
        assertEquals("zhangwei", stored.get(0).get("account").getAsString());
    }

    /** A finger's tap: a disabled view takes it without a click. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, count as a click on an enabled view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // The click handler is posted to the main looper, so the looper is idled for it to run
        // before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }
}
