package com.weltanex.ajly;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import standin.StandInServer;

/**
 * Base of the app's tests: a TV-sized Robolectric device that measures and draws text for real
 * (one sandbox for all, so one stand-in server), the server's data fresh for each test, and the
 * moves of a remote's user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestSupport {
    /**
     * Read once when the class loads, before any test changes it, so reachTheServerAgain restores
     * the run's own port. The property must be set, because setProperty throws on null.
     */
    private static final String PROXY_PORT = System.getProperty("http.proxyPort");

    @Before
    public void startServer() {
        StandInServer.startOnce();
    }

    @After
    public void reachTheServerAgain() {
        // Runs after every test, so a test that went offline cannot leave the next test without
        // network.
        proxyTo(PROXY_PORT);
    }

    /** Sends the app's later requests through the proxy on this port; a closed port is no network. */
    public static void proxyTo(String port) {
        System.setProperty("http.proxyPort", port);
        // Pooled connections through the old proxy would otherwise be reused, and the new port
        // would be ignored.
        OkHttpUtils.getClient().connectionPool().evictAll();
    }

    public static void offline() {
        // Port 1 is used as the closed port, so requests fail to connect.
        proxyTo("1");
    }

    /** How many threads of this class are running. */
    public static long running(Class<? extends Thread> type) {
        // Matches the exact class, so subclasses are not counted. Finished threads are not counted
        // either.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getClass() == type && t.isAlive()).count();
    }

    /** Runs the main looper, its clock moving on, until the condition holds (ten seconds at most). */
    public static void idleUntil(Callable<Boolean> condition) {
        // The deadline uses the wall clock, not the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Moves the paused looper's clock on by 20 ms and runs whatever falls due, so
                // postDelayed work fires.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                // Checked after each step. A condition that already holds returns after one 20 ms
                // step.
                if (condition.call()) {
                    return;
                }
                // Placed after the check, so a condition met on the last pass still passes.
                assertTrue("timed out waiting", System.currentTimeMillis() < end);
                // Real time for network threads to make progress, since the looper's clock alone
                // does not move them.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // The timeout AssertionError is an Error, so it passes through this catch unchanged.
            // Checked exceptions are wrapped.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /** Runs the main looper until every request sent so far has had its reply handled. */
    public static void waitForReplies() {
        Dispatcher dispatcher = OkHttpUtils.getClient().dispatcher();
        // Zero running and zero queued means every call has finished on its network thread.
        idleUntil(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        // Runs the reply callbacks those calls posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitForToast(final String text) {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Before any toast the latest text is null, and equals returns false.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    public static void waitForText(final TextView view, final String text) {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Matches on a substring, not on the whole text.
                return view.getText().toString().contains(text);
            }
        });
    }

    public static void waitForItems(final AdapterView<?> view) {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter stays null until the screen sets it, so this waits for both the
                // adapter and its first item.
                return view.getAdapter() != null && view.getAdapter().getCount() > 0;
            }
        });
    }

    /** Starts the activity out of touch mode, as a remote's user sees it. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        // Built after touch mode is turned off, so focus and selection behave as with a D-pad.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the activity that the given one started last, as the user would see it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Robolectric removes the intent it returns, so a second call sees the next started
        // activity, or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        // On a mismatch, the failure message is the class that was actually started.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(type.getName()));
        // Starts a new instance with the same intent, so its extras carry over.
        return start(type, next);
    }

    public static void focus(View view) {
        view.requestFocus();
        // Lets focus-change listeners, and anything they post, run before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        // The listener runs at once. The idle then runs whatever it posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the list's selection as the D-pad does, and waits for its selection listener. */
    public static void select(final AdapterView<?> view, final int position) {
        view.setSelection(position);
        // Also waits for layout, because the selection listener fires only after the list has been
        // laid out again.
        idleUntil(() -> view.getSelectedItemPosition() == position && !view.isLayoutRequested());
    }

    public static void clickItem(AdapterView<?> view, int position) {
        // No row view is passed. Position and id are the same number.
        view.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
