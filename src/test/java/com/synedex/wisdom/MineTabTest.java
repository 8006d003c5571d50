/*
 * Covers the mine tab: its header, the screen each row starts, and two of those screens opened for
 * real. mineTab and open are shared helpers. open clicks a row and returns the intent the click
 * started via nextStarted, so each call consumes one started intent and must directly follow its
 * own click. Each intent is either checked by its target class or started with start so its
 * content can be read.
 */
package com.synedex.wisdom;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synedex.wisdom.mvp.ui.activity.BusinessModuleBrowserActivity;
import com.synedex.wisdom.mvp.ui.activity.FeedbackActivity;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.activity.MessageActivity;
import com.synedex.wisdom.mvp.ui.activity.SettingActivity;
import com.synedex.wisdom.mvp.ui.activity.UpcomingActivity;
import com.synedex.wisdom.mvp.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppTestSupport {

    /** The mine tab after logging in as zhangwei. */
    static View mineTab() {
        MainActivity main = start(logIn("zhangwei", "123456"));
        click(main, R.id.ll_mine);
        // "tag_4" is the tag the main screen gives the mine fragment, as MainScreenTest also
        // checks.
        return main.getSupportFragmentManager().findFragmentByTag("tag_4").getView();
    }

    /** Taps the row and answers the screen it opens. */
    static Intent open(View tab, int row) {
        tab.findViewById(row).performClick();
        return nextStarted();
    }

    @Test
    public void showsTheUserAndEachRowOpensItsScreen() {
        View tab = mineTab();
        // The name and department come from the logged-in user's stored profile.
        assertEquals("张伟", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("运营管理部", ((TextView) tab.findViewById(R.id.tv_org_name)).getText().toString());

        assertEquals(UserInfoActivity.class.getName(), open(tab, R.id.iv_avatar).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), open(tab, R.id.iv_setting).getComponent().getClassName());
        assertEquals(MessageActivity.class.getName(), open(tab, R.id.rl_message).getComponent().getClassName());
        // The question row leads to a placeholder screen, which is started so its content view can
        // be read.
        UpcomingActivity soon = start(open(tab, R.id.rl_question));
        // Reads the root layout set as content; its second child holds the placeholder text.
        ViewGroup page = (ViewGroup) ((ViewGroup) soon.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("敬请期待", ((TextView) page.getChildAt(1)).getText().toString());
        assertEquals(FeedbackActivity.class.getName(), open(tab, R.id.rl_feedback).getComponent().getClassName());
        Intent news = open(tab, R.id.rl_new_func);
        assertEquals(BusinessModuleBrowserActivity.class.getName(), news.getComponent().getClassName());
        // Web rows pass their page as a "url" extra built on the mock server's base URL, so the
        // expectation follows whatever port the server took.
        assertEquals(server.url() + "/version-update", news.getStringExtra("url"));
        assertEquals(server.url() + "/about-us", open(tab, R.id.rl_about).getStringExtra("url"));
    }

    @Test
    public void profileShowsTheStoredLogin() {
        UserInfoActivity profile = start(open(mineTab(), R.id.iv_avatar));
        // There are seven slots, one per id below and in the same order.
        String[] shown = new String[7];
        int[] ids = {R.id.tv_name, R.id.tv_gender, R.id.tv_phone, R.id.tv_emp_no, R.id.tv_email, R.id.tv_department, R.id.tv_title};
        for (int i = 0; i < ids.length; i++) {
            shown[i] = ((TextView) profile.findViewById(ids[i])).getText().toString();
        }
        // Joining with "|" puts all seven fields in one assertion, so a failure shows every
        // mismatch at once.
        assertEquals("张伟|男|13800000001|zhangwei|zhangwei@example.com|运营管理部|运营主管", String.join("|", shown));
    }

    @Test
    public void messagesShowTheEmptyState() {
        // The seeded backend has no messages for this user, so the list shows its empty tip.
        MessageActivity messages = start(open(mineTab(), R.id.rl_message));
        assertEquals("暂无消息", ((TextView) messages.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals("消息", ((TextView) messages.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
