/*
 * Builds touch gestures by sending MotionEvents straight to a view's dispatchTouchEvent, every
 * event of a gesture sharing one down time. After each gesture the main looper is idled, so the
 * handlers and animations the view posted can run. tap, drag and swipe differ only in event times
 * and coordinates, and cx and cy supply a child's centre.
 */
package com.synedex.wisdom.home;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Finger gestures on the home area's grids and lists, as touch events on the view. */
final class Gestures {
    private Gestures() {
    }

    private static void send(View view, long down, long at, int action, float x, float y) {
        // Each event gets the gesture's down time, its own event time and a meta state of 0.
        view.dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0));
    }

    /** A short tap on the centre of the grid's child. */
    static void tap(ViewGroup grid, int child) {
        View c = grid.getChildAt(child);
        long t = SystemClock.uptimeMillis();
        send(grid, t, t, MotionEvent.ACTION_DOWN, cx(c), cy(c));
        // Down and up 50 ms apart stay a short tap, not a long press.
        send(grid, t, t + 50, MotionEvent.ACTION_UP, cx(c), cy(c));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Presses the grid's child `from` long enough to pick it up, moves it onto child `to`, waits
     * for the slide and lets go: under a second in all, before the main screen's update check.
     */
    static void drag(ViewGroup grid, int from, int to) {
        View a = grid.getChildAt(from), b = grid.getChildAt(to);
        long t = SystemClock.uptimeMillis();
        send(grid, t, t, MotionEvent.ACTION_DOWN, cx(a), cy(a));
        // Holding for 650 ms outlasts the long-press timeout, so the grid picks the child up
        // before the move arrives.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(650));
        send(grid, t, t + 650, MotionEvent.ACTION_MOVE, cx(b), cy(b));
        // The 320 ms idle lets the slide run before the finger lifts at 970 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(320));
        send(grid, t, t + 970, MotionEvent.ACTION_UP, cx(b), cy(b));
        shadowOf(getMainLooper()).idle();
    }

    /** A finger moving straight up or down over the view, then lifted. */
    static void swipe(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        send(view, t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, fromY);
        // Ten moves 50 ms apart advance in equal steps: from 300 to 100, each is 20 px further,
        // reaching toY at 500 ms before the lift at 600 ms.
        for (int i = 1; i <= 10; i++) {
            send(view, t, t + i * 50, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, fromY + (toY - fromY) * i / 10);
        }
        send(view, t, t + 600, MotionEvent.ACTION_UP, view.getWidth() / 2f, toY);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static float cx(View c) {
        // getLeft and getTop are relative to the parent, so the centre is in the grid's own
        // coordinates, the ones its dispatchTouchEvent receives.
        return c.getLeft() + c.getWidth() / 2f;
    }

    private static float cy(View c) {
        return c.getTop() + c.getHeight() / 2f;
    }
}
