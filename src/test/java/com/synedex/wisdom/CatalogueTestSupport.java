/*
 * Shared helpers for the catalogue and supplier tests, built on AppTestSupport's start, click,
 * type and waitUntil. Most helpers act on a view directly and then idle the main looper, so posted
 * work and click handlers have run before the next assertion. List reads create and bind a holder
 * for every position rather than reading the children on screen, so rows outside the laid-out area
 * still count. The store helpers read the backend that setup replaces before every test.
 */
package com.synedex.wisdom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Json;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for the catalogue and supplier screens. Each test gets a freshly seeded server (the tests
 * change its data) and is logged in as zhangwei.
 */
public abstract class CatalogueTestSupport extends AppTestSupport {

    @Before
    public void freshServerAndLogIn() {
        // The shared server is stopped and a new one is started so each test begins from seeded
        // data. The app must be pointed at the new server before the login, which goes to it.
        server.stop();
        server = BackendServer.start(0);
        pointAppAtServer();
        logIn("zhangwei", "123456");
    }

    /** The intent the ERP function builds for a screen. */
    static Intent screen(Class<? extends Activity> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Scrolls to the last row and drags on it slowly, as a user pulling for more does. */
    static void scrollToEnd(RecyclerView rv) {
        // Positions the list on its last row first, so the drag below happens at the end of the
        // list.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = rv.getWidth() / 2f, y = rv.getHeight() / 2f;
        // The down, the two moves and the up share the down time t and are spread over six seconds
        // with a 200 px upward drag, so they read as a slow pull and not a fling.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, x, y - 200, 0));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A pull to refresh: calls the listener the screen gave the SwipeRefreshLayout, as the layout
     * does at the end of a pull (its end-of-pull animation only runs when views are drawn).
     */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            // The listener is read by reflection from the layout's private mListener field. A
            // missing field becomes an AssertionError and fails the test.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // Refreshing is switched on before the callback runs, so the screen sees the layout as
            // it would after a real pull.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Types the keyword into the search box and presses the keyboard's search key. */
    static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.et_content);
        box.setText(keyword);
        // Sending IME_ACTION_SEARCH runs the box's editor-action listener directly, with no
        // keyboard involved.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(getMainLooper()).idle();
    }

    /** Texts of the view with this id in each bound row of the list. */
    static List<String> rowTexts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // A holder is created and bound for each position. Rows whose layout lacks the id are
            // skipped, so the result can be shorter than the item count.
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(holder, i);
            TextView text = holder.itemView.findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** Taps the confirm button of the dialog shown last (CommonInformDialog). */
    static void confirm() {
        // Only the most recently shown dialog is used, whichever screen showed it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.right_btn_text).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads the row straight from the backend store, bypassing the app.
     */
    static JsonObject stored(String table, long id) {
        return server.store().table(table).get(id);
    }

    /**
     * Returns one stored field as a string, for checking what the app actually saved.
     */
    static String field(String table, long id, String name) {
        return Json.str(stored(table, id), name);
    }

    /** Taps the list row (of any list under root) that shows this text. */
    static void tapRowWithText(View root, String text) {
        // Finds the first TextView whose whole text equals the string. It then climbs to the
        // direct child of a RecyclerView, so the tap lands on the row view itself.
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static View findText(View v, String text) {
        // The search is depth first in child order, and the first exact match wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The root view of the dialog fragment shown under this tag, once it shows the text. */
    static View dialogShowing(android.support.v4.app.FragmentActivity activity, String tag, String text) {
        // A one-element array lets the lambda pass back the root it found, since a captured local
        // must be effectively final.
        View[] root = new View[1];
        waitUntil(() -> {
            android.support.v4.app.Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // A fragment that is missing or has no view yet counts as not shown, so the wait
            // continues.
            root[0] = f == null ? null : f.getView();
            return root[0] != null && findText(root[0], text) != null;
        });
        return root[0];
    }

    static void clickRow(RecyclerView rv, int position) {
        // Scrolling and idling first get the row laid out; otherwise findViewByPosition returns
        // null for a position that is off screen.
        rv.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        View row = rv.getLayoutManager().findViewByPosition(position);
        row.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
