/*
 * The base of every UI test here. It starts one server per test class and points the app's hosts
 * at it before each test. Its helpers start activities, type, click, and wait while running the
 * main looper, since Robolectric runs posted work only when the main looper is idled. nextStarted
 * and decide tie screens together: one takes the next started intent, the other finishes the audit
 * screen and feeds its result back to the screen that opened it.
 */
package com.synedex.wisdom;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.squareup.picasso.PicassoProvider;
import com.synedex.wisdom.app.AppConfig;
import com.synedex.wisdom.mvp.ui.activity.AuditActivity;
import com.synedex.wisdom.mvp.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.util.concurrent.Callable;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on a free port for each test class, points the app at it through
 * its own host setting (self-defined hosts), and drives screens the way a user does.
 */
public abstract class AppTestSupport {
    /**
     * Static, so one server serves every test of a class. It is created before the first test and
     * stopped after the last.
     */
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the system choose a free port; url() reports the one chosen.
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        AppConfig config = AppConfig.getInstance();
        // Sets the config type and sends both the domain and the H5 hosts to the server's url.
        config.setConfigType(4);
        config.setDomainHost(server.url());
        config.setH5Host(server.url());
        // A device creates the manifest's providers at start; Robolectric only when asked. Picasso
        // takes its context from its provider.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.synedex.wisdom.com.squareup.picasso");
    }

    @After
    public void idleMainLooper() {
        // Runs any main-thread work still queued, so that it does not spill into the next test.
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) {
        // The ten-second deadline is checked only after a failed check, so a condition already
        // true returns at once.
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (!condition.call()) {
                assertTrue("condition not met in time", System.currentTimeMillis() < end);
                // Each round runs queued main-thread work, then sleeps 20 ms to give background
                // threads, such as network calls, time to post their results.
                shadowOf(getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (RuntimeException | AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // One more idle runs what the met condition's final step posted.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The next activity the app asked to start, waiting for it when the start comes later.
     * Robolectric records every start twice, as a start and as a start for a result, newest first;
     * both records of this start are taken, so that the second queue keeps no start already handled
     * to hand out in place of one still to come.
     */
    public static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda hand the intent it took back out.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = app.getNextStartedActivity()) != null);
        ShadowActivity.IntentForResult record = app.peekNextStartedActivityForResult();
        // Compares by identity, so the start-for-result record is taken only if it belongs to the
        // same start.
        if (record != null && record.intent == next[0]) {
            app.getNextStartedActivityForResult();
        }
        return next[0];
    }

    /** Decides the step the screen opened the audit screen for: its opinion and the decision button, handed back. */
    public static void decide(Activity a, String opinion, int decision) {
        Intent page = nextStarted();
        // The step's confirm must have started the audit screen; anything else fails with this
        // message.
        assertEquals("no audit screen was opened", AuditActivity.class.getName(), page.getComponent().getClassName());
        AuditActivity audit = start(page);
        type(audit, R.id.et_suggestion, opinion);
        click(audit, decision);
        // The decision button must finish the audit screen, or its result would not be set.
        assertTrue(audit.isFinishing());
        // Delivers the audit screen's result code and intent to the calling screen, as the system
        // would on return.
        shadowOf(a).receiveResult(page, shadowOf(audit).getResultCode(), shadowOf(audit).getResultIntent());
    }

    public static <T extends Activity> T start(Class<T> cls) {
        // setup takes the activity through create, start and resume, so its views exist and are
        // visible.
        return Robolectric.buildActivity(cls).setup().get();
    }

    public static <T extends Activity> T start(Intent intent) {
        // The unchecked cast trusts the caller's T to match the intent's component class.
        @SuppressWarnings("unchecked")
        ActivityController<T> controller = (ActivityController<T>) Robolectric.buildActivity(classOf(intent), intent);
        return controller.setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> Class<T> classOf(Intent intent) {
        try {
            // The class is found from the intent's component name; an unknown name fails with an
            // AssertionError.
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in on the login screen and returns the intent of the screen it opens. */
    public static Intent logIn(String account, String password) {
        // Each call starts a new login screen, so logging in again simply replaces the account.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_account, account);
        type(login, R.id.et_pwd, password);
        click(login, R.id.btn_login);
        return nextStarted();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A missing id throws a NullPointerException. The idle afterwards runs the work the click
     * posted.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
