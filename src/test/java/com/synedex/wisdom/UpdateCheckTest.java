/*
 * Covers the automatic update check that the main screen starts about a second after login, and
 * the manual check. mainScreenUpdateCheck advances the main looper by that second and reads the
 * dialog from AppManager's private updateDialog field once the answer has built it. With the
 * seeded newer version the dialog shows the version and release notes. With the app's own version
 * code the automatic check stays silent, while a manual check toasts that the app is already the
 * newest.
 */
package com.synedex.wisdom;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.dialog.CheckUpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.SessionEndpoints;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends AppTestSupport {

    /** Logs in, opens the main screen and lets its update check (a second later) get its answer. */
    static CheckUpdateDialog mainScreenUpdateCheck() {
        // logIn returns the intent for the main screen, which is started here.
        MainActivity main = start(logIn("zhangwei", "123456"));
        // Advancing the looper clock by one second runs the check that the main screen scheduled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The field is read by reflection because AppManager keeps the dialog private. It is set
        // only after the server's answer has arrived.
        waitUntil(() -> ReflectionHelpers.getField(AppManager.getInstance(), "updateDialog") != null);
        assertFalse(main.isFinishing());
        return ReflectionHelpers.getField(AppManager.getInstance(), "updateDialog");
    }

    @Test
    public void aNewerServerVersionShowsTheDialogWithVersionAndNotes() {
        CheckUpdateDialog dialog = mainScreenUpdateCheck();
        assertTrue(dialog.isShowing());
        // Version 1.1.0 and these notes come from the server's seeded version section.
        assertEquals("有新版本 : 1.1.0", ((TextView) dialog.findViewById(R.id.version_des_text)).getText().toString());
        assertEquals("1. 新增车辆年审\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.scroll_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close_btn).getVisibility());
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theAppsOwnVersionShowsNothingOrTheNewestMessageWhenAsked() {
        JsonObject seeded = server.store().section(SessionEndpoints.VERSION_SECTION);
        // A deep copy is changed, so the seeded object can be put back unchanged in the finally
        // block.
        JsonObject version = seeded.deepCopy();
        version.addProperty("versionCode", AppManager.getInstance().getVersionCode());
        server.store().putSection(SessionEndpoints.VERSION_SECTION, version);
        try {
            // The automatic check builds the dialog but neither shows it nor toasts when the
            // version is current.
            assertFalse(mainScreenUpdateCheck().isShowing());
            assertNull(ShadowToast.getTextOfLatestToast());
            // Asked from settings, the same answer says so.
            AppManager.getInstance().checkUpdate((FragmentActivity) MyApplication.getInstance().getTopActivity());
            waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(((Dialog) ReflectionHelpers.getField(AppManager.getInstance(), "updateDialog")).isShowing());
        } finally {
            // Restores the seeded section even when an assertion fails, so later tests see the
            // newer version again.
            server.store().putSection(SessionEndpoints.VERSION_SECTION, seeded);
        }
    }
}
