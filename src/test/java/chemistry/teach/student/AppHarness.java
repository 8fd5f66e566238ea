/*
 * Base class for the app's Robolectric tests. Before each test, freshLaunch puts AdConfig's ids,
 * flags, cycles and counters, and several static singletons, back to known values; after each
 * test, stopServer undoes what serve set up. The other helpers wait on the main looper and on
 * background threads, launch screens, read started intents and collect the text a view tree shows.
 */
package chemistry.teach.student;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import chemistry.teach.student.ad.AdBaseActivity;
import chemistry.teach.student.ad.AdConfig;
import chemistry.teach.student.ad.AdManager;
import chemistry.teach.student.ad.AdSdkInitializer;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up: the app's process-wide state back to a fresh launch before each test, and ways
 * to wait for the main looper and the network.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected App app;
    protected MockWebServer server;

    @Before
    public void freshLaunch() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        // Every test starts from these defaults: app id "1", empty slot ids, ads on and not
        // ad-free, cycles of 8 and 6 with both counters at 0, and downloadType 0, which
        // AdGateTest's ask-first test depends on.
        AdConfig.setAppId("1");
        AdConfig.setSplashCodeId("");
        AdConfig.setFullScreenCodeId("");
        AdConfig.setInterstitialCodeId("");
        AdConfig.setBannerCodeId("");
        AdConfig.adsEnabled = true;
        AdConfig.adFree = false;
        AdConfig.unlockCycleLength = 8;
        AdConfig.unlockCounter = 0;
        AdConfig.fullScreenCycleLength = 6;
        AdConfig.fullScreenCounter = 0;
        AdConfig.downloadType = 0;
        AdBaseActivity.pendingFragment = null;
        // These private static fields outlive a single test, so they are cleared by reflection;
        // for EventBus, a null default instance lets getDefault build a new one.
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(AdManager.class, "instance", null);
        setStatic(AdSdkInitializer.class, "initialized", false);
        setStatic(TTAdSdk.class, "initSuccess", false);
        // A click re-enables clicks from a runnable that a test's end may leave unrun.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("api.baseUrl");
        if (server != null) {
            server.shutdown();
        }
    }

    /** A config server on loopback answering the given responses in turn. */
    protected MockWebServer serve(MockResponse... responses) throws Exception {
        // Responses are queued before start and answered one per request, in the given order. The
        // base URL ends in /m/, which is why request paths start with /m/api.
        server = new MockWebServer();
        for (MockResponse response : responses) {
            server.enqueue(response);
        }
        server.start();
        System.setProperty("api.baseUrl", server.url("/m/").toString());
        return server;
    }

    protected static MockResponse json(String body) {
        return new MockResponse().setBody(body);
    }

    /** The ad ids known and the ad SDK started, as LauncherActivity leaves them. */
    protected static void adsReady() {
        AdConfig.setAppId("5230001");
        AdConfig.setSplashCodeId("887000001");
        AdConfig.setFullScreenCodeId("947000002");
        AdConfig.setInterstitialCodeId("947000003");
        AdConfig.setBannerCodeId("947000004");
        AdSdkInitializer.initAds(null);
        idle();
    }

    protected static void idle() {
        // Runs every main-looper task due at the current clock without moving the clock, so
        // delayed tasks wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds, giving background threads time to answer. */
    protected static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        // Tries at most 500 rounds of idling plus a 10 ms sleep, about five seconds; if cond still
        // does not hold, the assert fails the test.
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible; idle
        // then runs what those steps queued.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity started last, or null. */
    protected Intent started() {
        idle();
        // getNextStartedActivity takes an intent off Robolectric's queue of started activities, so
        // each intent is returned once and an empty queue gives null.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The first view under root that shows text. */
    protected static View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** All visible texts under view, in order, top bar titles and tab names included. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A view that is not VISIBLE hides its whole subtree. Each text ends in '|', so a layout
        // with TextViews A and B gives "A|B|".
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        // QMUI's face view and tab segment show text that the TextView check misses, so they are
        // read separately.
        if (view instanceof QMUIQQFaceView) {
            out.append(((QMUIQQFaceView) view).getText()).append('|');
        }
        if (view instanceof QMUITabSegment) {
            for (int i = 0; i < ((QMUITabSegment) view).getTabCount(); i++) {
                out.append(((QMUITabSegment) view).getTab(i).getText()).append('|');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Shows a second progress dialog before dismissing the first; returns how many more dialogs show. */
    protected static long progressDialogsLeft(Object screen, Class<?> base) throws Exception {
        // Counts the dialogs showing before the calls. If the second show reuses or replaces the
        // first dialog, one dismiss leaves none extra and the result is 0; if a separate first
        // dialog stays open, the result is 1.
        long before = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
        // The methods are looked up on base, where they are declared, and made accessible so a
        // non-public one can be called.
        Method show = base.getDeclaredMethod("showProgressDialog", String.class);
        Method dismiss = base.getDeclaredMethod("dismissProgressDialog");
        show.setAccessible(true);
        dismiss.setAccessible(true);
        show.invoke(screen, "1");
        show.invoke(screen, "2");
        dismiss.invoke(screen);
        idle();
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count() - before;
    }

    protected static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        // getDeclaredField sees only fields declared on cls itself, and the target is null because
        // the field is static.
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
