/*
 * Checks the screens the tabs open: article, more list, player, feedback, policy pages and about.
 * Each test gets its intent from the screen's own static start method through sent, so the extras
 * are the ones the app itself builds. It then launches the screen from that intent and checks what
 * it shows and how it closes.
 */
package chemistry.teach.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import chemistry.teach.student.activty.AboutActivity;
import chemistry.teach.student.activty.ArticleDetailActivity;
import chemistry.teach.student.activty.FeedbackActivity;
import chemistry.teach.student.activty.MoreActivity;
import chemistry.teach.student.activty.PrivacyActivity;
import chemistry.teach.student.activty.SimplePlayer;
import chemistry.teach.student.base.BaseActivity;
import chemistry.teach.student.entity.DataModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.function.Consumer;

/** The screens that the tabs open. */
public class ScreensTest extends AppHarness {

    /** Runs the app's own start method and returns the intent it sent. */
    private Intent sent(Consumer<Context> start) {
        // The array lets the anonymous class hand the intent back. startActivity is overridden so
        // nothing actually starts, and the result is null if start never calls it.
        Intent[] sent = new Intent[1];
        start.accept(new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        });
        return sent[0];
    }

    @Test
    public void articleIsShownCleanedWithItsAds() throws Exception {
        adsReady();
        // Home article 0 is shown with its images at full width and auto height, with no style,
        // href or reply-read left in the HTML. The screen also has one banner child and no extra
        // progress dialog.
        Intent intent = sent(context -> ArticleDetailActivity.start(context, DataModel.getHome().get(0)));
        ArticleDetailActivity article = launch(ArticleDetailActivity.class, intent);
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.webView));
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("大学必做的有机化学实验"));
        assertTrue(html.contains("width=\"100%\" height=\"auto\""));
        assertFalse(html.contains("style="));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("reply-read"));
        assertEquals(1, ((android.view.ViewGroup) article.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(0, progressDialogsLeft(article, BaseActivity.class));
    }

    @Test
    public void moreListOpensArticlesOrVideosInASpacedGrid() {
        MoreActivity more = launch(MoreActivity.class, sent(context -> MoreActivity.start(context, 5)));
        RecyclerView list = more.findViewById(R.id.list);
        // Type 5 lists 9 items.
        assertEquals(9, list.getAdapter().getItemCount());
        // Two columns: spacing splits between them, and rows after the first get the top spacing.
        int spacing = QMUIDisplayHelper.dp2px(more, 12);
        RecyclerView.LayoutManager grid = list.getLayoutManager();
        // Index 3 is the second row's right column, and index 0 the first row's left column. For
        // example, at density 1 spacing is 12 px, so the first item gets 0 left and 6 right, and
        // the fourth gets 6 left and 12 on top.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View fourth = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(0, grid.getLeftDecorationWidth(first));
        assertEquals(spacing / 2, grid.getRightDecorationWidth(first));
        assertEquals(0, grid.getTopDecorationHeight(first));
        assertEquals(spacing / 2, grid.getLeftDecorationWidth(fourth));
        assertEquals(spacing, grid.getTopDecorationHeight(fourth));
        fourth.performClick();
        assertEquals("yiqi/9.txt", ((DataModel) started().getSerializableExtra("model")).content);

        // Type 3 is a video list: its first item plays DataModel.getTopVideo() item 0, passed as
        // rawId.
        MoreActivity videos = launch(MoreActivity.class, sent(context -> MoreActivity.start(context, 3)));
        ((RecyclerView) videos.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = started();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(DataModel.getTopVideo().get(0).content, play.getStringExtra("rawId"));
    }

    @Test
    public void playerLeavesFullScreenBeforeClosing() {
        adsReady();
        SimplePlayer player = launch(SimplePlayer.class, sent(context -> SimplePlayer.start(context, "化学键导学", "http://127.0.0.1/v.mp4")));
        View content = player.findViewById(android.R.id.content);
        // The title passed to start appears among the screen's texts.
        assertTrue(texts(content).contains("化学键导学"));
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        findText(video, "全屏").performClick();
        assertTrue(video.b());
        // The first back press turns video.b() back to false without finishing the activity; only
        // the second press finishes it.
        player.onBackPressed();
        assertFalse(video.b());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void feedbackIsSubmitted() {
        FeedbackActivity feedback = launch(FeedbackActivity.class, new Intent());
        EditText field = feedback.findViewById(R.id.etContent);
        field.setText("希望多些实验视频");
        // Submitting shows a toast, empties the field and finishes the screen.
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", field.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void policiesShowTheirPageWithTheNamesFilledIn() {
        String[] pages = {"privacy_policy.html", "user_agreement.html", "vip.html"};
        // Types 0, 1 and 2 load the asset pages in the same order as pages.
        for (int type = 0; type < pages.length; type++) {
            int t = type;
            PrivacyActivity policy = launch(PrivacyActivity.class, sent(context -> PrivacyActivity.start(context, t)));
            WebView webView = policy.findViewById(R.id.webView);
            ShadowWebView web = shadowOf(webView);
            assertEquals("file:///android_asset/" + pages[type], web.getLastLoadedUrl());
            // ShadowWebView does not load pages, so onPageFinished is called by hand; the client
            // then evaluates textModify with the app name.
            web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
            assertEquals("textModify('" + app.getString(R.string.app_name) + "')", web.getLastEvaluatedJavascript());
            // The top bar's right button closes each policy screen.
            policy.findViewById(R.id.topbar_right_btn).performClick();
            assertTrue(policy.isFinishing());
        }
    }

    @Test
    public void aboutShowsTheVersionAndCloses() {
        AboutActivity about = launch(AboutActivity.class, new Intent());
        String shown = texts(about.findViewById(android.R.id.content));
        // The about screen shows its title and the version V1.1, and its top bar's right button
        // closes it.
        assertTrue(shown.contains("关于我们"));
        assertTrue(shown.contains("V1.1"));
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }
}
