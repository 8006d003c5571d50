/*
 * Opens activities through Robolectric and keeps their controllers so that each test's @After can
 * close them all. open() builds the activity class the intent names and runs setup(). closeAll()
 * pauses, stops and destroys each one, clears the list and idles the main looper, so work posted
 * during the destroy runs before the next test.
 */
package com.synedex.wisdom.home;

import android.app.Activity;
import android.content.Intent;

import com.synedex.wisdom.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens the home tests open, destroyed after each test: the requests their pages started are
 * bound to their lifecycle, so none answers into a later test.
 */
final class Screens {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Screens() {
    }

    /** Logs in and opens the screen the login opens (the main screen). */
    static <T extends Activity> T afterLogIn(String account) {
        return open(AppTestSupport.logIn(account, "123456"));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            OPEN.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            // An intent naming a class that cannot be found fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
        shadowOf(getMainLooper()).idle();
    }
}
