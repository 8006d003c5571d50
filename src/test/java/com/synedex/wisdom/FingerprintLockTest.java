/*
 * Tests the fingerprint lock shown when the app comes back from the background.
 * mainScreenInBackground logs in on a fingerprint device, answers the opt-in dialog and leaves
 * only the main screen, which is then stopped. returnAfterMinutes moves the tracker's background
 * timestamp back by reflection to fake the time away, then brings the main screen to the
 * foreground and returns any screen that was started. fingerprintDevice must be called before
 * mainScreenInBackground, or the opt-in dialog the login waits for never appears.
 */
package com.synedex.wisdom;

import android.app.Application;
import android.content.Intent;

import com.synedex.wisdom.app.ActivityLifecycleTracker;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.ui.activity.FingerprintValidationActivity;
import com.synedex.wisdom.mvp.ui.activity.LoginActivity;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.dialog.FingerprintAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FingerprintLockTest extends AppTestSupport {

    /**
     * Logs in on a fingerprint device, answers the opt-in dialog, leaves only the main screen
     * started and sends the app to the background.
     */
    private static ActivityController<MainActivity> mainScreenInBackground(boolean fingerprintOn) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(login.get(), R.id.et_account, "zhangwei");
        type(login.get(), R.id.et_pwd, "123456");
        click(login.get(), R.id.btn_login);
        // The dialog appears after the login request returns, so it is waited for rather than read
        // at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FingerprintAlertDialog);
        FingerprintAlertDialog optIn = (FingerprintAlertDialog) ShadowDialog.getLatestDialog();
        (fingerprintOn ? optIn.btnConfirm : optIn.btnCancel).performClick();
        // Either answer to the dialog leads on to the main screen, which is started next from this
        // intent.
        Intent next = nextStarted();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Login is destroyed so that only the main screen's lifecycle drives the tracker from here
        // on.
        login.pause().stop().destroy();
        // Pausing and stopping the only started screen is what puts the app in the background.
        return main.pause().stop();
    }

    /** Comes back to the foreground after the given minutes in the background; the screen it opens or null. */
    private static Intent returnAfterMinutes(ActivityController<MainActivity> main, int minutes) {
        // The multiplication is done in long, so 11 minutes gives 660000 ms without overflowing
        // int.
        ReflectionHelpers.setField(tracker(), "backgroundTimestamp", System.currentTimeMillis() - minutes * 60_000L);
        // Coming back through restart, start and resume is what makes the tracker compare the
        // elapsed time against its limit.
        main.restart().start().resume();
        // null when the return started nothing, which is how the no-lock cases are told apart.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static ActivityLifecycleTracker tracker() {
        // The framework keeps its lifecycle callbacks in a private field, so they are read by
        // reflection to find the app's tracker.
        List<Application.ActivityLifecycleCallbacks> callbacks =
                ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Application.ActivityLifecycleCallbacks c : callbacks) {
            if (c instanceof ActivityLifecycleTracker) {
                return (ActivityLifecycleTracker) c;
            }
        }
        throw new AssertionError("ActivityLifecycleTracker is not registered");
    }

    @Test
    public void afterTenMinutesAwayAFingerprintIsAskedAndAMatchLetsTheUserIn() {
        ShadowFingerprintManager device = LoginFingerprintTest.fingerprintDevice();
        Intent lock = returnAfterMinutes(mainScreenInBackground(true), 11);
        assertEquals(FingerprintValidationActivity.class.getName(), lock.getComponent().getClassName());

        FingerprintValidationActivity screen = start(lock);
        // The shadow calls the authentication callback synchronously, so the toast can be checked
        // straight away.
        device.authenticationFails();
        assertEquals("指纹不匹配", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        device.authenticationSucceeds();
        assertTrue(screen.isFinishing());
        // A match only finishes the lock screen and uncovers the main screen; no new screen is
        // started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void passwordLoginClearsTheLoginAndOpensTheLoginScreen() {
        LoginFingerprintTest.fingerprintDevice();
        FingerprintValidationActivity screen = start(returnAfterMinutes(mainScreenInBackground(true), 11));
        click(screen, R.id.tv_pwd_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Choosing password login blanks the stored token, so the login screen starts without a
        // session.
        assertEquals("", PreferenceStore.getInstance().getString("token"));
    }

    @Test
    public void noLockBeforeTenMinutesOrWithFingerprintLoginOff() {
        LoginFingerprintTest.fingerprintDevice();
        ActivityController<MainActivity> main = mainScreenInBackground(true);
        // At 9 minutes the limit has not been passed, so nothing is started.
        assertNull(returnAfterMinutes(main, 9));
        // The restart brought the main screen forward, so it is stopped again before a second
        // login builds another main screen.
        main.pause().stop();
        // With fingerprint login turned down in the dialog, even 11 minutes away brings no lock.
        assertNull(returnAfterMinutes(mainScreenInBackground(false), 11));
    }
}
