/*
 * Opens MainActivity on one of its five tabs, taps that tab's lists and links, and checks which
 * screen each tap starts and with which extras. tab selects the tab, lets the pager build the page
 * and takes the page's view from the adapter. item, count, content and moreType read the lists and
 * check the started intents. Every test but the first sets adFree before launching; the first
 * starts the ads and expects a banner.
 */
package chemistry.teach.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import chemistry.teach.student.activty.ArticleDetailActivity;
import chemistry.teach.student.activty.FeedbackActivity;
import chemistry.teach.student.activty.MoreActivity;
import chemistry.teach.student.activty.PrivacyActivity;
import chemistry.teach.student.activty.SimplePlayer;
import chemistry.teach.student.ad.AdConfig;
import chemistry.teach.student.base.BaseFragment;
import chemistry.teach.student.entity.DataModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The main screen and its five tabs. */
public class MainScreenTest extends AppHarness {

    private MainActivity main;

    /** Opens the main screen on the given tab and returns that tab's view. */
    private View tab(int index) {
        // Each call launches a new MainActivity and replaces main.
        main = launch(MainActivity.class, new Intent());
        main.tabSegment.selectTab(index);
        // Idling lets the pager create and attach the selected page before its view is read.
        idle();
        Fragment page = (Fragment) main.viewPager.getAdapter().instantiateItem(main.viewPager, index);
        return page.getView();
    }

    private Intent tap(View view) {
        view.performClick();
        return started();
    }

    private static View item(View tab, int listId, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so item
        // fails with a NullPointerException there.
        return ((RecyclerView) tab.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(View tab, int listId) {
        return ((RecyclerView) tab.findViewById(listId)).getAdapter().getItemCount();
    }

    private static String content(Intent article) {
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        return ((DataModel) article.getSerializableExtra("model")).content;
    }

    private static int moreType(Intent more) {
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // A missing type extra reads as 0.
        return more.getIntExtra("type", 0);
    }

    @Test
    public void mainScreenHasFiveTabsOverAPagerThatOnlyTheTabsTurn() {
        adsReady();
        tab(2);
        String[] titles = {"实验教学", "化学课堂", "公式大全", "化学器具", "个人中心"};
        assertEquals(titles.length, main.tabSegment.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], main.tabSegment.getTab(i).getText().toString());
        }
        assertEquals(2, main.viewPager.getCurrentItem());
        // The pager returns false for a down event, so it does not take swipes and only the tab
        // bar moves it.
        assertFalse(main.viewPager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // Not ad-free: the banner sits in its container.
        assertEquals(1, main.bannerView.getChildCount());
    }

    @Test
    public void homeTabOpensArticlesAndMoreLists() {
        AdConfig.adFree = true;
        View home = tab(0);
        assertEquals(4, count(home, R.id.list1));
        assertEquals(4, count(home, R.id.list2));
        // Home list1 starts at home/1.txt, position 3 of list2 is home/12.txt, and the two more
        // links give types 1 and 2.
        assertEquals("home/1.txt", content(tap(item(home, R.id.list1, 0))));
        assertEquals("home/12.txt", content(tap(item(home, R.id.list2, 3))));
        assertEquals("home/tab3.txt", content(tap(home.findViewById(R.id.tab3))));
        assertEquals(1, moreType(tap(home.findViewById(R.id.tv_more1))));
        assertEquals(2, moreType(tap(home.findViewById(R.id.tv_more2))));
    }

    @Test
    public void classTabPlaysVideos() {
        AdConfig.adFree = true;
        View videos = tab(1);
        assertEquals(3, count(videos, R.id.list1));
        assertEquals(6, count(videos, R.id.list2));
        // Position 1 of list2 plays DataModel.getDownVideo() item 1, with its title and content
        // passed as title and rawId.
        Intent play = tap(item(videos, R.id.list2, 1));
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        DataModel second = DataModel.getDownVideo().get(1);
        assertEquals(second.title, play.getStringExtra("title"));
        assertEquals(second.content, play.getStringExtra("rawId"));
        assertEquals(3, moreType(tap(videos.findViewById(R.id.tv_more))));
    }

    @Test
    public void formulaTabShowsTheFormulas() throws Exception {
        AdConfig.adFree = true;
        View formulas = tab(2);
        ShadowWebView web = shadowOf((WebView) formulas.findViewById(R.id.webView));
        // The page loads its HTML asynchronously, so the test waits until loadDataWithBaseURL has
        // been called.
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("CaCO₃"));
        // No dialog is left showing once the formulas are loaded, and a second progress dialog
        // adds none.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Object page = main.viewPager.getAdapter().instantiateItem(main.viewPager, 2);
        assertEquals(0, progressDialogsLeft(page, BaseFragment.class));
    }

    @Test
    public void apparatusTabOpensArticlesAndMoreLists() {
        AdConfig.adFree = true;
        View apparatus = tab(3);
        assertEquals(6, count(apparatus, R.id.list1));
        assertEquals(6, count(apparatus, R.id.list2));
        assertEquals("yiqi/1.txt", content(tap(item(apparatus, R.id.list1, 0))));
        // Position 5 of list2 opens the item at the same index in DataModel.getTab4Down().
        assertEquals(DataModel.getTab4Down().get(5).content, content(tap(item(apparatus, R.id.list2, 5))));
        assertEquals(4, moreType(tap(apparatus.findViewById(R.id.tv_more))));
        assertEquals(5, moreType(tap(apparatus.findViewById(R.id.tv_more2))));
    }

    @Test
    public void settingsTabOpensFeedbackAndPolicies() {
        AdConfig.adFree = true;
        View settings = tab(4);
        assertEquals(FeedbackActivity.class.getName(), tap(settings.findViewById(R.id.feedback)).getComponent().getClassName());
        Intent privacy = tap(settings.findViewById(R.id.privacy));
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The -1 default shows that type is really sent: 0 for the privacy policy and 1 for the
        // user agreement.
        assertEquals(0, privacy.getIntExtra("type", -1));
        assertEquals(1, tap(settings.findViewById(R.id.userrule)).getIntExtra("type", -1));
    }
}
