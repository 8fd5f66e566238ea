/*
 * Shows one article from the app's assets in a web view above a banner ad. start puts the
 * DataModel into the intent, and init reads it back and passes its content path to loadContent.
 * loadContent reads and rewrites the HTML on a worker thread, then posts the result to the main
 * thread for display.
 */
package chemistry.teach.student.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import chemistry.teach.student.R;
import chemistry.teach.student.ad.AdBaseActivity;
import chemistry.teach.student.entity.DataModel;
import chemistry.teach.student.util.AssetReader;
import chemistry.teach.student.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

        // Callers must pass a DataModel under the "model" key; start does this.
        DataModel item = (DataModel)getIntent().getSerializableExtra("model");

        topBar.setTitle("详情");
        // If the extra is missing, item is null and this dereference throws.
        loadContent(item.content);

        showAds(bannerView);
    }

    private void loadContent(final String content){
        showProgressDialog("加载中...");
        // Reading and parsing run off the main thread, so views may only be touched inside the
        // posted Runnable.
        new Thread(){
            @Override
            public void run() {
                super.run();

                String sContent = AssetReader.readAssetToString(content);

                Document document = Jsoup.parse(sContent);

                Elements imgs = document.getElementsByTag("img");
                // Removing inline styles and setting the width to 100% makes each image scale to
                // the web view's width.
                for (Element img : imgs) {

                    img.removeAttr("style");
                    img.attr("width", "100%")
                            .attr("height", "auto");
                }
                // 避免点击
                Elements as = document.getElementsByTag("a");
                for (Element a : as) {
                    a.removeAttr("href");
                }

                // Each element with the reply-read class is removed from the document before it is
                // serialised.
                Elements lists = document.getElementsByClass("reply-read");
                if(lists!=null){
                    lists.remove();
                }

                final String html = document.html();

                // Posting through a view runs the dialog dismissal and the page load on the main
                // thread; with a null base URL, relative URLs have no site to resolve against.
                topBar.post(new Runnable() {
                    public void run() {
                        ArticleDetailActivity.this.dismissProgressDialog();
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    private void onBackClick(View view){
        finish();
    }

    public static void start(Context context, DataModel model){
        Intent i = new Intent(context, ArticleDetailActivity.class);
        i.putExtra("model", model);

        context.startActivity(i);
    }
}
