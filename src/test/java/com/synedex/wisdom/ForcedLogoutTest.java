/*
 * Tests the forced logout after the server rejects the token. An ordinary request answered with
 * HTTP 401 shows a toast, opens the login screen as a fresh task, blanks the stored token and
 * deletes the stored login and resource rows. A 401 from the logout call itself, or one that
 * arrives while the login screen is in front, leaves the login as it was and starts nothing.
 */
package com.synedex.wisdom;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.model.api.LoginApi;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.ui.activity.LoginActivity;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.activity.UpcomingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest extends AppTestSupport {

    @Test
    public void aRejectedTokenOnTheMainScreenClearsTheLoginAndOpensTheLoginScreen() {
        MainActivity main = start(logIn("zhangwei", "123456"));
        // Closing the session on the server makes the token invalid there, while the app still
        // holds it locally.
        server.store().closeSession(PreferenceStore.getInstance().getString("token"));
        // The main screen's update check a second later gets HTTP 401.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = nextStarted();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly these two, so every earlier screen is cleared and the login
        // screen becomes the only one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceStore.getInstance().getString("token"));
        // Both stored tables are emptied, not only the token.
        assertTrue(MyApplication.getDaoSession().getLoginBeanDao().loadAll().isEmpty());
        assertTrue(MyApplication.getDaoSession().getLoginResourceBeanDao().loadAll().isEmpty());
    }

    @Test
    public void a401ToLogoutOrOnTheLoginScreenLogsNobodyOut() {
        logIn("zhangwei", "123456");
        // A screen that sends nothing of its own is on top, so only the calls below get a 401.
        UpcomingActivity main = start(UpcomingActivity.class);
        String token = PreferenceStore.getInstance().getString("token");
        server.store().closeSession(token);
        // blockingFirst surfaces the 401 as a RuntimeException; it is caught because the error is
        // expected here.
        try {
            ArmsUtils.obtainAppComponentFromContext(main).repositoryManager()
                    .obtainRetrofitService(LoginApi.class).logout().blockingFirst();
        } catch (RuntimeException expected) {
            // HTTP 401
        }
        // Any logout handling would be posted to the main looper, so it is run before checking
        // that the token survived.
        shadowOf(getMainLooper()).idle();
        assertEquals(token, PreferenceStore.getInstance().getString("token"));
        // With the login screen in front, a 401 from an ordinary request must also be ignored.
        start(LoginActivity.class);
        try {
            ArmsUtils.obtainAppComponentFromContext(main).repositoryManager()
                    .obtainRetrofitService(VehicleApi.class).getVersionConfig().blockingFirst();
        } catch (RuntimeException expected) {
            // HTTP 401
        }
        shadowOf(getMainLooper()).idle();
        assertEquals(token, PreferenceStore.getInstance().getString("token"));
        // Neither 401 started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
