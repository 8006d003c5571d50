/*
 * Clears, by reflection, the input method manager's references to views of an activity being
 * destroyed, so that long-lived service no longer reaches the activity. Each named field is read
 * in turn and set to null only when it holds a view of this activity. A failure on one field just
 * skips it.
 */
package common.android.ui.activity.cleanup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Releases what the platform may still hold of a destroyed activity: the input method manager
 * keeps the last focused views (and with them the activity) in its fields.
 */
public final class ActivityReleaser {

    /**
     * Private field names of InputMethodManager, looked up by name on every call. A name the
     * running platform lacks is skipped.
     */
    private static final String[] IMM_VIEW_FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};

    private ActivityReleaser() {
    }

    /** Call from onDestroy. Clears only the references that point into this activity. */
    public static void release(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : IMM_VIEW_FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // A view that belongs to another activity is left in place, so focus held by a
                // live screen is untouched.
                if (value instanceof View && ((View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // Field absent or not accessible on this platform version: nothing to release.
            }
        }
    }
}
