/*
 * Covers tapping update in the dialog from the automatic check. A successful download asks the
 * system to install the package through an install intent. The file it names must exist under
 * external storage and start like a zip archive, and the progress dialog must end at 100% and be
 * closed. With a package URL the server cannot serve, the test instead expects an error toast and
 * no activity start.
 */
package com.synedex.wisdom;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.mvp.ui.dialog.CheckUpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.SessionEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest extends AppTestSupport {

    @Before
    public void grantStorage() {
        // The download writes to external storage, so write permission is granted before each
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void updateDownloadsThePackageWithProgressAndAsksTheSystemToInstallIt() throws Exception {
        CheckUpdateDialog dialog = UpdateCheckTest.mainScreenUpdateCheck();
        dialog.findViewById(R.id.update_btn).performClick();
        // The install intent is the first activity start after the tap, so the download has
        // finished by this point.
        Intent install = nextStarted();

        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is offered through the app's provider authority as a content URI, with read
        // permission granted to the installer.
        assertEquals("com.synedex.wisdom.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI's last segment is the file name under the app's update folder on external
        // storage.
        File apk = new File(Environment.getExternalStorageDirectory(), "wisdom/appUpdateDir/" + install.getData().getLastPathSegment());
        byte[] bytes = Files.readAllBytes(apk.toPath());
        // APK files are zip archives, and a zip file starts with the bytes P and K. The size check
        // rules out a nearly empty body.
        assertTrue(bytes.length > 4000 && bytes[0] == 'P' && bytes[1] == 'K');

        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        // The progress dialog's last text shows 100%, and the dialog is no longer showing.
        assertEquals("  已下载  :  100%", ((TextView) progress.findViewById(android.R.id.message)).getText().toString());
        assertFalse(progress.isShowing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFailedDownloadSaysSo() {
        JsonObject seeded = server.store().section(SessionEndpoints.VERSION_SECTION);
        JsonObject version = seeded.deepCopy();
        // The path points at a package the server does not hold, so the download fails.
        version.addProperty("url", "/api/wisdom/no-such-package.apk");
        server.store().putSection(SessionEndpoints.VERSION_SECTION, version);
        try {
            UpdateCheckTest.mainScreenUpdateCheck().findViewById(R.id.update_btn).performClick();
            waitUntil(() -> " 下载更新出错".equals(ShadowToast.getTextOfLatestToast()));
            // A failed download leads to no install request.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            server.store().putSection(SessionEndpoints.VERSION_SECTION, seeded);
        }
    }
}
