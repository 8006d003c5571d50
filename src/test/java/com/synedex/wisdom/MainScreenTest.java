/*
 * Drives the main screen after a real login. Each bottom tab is clicked in turn and checked
 * through assertShown, which reads the fragment manager and the tab bar views together. The test
 * then exercises the back-press exit rule. The activity's lastBackPressTime field is rewritten by
 * reflection to age the first press without sleeping, so the back checks depend on that field name
 * and on the order of the three presses.
 */
package com.synedex.wisdom;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.synedex.wisdom.mvp.ui.activity.MainActivity;
import com.synedex.wisdom.mvp.ui.fragment.TabContactListFragment;
import com.synedex.wisdom.mvp.ui.fragment.TabHomePageFragment;
import com.synedex.wisdom.mvp.ui.fragment.TabMinePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    @Test
    public void tabsShowTheirFragmentAndBackTwiceWithinTheIntervalLeaves() {
        // Landing after login must already show the home tab.
        MainActivity main = start(logIn("zhangwei", "123456"));
        assertShown(main, R.id.ll_index, "tag_1", TabHomePageFragment.class);
        click(main, R.id.ll_contact);
        assertShown(main, R.id.ll_contact, "tag_2", TabContactListFragment.class);
        click(main, R.id.ll_mine);
        assertShown(main, R.id.ll_mine, "tag_4", TabMinePageFragment.class);
        click(main, R.id.ll_index);
        assertShown(main, R.id.ll_index, "tag_1", TabHomePageFragment.class);

        // The first press only shows the exit prompt and leaves the activity running.
        main.onBackPressed();
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The first press was longer ago than the interval: only the prompt again.
        ReflectionHelpers.setField(main, "lastBackPressTime", System.currentTimeMillis() - 2500);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press comes right after the previous one, so it falls within the interval and
        // finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Waits for the tagged fragment to be added, since a tab switch can commit asynchronously. It
     * then requires that only the fragment with this tag is visible, using the tag as the failure
     * message, and that the fragment has the expected class. Only the given tab's first child view
     * may be selected.
     */
    private static void assertShown(MainActivity main, int tab, String tag, Class<?> type) {
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertEquals(f.getTag(), f.getTag().equals(tag), f.isVisible());
        }
        assertTrue(type.isInstance(main.getSupportFragmentManager().findFragmentByTag(tag)));
        for (int id : new int[]{R.id.ll_index, R.id.ll_contact, R.id.ll_mine}) {
            assertEquals(id == tab, ((ViewGroup) main.findViewById(id)).getChildAt(0).isSelected());
        }
    }
}
