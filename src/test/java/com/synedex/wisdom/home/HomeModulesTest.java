/*
 * Robolectric test of the home screen's module tabs. It opens the module editor, drags one module
 * ahead of another and saves. It then checks that the tab titles, the pager's first page and the
 * order seen on a later login all change for that account alone.
 */
package com.synedex.wisdom.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.synedex.wisdom.AppTestSupport;
import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.activity.EditModuleFragment;
import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.fragment.ModuleErpFragment;
import com.synedex.wisdom.mvp.ui.widget.DragGridView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeModulesTest extends AppTestSupport {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }


    /**
     * Every call logs in again and builds a new MainActivity, so the last assertions see the order
     * stored for the account rather than the state of the first screen.
     */
    static MainActivity home(String account) {
        return Screens.afterLogIn(account);
    }

    static List<String> tabs(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.mode_tab_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The tabs use custom views, so each title is read from its tab_title view; a tab
            // without a custom view would throw here.
            names.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString());
        }
        return names;
    }

    @Test
    public void movingAModuleInTheEditorChangesThatAccountsTabOrder() {
        MainActivity main = home("zhangwei");
        assertEquals(Arrays.asList("BI", "ERP"), tabs(main));

        click(main, R.id.more_text);
        Fragment homeTab = main.getSupportFragmentManager().findFragmentByTag("tag_1");
        EditModuleFragment editor = (EditModuleFragment) homeTab.getChildFragmentManager().findFragmentByTag("editModuleOption");
        TextView save = editor.getView().findViewById(R.id.save_btn);
        // The drag is made only after the first click has turned the button into 保存; the second
        // click must save and remove the editor.
        save.performClick();
        waitUntil(() -> "保存".equals(save.getText().toString()));
        // Moving item 1 to position 0 turns [BI, ERP] into [ERP, BI].
        Gestures.drag((DragGridView) editor.getView().findViewById(R.id.userGridView), 1, 0);
        save.performClick();
        waitUntil(() -> !editor.isAdded());

        assertEquals(Arrays.asList("ERP", "BI"), tabs(main));
        ViewPager pager = main.findViewById(R.id.content_viewpager);
        Fragment first = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        assertTrue(first instanceof ModuleErpFragment && first.isAdded());

        // Another account keeps its own list, and a fresh login of the first account keeps the new
        // order, so the order is stored per account.
        assertEquals(Arrays.asList("ERP"), tabs(home("lina")));
        assertEquals(Arrays.asList("ERP", "BI"), tabs(home("zhangwei")));
    }
}
