/*
 * Tests password login. Right credentials store the account and a 32-character token, save the
 * login record and its permissions, and fill the list of visible functions. Empty fields are
 * refused on the screen in order, account before password, and a wrong password brings the
 * server's error while the screen stays open.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.widget.TextView;

import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.LoginPermissions;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.ui.activity.LoginActivity;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    @Test
    public void rightPasswordStoresTheLoginAndOpensTheMainScreen() {
        Intent next = logIn("zhangwei", "123456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        PreferenceStore prefs = PreferenceStore.getInstance();
        assertEquals("zhangwei", prefs.getString("account"));
        // The server issues 32-character tokens; only the length is checked because the value
        // changes with every login.
        assertEquals(32, prefs.getString("token").length());
        // The user's name comes from the login record stored through the DAO, not from
        // preferences.
        assertEquals("张伟", MyApplication.getDaoSession().getLoginBeanDao().loadAll().get(0).getName());
        assertTrue(LoginPermissions.getInstance().hasPermission("vehicle:brand:insert"));
        // Visible functions are built from the permissions the login brought.
        assertFalse(AppManager.getInstance().getVisibleFunctions().isEmpty());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        LoginActivity login = start(LoginActivity.class);
        TextView error = login.findViewById(R.id.tv_error);
        // Both fields are empty, and the account is checked first, so the account message is
        // shown.
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.login_error_empty_account), error.getText().toString());
        type(login, R.id.et_account, "zhangwei");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.login_error_empty_password), error.getText().toString());

        type(login, R.id.et_pwd, "wrong");
        click(login, R.id.btn_login);
        // The wrong-password message comes back from the server asynchronously, so it is waited
        // for.
        waitUntil(() -> "账号或密码错误".equals(error.getText().toString()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
