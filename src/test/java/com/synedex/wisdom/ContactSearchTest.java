/*
 * Covers the contact search reached from the contacts tab, and the person page that a contact
 * leads to. The search test checks that an empty keyword finds nothing, that a name or a job title
 * filters the people, and that a result starts the person page with the Person as a serializable
 * extra. The page test opens a person from the contact tree and checks the page's fields, that its
 * avatar background matches the row's, and that the phone row asks before dialing. Row lookup and
 * tapping are borrowed from ContactTreeTest.
 */
package com.synedex.wisdom;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.synedex.wisdom.mvp.model.entity.contact.Person;
import com.synedex.wisdom.mvp.ui.activity.ContactSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.activity.PersonInfoActivity;
import com.synedex.wisdom.mvp.ui.fragment.TabContactListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.synedex.wisdom.ContactTreeTest.holder;
import static com.synedex.wisdom.ContactTreeTest.rows;
import static com.synedex.wisdom.ContactTreeTest.tapRow;
import static com.synedex.wisdom.ContactTreeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactSearchTest extends AppTestSupport {

    @Test
    public void aNameFindsThePeopleAndAResultOpensThePersonPage() {
        MainActivity main = start(logIn("zhangwei", "123456"));
        click(main, R.id.ll_contact);
        // The main screen holds the contacts tab fragment under the tag "tag_2".
        TabContactListFragment tab = (TabContactListFragment) main.getSupportFragmentManager().findFragmentByTag("tag_2");
        tab.getView().findViewById(R.id.ll_search).performClick();
        ContactSearchActivity search = start(nextStarted());
        RecyclerView results = search.findViewById(R.id.recyclerview);
        EditText keyword = search.findViewById(R.id.et_content);

        // An empty keyword is submitted, and an always-true wait serves as one settle step before
        // the count is read.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> true);
        assertEquals(0, results.getAdapter().getItemCount());

        keyword.setText("王");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount()); // 王强's account is disabled
        View row = holder(results, 0).itemView;
        assertEquals("王红", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("二手车评估师", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // The clear icon empties the results at once, without a new search.
        search.findViewById(R.id.iv_delete).performClick();
        assertEquals(0, results.getAdapter().getItemCount());
        keyword.setText("销售顾问");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A job title matches people by title as well as by name, and three people hold this one.
        waitUntil(() -> results.getAdapter().getItemCount() == 3);

        // nextStarted returns the intent without launching it, so the Person extra can be read
        // straight from it.
        holder(results, 2).itemView.performClick();
        Intent page = nextStarted();
        assertEquals(PersonInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("冯涛", ((Person) page.getSerializableExtra("person")).getName());
    }

    @Test
    public void personPageShowsThePersonAndDialsTheNumber() throws Exception {
        MainActivity main = start(logIn("zhangwei", "123456"));
        click(main, R.id.ll_contact);
        TabContactListFragment tab = (TabContactListFragment) main.getSupportFragmentManager().findFragmentByTag("tag_2");
        // The rows stay empty until the tree arrives, so the test polls for them.
        waitUntil(() -> rows(top(tab)).size() > 0);
        // This row view is kept from before the tap so its avatar background can be compared with
        // the page's afterwards.
        View row = holder(top(tab).getView().findViewById(R.id.rv_contact), 2).itemView;
        tapRow(top(tab), 2);
        PersonInfoActivity page = start(nextStarted());

        assertEquals("陈杰", text(page, R.id.tv_name));
        assertEquals("陈杰", text(page, R.id.tv_avatar_name));
        assertEquals("总经理", text(page, R.id.tv_title));
        assertEquals("示例集团", text(page, R.id.tv_department));
        assertEquals("13800000401", text(page, R.id.tv_phone));
        // getCreatedFromResId gives the resource the background came from. A nonzero value shows a
        // resource was used, and the equality check shows the page reuses the row's colour.
        int colour = shadowOf(row.findViewById(R.id.ll_avatar).getBackground()).getCreatedFromResId();
        assertTrue(colour != 0);
        assertEquals(colour, shadowOf(page.findViewById(R.id.ll_avatar).getBackground()).getCreatedFromResId());

        // Tapping the phone row only opens a dialog showing the number; no intent is sent until
        // the dialog is confirmed.
        click(page, R.id.rl_phone);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());
        assertEquals("13800000401", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        call.findViewById(R.id.btn_confirm).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, and confirming
        // also closes the dialog.
        assertEquals("tel:13800000401", dial.getDataString());
        assertTrue(!call.isShowing());
    }

    private static String text(PersonInfoActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
