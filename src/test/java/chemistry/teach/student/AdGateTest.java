/*
 * Checks how the app meters ads before it opens content, and how the banner's dislike dialog
 * behaves. Each test runs on a main screen where adsReady has set every ad id and started the ad
 * SDK. Tests tap the first home experiment through tapExperiment and read AdConfig's static
 * counters after each tap or article launch. AppHarness sets those counters to 0 before every
 * test, so each sequence starts from zero.
 */
package chemistry.teach.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import chemistry.teach.student.activty.ArticleDetailActivity;
import chemistry.teach.student.ad.AdConfig;
import chemistry.teach.student.ad.DislikeDialog;
import chemistry.teach.student.entity.DataModel;

import com.bytedance.sdk.openadsdk.FilterWord;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The ad gate with its cycles, and the banner's dislike dialog. */
public class AdGateTest extends AppHarness {

    private MainActivity main;

    @Before
    public void mainScreenWithAds() {
        adsReady();
    }

    /** Taps the first experiment on the home tab; returns the screen it opened, if any. */
    private Intent tapExperiment() {
        // One MainActivity is reused for the whole test, so later taps in a loop hit the same
        // screen; the banner test sets main itself and skips this launch.
        if (main == null) {
            main = launch(MainActivity.class, new Intent());
        }
        Fragment home = (Fragment) main.viewPager.getAdapter().instantiateItem(main.viewPager, 0);
        ((RecyclerView) home.getView().findViewById(R.id.list1)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return started();
    }

    @Test
    public void fullScreenAdOnTheFirstRequestThenOnceACycle() {
        AdConfig.downloadType = 1;
        AdConfig.unlockCycleLength = 2;
        // With unlockCycleLength 2 and downloadType 1, the counter reads 1, 2, 0, 1 after four
        // taps: each tap adds one, and the value wraps to 0 after 2, while every tap still opens
        // the article.
        int[] counters = {1, 2, 0, 1};
        for (int counter : counters) {
            Intent opened = tapExperiment();
            assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("home/1.txt", ((DataModel) opened.getSerializableExtra("model")).content);
            assertEquals(counter, AdConfig.unlockCounter);
        }
    }

    @Test
    public void downloadTypeZeroAsksToWatchAnAdFirst() {
        // downloadType stays at the harness's 0 here, so the tap starts nothing and a dialog asks
        // first. Its negative button opens nothing and leaves the counter at 0; the positive one
        // opens the article and counts 1.
        assertNull(tapExperiment());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("观看广告可以解锁所有功能哦！"));
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(started());
        assertEquals(0, AdConfig.unlockCounter);

        assertNull(tapExperiment());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(ArticleDetailActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(1, AdConfig.unlockCounter);
    }

    @Test
    public void interstitialShowsOnceACycle() {
        AdConfig.downloadType = 1;
        AdConfig.fullScreenCycleLength = 1;
        Intent article = new Intent().putExtra("model", DataModel.getHome().get(1));
        // With fullScreenCycleLength 1, three launches of the second home article leave the
        // counter at 1, 0, 1.
        int[] counters = {1, 0, 1};
        for (int counter : counters) {
            launch(ArticleDetailActivity.class, article);
            assertEquals(counter, AdConfig.fullScreenCounter);
        }
    }

    @Test
    public void dislikingTheBannerListsTheLeafReasonsAndEmptiesIt() {
        main = launch(MainActivity.class, new Intent());
        findText(main.bannerView, "×").performClick();
        DislikeDialog dislike = (DislikeDialog) ShadowDialog.getLatestDialog();
        ListView reasons = dislike.findViewById(R.id.lv_dislike_custom);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < reasons.getCount(); i++) {
            names.add(((FilterWord) reasons.getItemAtPosition(i)).getName());
        }
        assertEquals(List.of("不感兴趣", "画面模糊", "内容重复", "看过了"), names);
        // Picking reason position 1 closes the dialog and leaves the banner container with no
        // children.
        reasons.performItemClick(null, 1, 1);
        assertFalse(dislike.isShowing());
        assertEquals(0, main.bannerView.getChildCount());
    }
}
