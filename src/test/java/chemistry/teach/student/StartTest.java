/*
 * Checks the start-up flow under Robolectric through the harness's launch and intent helpers.
 * StartActivity shows a consent dialog whose text links the user agreement and the privacy policy.
 * Agreeing starts LauncherActivity, finishes StartActivity and keeps the consent, so the next
 * start skips the dialog. Disagreeing finishes without starting anything and keeps nothing, so the
 * dialog comes back. LauncherActivity loads a launch config from the mock server into AdConfig,
 * and the same values come back after the server is shut down.
 */
package chemistry.teach.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import chemistry.teach.student.activty.LauncherActivity;
import chemistry.teach.student.activty.PrivacyActivity;
import chemistry.teach.student.activty.StartActivity;
import chemistry.teach.student.ad.AdConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Start-up with its network cache, and the consent asked once. */
public class StartTest extends AppHarness {

    /**
     * Served launch config: obj.appName is expected to reach AdConfig.getAppId and obj.huawei to
     * reach AdConfig.getSplashCodeId.
     */
    private static final String LAUNCH_CONFIG = "{\"code\":200,\"msg\":\"ok\",\"closeAd\":0,\"vacation\":1,"
            + "\"obj\":{\"appName\":\"5230001\",\"huawei\":\"887000001\",\"status\":\"1\"}}";

    @Test
    public void consentIsAskedOnceAndAgreeOpensTheLauncher() {
        StartActivity start = launch(StartActivity.class, new Intent());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The text links the user agreement (type 1) and then the privacy policy (type 0).
        TextView message = (TextView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        assertEquals(1, started().getIntExtra("type", -1));
        links[1].onClick(message);
        Intent policy = started();
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(0, policy.getIntExtra("type", -1));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LauncherActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(start.isFinishing());

        // Consent is kept: the next start goes to the launcher without asking.
        ShadowDialog.reset();
        // The reset clears the last dialog, so the null check below proves this second start
        // showed none.
        StartActivity again = launch(StartActivity.class, new Intent());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        StartActivity start = launch(StartActivity.class, new Intent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(start.isFinishing());
        // Null here means disagreeing started no activity at all.
        assertNull(started());
        // Nothing was kept: the next start asks again.
        ShadowDialog.reset();
        launch(StartActivity.class, new Intent());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startUpNetworkAnswersFromItsCacheWhenTheServerIsDown() throws Exception {
        assertEquals(app, App.getContext());
        serve(json(LAUNCH_CONFIG));
        launch(LauncherActivity.class, new Intent());
        // waitUntil is needed because the config is applied after launch returns, not during it.
        waitUntil(() -> "5230001".equals(AdConfig.getAppId()));

        // With the server down and both AdConfig values overwritten, the second launch can only
        // restore the served splash code id from a kept earlier answer.
        server.shutdown();
        AdConfig.setAppId("1");
        AdConfig.setSplashCodeId("");
        launch(LauncherActivity.class, new Intent());
        waitUntil(() -> "887000001".equals(AdConfig.getSplashCodeId()));
    }
}
