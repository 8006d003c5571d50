/*
 * Boots the app the way the launcher does and checks the first screen. It first confirms that the
 * application's setup ran and built the repository manager. It then checks that the login screen
 * shows the stored account and the toolbar title, and that it is the application's top activity.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Starts the app as its manifest does and prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsLoginWithStoredAccount() {
        // The account must be stored before the screen starts, because the login screen prefills
        // the field from it when it is created.
        PreferenceStore.getInstance().putString("account", "zhangwei");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The config module ran: the framework built its HTTP client with the app's handler.
        assertNotNull(ArmsUtils.obtainAppComponentFromContext(app).repositoryManager());

        // The intent comes from the manifest's launcher entry, so the test exercises the real
        // entry point rather than naming LoginActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity login = AppTestSupport.start(launcher);

        EditText account = login.findViewById(R.id.et_account);
        assertEquals("zhangwei", account.getText().toString());
        // The app's lifecycle callbacks set the toolbar title from the activity title.
        TextView title = login.findViewById(R.id.toolbar_title);
        assertEquals(login.getString(R.string.title_login), title.getText().toString());
        // The identity check shows that the application tracked this exact instance through its
        // lifecycle.
        assertTrue(app.getTopActivity() == login);
        // The printed line is for a person reading the test output; it asserts nothing.
        System.out.println("First screen: " + login.getClass().getSimpleName() + ", title \"" + title.getText()
                + "\", account \"" + account.getText() + "\", hint \"" + account.getHint() + "\"");
    }
}
