/*
 * Adds helpers that the stock and catalogue screen tests use on top of AppTestSupport. rowView is
 * the core helper: it finds a list row's view and, if Robolectric has not laid the list out yet,
 * lays it out at a fixed size first. clickRow, rowText and openRecord build on it. pickDates and
 * scrollToEnd turn user gestures into calls and then run the main looper, so that work posted by
 * the app has happened before the caller asserts.
 */
package com.synedex.wisdom;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.synedex.wisdom.mvp.ui.activity.VehicleInfoActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleStockSearchActivity;


import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the stock screens' tests: rows of lists, date dialogs, scrolling to the end. */
abstract class StockTestSupport extends AppTestSupport {

    /** Logs in, finds the vehicle by plate on the search screen and opens its record from the row. */
    static VehicleInfoActivity openRecord(String plate) {
        // The wait ends only when exactly one row is shown, so the plate given must match a single
        // vehicle.
        logIn("zhangwei", "123456");
        VehicleStockSearchActivity search = start(VehicleStockSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerview);
        StockSearchTest.search(search, plate);
        waitUntil(() -> StockListTest.rows(list) == 1);
        clickRow(list, 0);
        return start(nextStarted());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps row `position` of the list, laying the list out first when it has not been yet. */
    static void clickRow(RecyclerView list, int position) {
        rowView(list, position).performClick();
        // Runs the work the click posted to the main looper, such as starting a screen or showing
        // a dialog, before the caller checks for it.
        shadowOf(getMainLooper()).idle();
    }

    static View rowView(RecyclerView list, int position) {
        // A holder exists only for a row that has been laid out. Under Robolectric a list may not
        // have been laid out yet, which gives null here.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // Measures at a fixed 1080 by 4000 pixels and lays the list out, so the rows that fit
            // become holders. A row beyond that height still fails the assertion below with its
            // position.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) rowView(list, position).findViewById(id)).getText().toString();
    }

    /** Picks the dates in the showing date dialog(s), confirming after each (month from 1). */
    static void pickDates(int... yearMonthDay) {
        // The latest dialog is taken once and every triple is set on it, so all the pickers are
        // expected to reuse this one dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The argument count must be a multiple of three; a trailing partial triple runs past the
        // end of the array.
        for (int i = 0; i < yearMonthDay.length; i += 3) {
            ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(yearMonthDay[i], yearMonthDay[i + 1] - 1, yearMonthDay[i + 2]);
            dialog.findViewById(R.id.btn_confirm).performClick();
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Scrolls the list to its end and lets it come to rest, as a user's fling does. */
    static void scrollToEnd(RecyclerView list) {
        // The last position comes from the list's own adapter, so any footer row is included.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idle();
        try {
            // scrollToPosition does not pass through a drag. Setting the private scroll state to
            // dragging and then idle fires the same state-change callbacks as the end of a real
            // fling, and scroll listeners such as a load-more trigger react to those.
            Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
            state.setAccessible(true);
            state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
            state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        } catch (ReflectiveOperationException e) {
            // A reflection failure is turned into a test failure instead of being hidden.
            throw new AssertionError(e);
        }
        shadowOf(getMainLooper()).idle();
    }
}
