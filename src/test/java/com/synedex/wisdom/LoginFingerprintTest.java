/*
 * fingerprintDevice sets up a device with fingerprint hardware and one enrolled finger;
 * FingerprintLockTest uses it too. With such a device, a right login first shows an opt-in dialog
 * and starts nothing until it is answered. Cancelling stores the switch as off, closes the dialog,
 * starts the main screen and finishes the login screen.
 */
package com.synedex.wisdom;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;

import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.ui.activity.LoginActivity;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.dialog.FingerprintAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginFingerprintTest extends AppTestSupport {

    /** A device with fingerprint hardware and one enrolled finger. */
    static ShadowFingerprintManager fingerprintDevice() {
        // The shadow is taken from the application's own FingerprintManager, so the settings below
        // are what the app reads.
        ShadowFingerprintManager device = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        device.setIsHardwareDetected(true);
        device.setDefaultFingerprints(1);
        return device;
    }

    @Test
    public void withAFingerprintDeviceTheOptInDialogComesFirstAndItsSwitchIsStored() {
        fingerprintDevice();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_account, "zhangwei");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.btn_login);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FingerprintAlertDialog);
        FingerprintAlertDialog dialog = (FingerprintAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The main screen is held back until the dialog is answered.
        assertNull(shadowOf(login).getNextStartedActivity());

        dialog.btnCancel.performClick();
        // The default passed is true, so reading false proves that false was written.
        assertFalse(PreferenceStore.getInstance().getBoolean("is_finger_print_on", true));
        assertFalse(dialog.isShowing());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
