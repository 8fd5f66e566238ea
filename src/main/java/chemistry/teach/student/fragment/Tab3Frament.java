/*
 * Formula tab that shows a bundled asset as HTML in a ProgressWebView. loadArticle reads the asset
 * and rewrites it with jsoup on a background thread. Images are stretched to full width, link
 * targets are removed, and reply-read elements are deleted. The result is posted back to the main
 * thread, which closes the progress dialog and loads the HTML. onAdFinished does nothing here.
 */
package chemistry.teach.student.fragment;

import butterknife.BindView;

import chemistry.teach.student.R;
import chemistry.teach.student.ad.AdFragment;
import chemistry.teach.student.util.AssetReader;
import chemistry.teach.student.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private void loadArticle(String path) {
        // The dialog opens on the calling thread before the worker starts; the matching dismiss
        // happens in the posted Runnable.
        showProgressDialog("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();

                // Reading and parsing run on the new thread, keeping them off the main thread.
                String content = AssetReader.readAssetToString(path);
                Document document = Jsoup.parse(content);

                Elements imgs = document.getElementsByTag("img");  //设置图片显示宽高
                for (Element img : imgs) {
                    // Inline styles are removed first so they cannot override the width and height
                    // set next.
                    img.removeAttr("style");
                    img.attr("width", "100%");
                    img.attr("height", "auto");
                }
                //去除链接的点击效果
                Elements anchors = document.getElementsByTag("a");
                for (Element anchor : anchors) {
                    // Without href, an anchor keeps its text but no longer navigates when tapped.
                    anchor.removeAttr("href");
                }
                //去除 reply-read 元素
                Elements elementsByClass = document.getElementsByClass("reply-read");
                if (elementsByClass != null) {
                    elementsByClass.remove();
                }
                String html = document.html();
                // The WebView and the dialog must be touched on the main thread, so the finished
                // HTML is handed back through topbar's queue.
                topbar.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                // The HTML is loaded as UTF-8 text with no base URL and no history
                                // URL.
                                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                            }
                        });
            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("公式大全");
        loadArticle("gongshi.txt");
    }

    @Override
    protected void onAdFinished() {
    }
}
