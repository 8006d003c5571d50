/*
 * Drives the settings screen under Robolectric against the in-process server that AppTestSupport
 * exposes as `server`. Every test opens the screen through settings(), which first makes the
 * server's appVersion section match the running app, so an update check finds nothing newer. The
 * tests cover the fingerprint switch and its dialog, the manual update check, and logout with the
 * server answering and with it unreachable. Both logout tests finish with assertLoggedOut, which
 * checks the local state a logout must leave behind.
 */
package com.synedex.wisdom;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.app.AppConfig;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.ui.activity.LoginActivity;
import com.synedex.wisdom.mvp.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AppTestSupport {

    /** The settings screen, opened from the mine tab, with the app as new as the server's version. */
    static SettingActivity settings() {
        // The code and name come from the running app, so the server advertises exactly the
        // installed version. Without this, the seeded section offers 1.1.0 (see UpdateCheckTest),
        // and the update check would show the update dialog instead of the up-to-date toast.
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", AppManager.getInstance().getVersionCode());
        version.addProperty("versionName", AppManager.getInstance().getVersionName());
        // The section is replaced before the screen starts, so the screen's first request already
        // sees the matching version.
        server.store().putSection("appVersion", version);
        // Opens the mine tab, taps its settings icon and starts the intent that the tap produced.
        return start(MineTabTest.open(MineTabTest.mineTab(), R.id.iv_setting));
    }

    @Test
    public void showsTheVersionAndTheFingerprintSwitchGoesThroughItsDialog() {
        SettingActivity screen = settings();
        assertEquals("1.0.0", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
        SwitchCompat fingerprint = screen.findViewById(R.id.sw_fingerprint);
        // Both taps below go through the dialog, and each is checked against the switch and the
        // stored preference. The test depends on the switch starting checked.
        assertTrue(fingerprint.isChecked());

        click(screen, R.id.rl_fingerprint);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog and also switches fingerprint off; the switch is not left
        // as it was.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(fingerprint.isChecked());
        // The read defaults to true, so this passes only if false was actually written.
        assertFalse(PreferenceStore.getInstance().getBoolean("is_finger_print_on", true));

        click(screen, R.id.rl_fingerprint);
        // The second tap runs the confirm path, which turns the switch back on. The default flips
        // to false so that again only a written value passes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(fingerprint.isChecked());
        assertTrue(PreferenceStore.getInstance().getBoolean("is_finger_print_on", false));
    }

    @Test
    public void checkUpdateOnAnUpToDateAppSaysAlreadyNewest() {
        SettingActivity screen = settings();
        click(screen, R.id.rl_check_update);
        // The toast appears only after the server's version answer arrives, so the test polls
        // rather than asserting straight away.
        waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutEndsTheSessionClearsTheLoginAndOpensLogin() {
        SettingActivity screen = settings();
        // The token stored at login must name a live server session before logout, otherwise the
        // later assertNull would prove nothing.
        String token = PreferenceStore.getInstance().getString("token");
        assertNotNull(server.store().session(token));

        click(screen, R.id.tv_logout);
        // Logout only proceeds after tv_confirm in the confirmation dialog is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertLoggedOut(screen);
        // The session is gone on the server, so the app did send its logout request.
        assertNull(server.store().session(token));
    }

    @Test
    public void logoutWithoutAnAnswerFromTheServerStillLogsOut() {
        SettingActivity screen = settings();
        // The app's requests now go to a port where nothing answers, so they fail. The logout must
        // still complete locally.
        AppConfig.getInstance().setDomainHost("http://127.0.0.1:9"); // nothing answers there
        click(screen, R.id.tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertLoggedOut(screen);
    }

    /**
     * Checks the state both logout paths must leave. Login is started with CLEAR_TASK, so no
     * earlier screen stays reachable. Settings is finishing. The token reads as an empty string.
     * The login table holds no rows.
     */
    private static void assertLoggedOut(SettingActivity screen) {
        // The intent consumed here is the first activity start recorded after the confirm tap.
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
        assertEquals("", PreferenceStore.getInstance().getString("token"));
        assertTrue(MyApplication.getDaoSession().getLoginBeanDao().loadAll().isEmpty());
    }
}
