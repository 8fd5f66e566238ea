/*
 * Runs LauncherActivity against a MockWebServer that answers the launch config, then checks how
 * the answer's fields land in AdConfig and how the launcher reaches MainActivity. The config
 * request finishes off the main thread, so tests poll with waitUntil. The later steps are timed,
 * so mainAfter moves the looper clock forward before reading the next started screen.
 */
package chemistry.teach.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import chemistry.teach.student.activty.LauncherActivity;
import chemistry.teach.student.ad.AdConfig;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

import java.time.Duration;

/** The launch config, its rules and retries, then the ad start and the splash. */
public class LaunchConfigTest extends AppHarness {

    private Intent mainAfter(long millis) {
        // idleFor advances the main looper clock by millis and runs every task that falls due
        // along the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return started();
    }

    @Test
    public void launchConfigSetsTheAdsThenTheSplashLeadsToMain() throws Exception {
        // The asserts below read the obj fields into AdConfig as follows: appName to the app id,
        // huawei to splash, vivo to full screen, xiaomi to interstitial and oppo to banner.
        serve(json("{\"code\":200,\"msg\":\"ok\",\"closeAd\":0,\"vacation\":1,\"obj\":{\"appName\":\"5230001\","
                + "\"huawei\":\"887000001\",\"vivo\":\"947000002\",\"xiaomi\":\"947000003\",\"oppo\":\"947000004\","
                + "\"status\":\"1\",\"meizu\":\"5\"}}"));
        LauncherActivity launcher = launch(LauncherActivity.class, new Intent());
        waitUntil(() -> "5230001".equals(AdConfig.getAppId()));
        // With the harness's app id and no splash id, the key is the package name; the next test
        // sets both and asks by the app id.
        assertEquals("/m/api/queryConfigByKey?key=chemistry.teach.student", server.takeRequest().getPath());
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertEquals("947000002", AdConfig.getFullScreenCodeId());
        assertEquals("947000003", AdConfig.getInterstitialCodeId());
        assertEquals("947000004", AdConfig.getBannerCodeId());
        assertFalse(AdConfig.adFree);
        assertEquals(1, AdConfig.downloadType);
        // vacation 1 gives the cycles 4/3; the meizu entry overrides the unlock cycle.
        assertEquals(5, AdConfig.unlockCycleLength);
        assertEquals(3, AdConfig.fullScreenCycleLength);

        // A second later the ad SDK starts and the splash fills the container.
        ViewGroup container = launcher.findViewById(R.id.splash_container);
        assertEquals(0, container.getChildCount());
        // One second later the container holds one child; three more seconds and MainActivity is
        // started while the launcher is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, container.getChildCount());
        assertEquals(MainActivity.class.getName(), mainAfter(3000).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void adConfigUnderTheAppIdCanMakeTheSessionAdFree() throws Exception {
        AdConfig.setAppId("5230001");
        AdConfig.setSplashCodeId("887000001");
        // Here obj holds only status and a huawei entry, and the session ends ad-free.
        serve(json("{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{\"status\":\"0\",\"huawei\":\"1.1\"}}"));
        launch(LauncherActivity.class, new Intent());
        waitUntil(() -> AdConfig.adFree);
        assertEquals("/m/api/queryConfigByKey?key=5230001", server.takeRequest().getPath());
        // Status "0" forces downloadType 0 and the cycles 10/8.
        assertEquals(0, AdConfig.downloadType);
        assertEquals(10, AdConfig.unlockCycleLength);
        assertEquals(8, AdConfig.fullScreenCycleLength);
        assertEquals(MainActivity.class.getName(), mainAfter(1000).getComponent().getClassName());
    }

    @Test
    public void anAnswerOtherThan200TakesCloseAd() throws Exception {
        AdConfig.setAppId("5230001");
        AdConfig.setSplashCodeId("887000001");
        // A code of 404 with closeAd 1 is enough to make the session ad-free.
        serve(json("{\"code\":404,\"msg\":\"no config\",\"closeAd\":1}"));
        launch(LauncherActivity.class, new Intent());
        waitUntil(() -> AdConfig.adFree);
    }

    @Test
    public void aFailingServerIsAskedThreeTimesThenTheAppGoesOn() throws Exception {
        // Three 500 answers come first, then a good one that is never requested, so the request
        // count stays at 3.
        serve(new MockResponse().setResponseCode(500), new MockResponse().setResponseCode(500),
                new MockResponse().setResponseCode(500), json("{\"code\":200}"));
        launch(LauncherActivity.class, new Intent());
        // No splash id came, so once it gives up the session is ad-free and goes straight on.
        waitUntil(() -> AdConfig.adFree);
        assertEquals(3, server.getRequestCount());
        assertEquals(MainActivity.class.getName(), mainAfter(1000).getComponent().getClassName());
    }

    @Test
    public void aFailedAdInitMakesTheSessionAdFree() throws Exception {
        // An empty app id with a good config: downloadType turns 1 while the session is still not
        // ad-free. Only after a further second is it ad-free, with MainActivity started.
        AdConfig.setAppId("");
        AdConfig.setSplashCodeId("887000001");
        serve(json("{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{\"status\":\"1\"}}"));
        launch(LauncherActivity.class, new Intent());
        waitUntil(() -> AdConfig.downloadType == 1);
        assertFalse(AdConfig.adFree);
        assertEquals(MainActivity.class.getName(), mainAfter(1000).getComponent().getClassName());
        assertTrue(AdConfig.adFree);
    }
}
