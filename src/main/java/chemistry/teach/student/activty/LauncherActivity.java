/*
 * Runs the launch step between the consent screen and MainActivity: it fetches a remote config,
 * turns it into the static AdConfig settings, and then either shows a splash ad or goes straight
 * to MainActivity. init picks one of two queries. Each query sets adFree, downloadType and two
 * cycle lengths from the response, retries on error, and then calls proceedToAdInit. That posts
 * initAdSdk 1000 ms later, which starts analytics and the ad SDK only when ads are on and then
 * calls loadSplashAd. Skips, time-outs, load errors and SDK init failure all end in goToMain, and
 * onDestroy drops any pending post.
 */
package chemistry.teach.student.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import chemistry.teach.student.MainActivity;
import chemistry.teach.student.R;
import chemistry.teach.student.ad.AdConfig;
import chemistry.teach.student.ad.AdScreenHelper;
import chemistry.teach.student.ad.AdSdkInitializer;
import chemistry.teach.student.base.BaseActivity;
import chemistry.teach.student.entity.AdConfigModel;
import chemistry.teach.student.entity.ApiConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import l.f.i.p;
import l.f.i.r;

public class LauncherActivity extends BaseActivity {

    /**
     * Assigned by the generated view binding; loadSplashAd attaches the splash ad view here.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    private TTAdNative adNative;

    /**
     * When true, loadSplashAd asks for four fifths of the screen height instead of all of it.
     */
    private boolean shrinkSplashAd = false;

    // 尝试次数
    private int retryCount = 1;

    /**
     * Created with the activity, so it posts to the thread that builds the activity;
     * proceedToAdInit posts on it and onDestroy clears it.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {

        // A launcher intent that brings an existing task to the front carries this flag; finishing
        // here keeps the config and ad flow from running again over the app that is already open.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Both counters restart at zero each time the flow runs through this screen.
        AdConfig.unlockCounter = 0;
        AdConfig.fullScreenCounter = 0;

        // With app id "1" or no splash code id, the ids must be fetched first, so
        // queryLaunchConfig asks under the package name; otherwise queryAdConfig only refreshes
        // the flags under the known app id.
        if ("1".equals(AdConfig.getAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {

            queryLaunchConfig();

        } else {

            queryAdConfig();
        }
    }

    /**
     * Finishing right after starting main means back from MainActivity does not return to the
     * splash.
     */
    private void goToMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    /**
     * Requests the config entry keyed by the current app id. The result handler ends in
     * proceedToAdInit, and onError re-runs this method until retryCount passes 2.
     */
    private void queryAdConfig() {
        r getRequest = p.n(ApiConfig.queryConfigByKey);
        getRequest.d("key", AdConfig.getAppId());

        getRequest.b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new h.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void d(AdConfigModel model) {
                        // A non-success code or a null map falls back to closeAd alone, giving
                        // ad-free only when closeAd is 1.
                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {

                            Map<String, String> dataMap = model.getObj();
                            if (dataMap != null) {
                                String status = dataMap.get("status");
                                // Status "0" together with a channel map entry equal to "1.1" (any
                                // case) forces ad-free. Otherwise closeAd -1 defers to that map
                                // entry, and any other closeAd lets the two listed channels use
                                // closeAd == 1 while other channels still use the map entry.
                                // Example: entry "1.1", status "1", closeAd 0 on a listed channel
                                // gives adFree false.
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(dataMap.get(getString(R.string.channel)))) {
                                    AdConfig.adFree = true;
                                } else {
                                    String channel = getString(R.string.channel);

                                    if (model.getCloseAd() == -1) {
                                        AdConfig.adFree = "1.1".equalsIgnoreCase(dataMap.get(getString(R.string.channel)));
                                    } else {

                                        if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                            AdConfig.adFree = model.getCloseAd() == 1;
                                        } else {
                                            AdConfig.adFree = "1.1".equalsIgnoreCase(dataMap.get(getString(R.string.channel)));
                                        }
                                    }
                                }

                                // vacation is taken as the download type; status "0" overrides it
                                // to 0 just below.
                                AdConfig.downloadType = model.getVacation();

                                if ("0".equals(status)) {
                                    AdConfig.downloadType = 0;
                                    AdConfig.unlockCycleLength = 10;
                                    AdConfig.fullScreenCycleLength = 8;


                                } else {
                                    // Values other than 0, 1 and 2 keep whatever cycle lengths
                                    // AdConfig already held. Example: downloadType 1 sets 3 and 3.
                                    switch (AdConfig.downloadType) {
                                        case 0:
                                            AdConfig.unlockCycleLength = 10;
                                            AdConfig.fullScreenCycleLength = 8;
                                            break;
                                        case 1:
                                            AdConfig.unlockCycleLength = 3;
                                            AdConfig.fullScreenCycleLength = 3;
                                            break;
                                        case 2:
                                            AdConfig.unlockCycleLength = 1;
                                            AdConfig.fullScreenCycleLength = 1;
                                            break;
                                    }
                                }

                                // An optional numeric map entry overrides unlockCycleLength after
                                // the switch. An empty or missing entry is skipped, and a
                                // non-numeric one is logged and leaves the switch value in place.
                                String meizu = dataMap.get("meizu");
                                if (!TextUtils.isEmpty(meizu)) {
                                    try {
                                        AdConfig.unlockCycleLength = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Same override rule, applied to fullScreenCycleLength.
                                String baidu = dataMap.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdConfig.fullScreenCycleLength = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                AdConfig.adFree = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adFree = model.getCloseAd() == 1;
                        }
                        // Reached after every parsed response, whether or not the map was present.
                        proceedToAdInit();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // retryCount starts at 1, so a request that keeps failing runs three
                        // times: 1 becomes 2, 2 becomes 3, and at 3 the flow moves on with
                        // whatever AdConfig already holds.
                        if (retryCount > 2) {
                            proceedToAdInit();
                        } else {
                            retryCount++;
                            queryAdConfig();
                        }
                    }
                });
    }

    /**
     * Called only when ads will be shown. The push secret is empty.
     */
    private void initUmeng() {
        // Analytics uses the default app id, not the id fetched from config, and takes its channel
        // from the same string resource that is used for the map lookups.
        UMConfigure.init(this, AdConfig.defaultAppId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs from proceedToAdInit's delayed post. Ad-free sessions go straight to main. Otherwise
     * the splash loads at once if the ad SDK already reports a successful init, or after
     * AdSdkInitializer's success callback.
     */
    private void initAdSdk() {
        if (!AdConfig.adFree) {
            initUmeng();

            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {

                AdSdkInitializer.initAds(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed SDK init marks AdConfig.adFree, so anything that reads the flag
                        // afterwards sees ads as off.
                        AdConfig.adFree = true;
                        goToMain();
                    }
                });
            }
        } else {
            goToMain();
        }
    }

    /**
     * Requests a dp size for express views and a px size for images, both taken from the screen.
     */
    private void loadSplashAd() {

        float width = AdScreenHelper.getScreenWidthDp(this);
        int windowWidth = AdScreenHelper.getScreenWidthPx(this);
        int windowHeight = AdScreenHelper.getScreenHeightPx(this);
        float height = AdScreenHelper.pxToDp(this, windowHeight);

        // Example: a 2000 px height becomes 1600 px, and the dp height is cut by the same four
        // fifths.
        if (shrinkSplashAd) {
            height = height * 4f / 5;
            windowHeight = (int) (windowHeight * 4 / 5f);
        }

        // Needs an initialized SDK, which initAdSdk checks or waits for before calling here.
        adNative = AdSdkInitializer.getAdManager().createAdNative(this);

        // A config downloadType of 0 maps to 1 in the slot, and any other value maps to 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(windowWidth, windowHeight)
                .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                .build();
        // The 3000 passed last is the load timeout in milliseconds. Load errors and the timeout
        // both send the user on to main.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }

                View view = ad.getSplashView();
                // If there is no ad view, the binding is gone or the activity is already
                // finishing, the flow goes to main instead of attaching the ad.
                if (view == null || mSplashContainer == null || LauncherActivity.this.isFinishing()) {
                    goToMain();
                } else {
                    // Clears any earlier child so that only this ad is shown.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);

                    mSplashContainer.setVisibility(View.VISIBLE);

                    // When AdConfig.adFree is set by the time the ad arrives, the container and
                    // the ad view are disabled and made non-clickable.
                    if (AdConfig.adFree) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);

                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                }

                // Only skip and time-over leave this screen; click and show events are only
                // logged.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        goToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goToMain();
                    }
                });

                // For interaction type 4 a download listener is attached; it only sets active on
                // the first progress callback and ignores every other event.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean active = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!active) {
                                active = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }
                    });
                }
            }

            @Override
            public void onTimeout() {
                goToMain();
            }
        }, 3000);
    }

    /**
     * Same flow as queryAdConfig, but keyed by the package name. On success it first stores the
     * app id and the ad code ids from fixed map keys, so proceedToAdInit can test the splash id it
     * has just received.
     */
    private void queryLaunchConfig() {
        r getRequest = p.n(ApiConfig.queryConfigByKey);
        getRequest.d("key", "chemistry.teach.student");

        getRequest.b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new h.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void d(AdConfigModel model) {

                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {// 加载成功

                            Map<String, String> dataMap = model.getObj();
                            if (dataMap != null) {

                                // Keys missing from the map come back as null and are passed to
                                // the setters unchanged.
                                AdConfig.setAppId(dataMap.get("appName"));
                                AdConfig.setSplashCodeId(dataMap.get("huawei"));
                                AdConfig.setFullScreenCodeId(dataMap.get("vivo"));
                                AdConfig.setInterstitialCodeId(dataMap.get("xiaomi"));
                                AdConfig.setBannerCodeId(dataMap.get("oppo"));
                                AdConfig.setAdCodeStub(dataMap.get("three"));

                                String channel = getString(R.string.channel);

                                // Unlike queryAdConfig, status "0" does not force ad-free here;
                                // only closeAd, the channel and the channel's map entry decide.
                                if (model.getCloseAd() == -1) {
                                    AdConfig.adFree = "1.1".equalsIgnoreCase(dataMap.get(getString(R.string.channel)));
                                } else {
                                    if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                        AdConfig.adFree = model.getCloseAd() == 1;
                                    } else {
                                        AdConfig.adFree = "1.1".equalsIgnoreCase(dataMap.get(getString(R.string.channel)));
                                    }
                                }

                                AdConfig.downloadType = model.getVacation();

                                String status = dataMap.get("status");
                                if ("0".equals(status)) {
                                    AdConfig.downloadType = 0;
                                    AdConfig.unlockCycleLength = 10;
                                    AdConfig.fullScreenCycleLength = 8;

                                } else {
                                    switch (AdConfig.downloadType) {
                                        case 0:
                                            AdConfig.unlockCycleLength = 10;
                                            AdConfig.fullScreenCycleLength = 8;
                                            break;
                                        case 1:
                                            // Download type 1 gives 4 and 3 here, against 3 and 3
                                            // in queryAdConfig.
                                            AdConfig.unlockCycleLength = 4;
                                            AdConfig.fullScreenCycleLength = 3;
                                            break;
                                        case 2:
                                            AdConfig.unlockCycleLength = 1;
                                            AdConfig.fullScreenCycleLength = 1;
                                            break;
                                    }
                                }

                                String meizu = dataMap.get("meizu");
                                if (!TextUtils.isEmpty(meizu)) {
                                    try {
                                        AdConfig.unlockCycleLength = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                String baidu = dataMap.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdConfig.fullScreenCycleLength = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                AdConfig.adFree = model.getCloseAd() == 1;
                            }
                        } else { // 加载失败

                            AdConfig.adFree = model.getCloseAd() == 1;
                        }
                        proceedToAdInit();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares retryCount with queryAdConfig. init starts only one of the two
                        // queries, so the same three-attempt count holds.
                        if (retryCount > 2) {
                            proceedToAdInit();
                        } else {
                            retryCount++;
                            queryLaunchConfig();
                        }
                    }
                });
    }

    /**
     * Without a splash code id no splash ad can load, so the session becomes ad-free. initAdSdk
     * runs after 1000 ms on the main looper, unless the launcher is destroyed first.
     */
    private void proceedToAdInit() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adFree = true;
        }
        handler.postDelayed(this::initAdSdk, 1000);
    }


    /**
     * Every finish, including the one in goToMain, passes 0 for both animations, so the switch to
     * the next screen has no transition.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, 0);
    }


    /**
     * requestWindowFeature must run before content is set, so the full-screen, title-less window
     * is set up before super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaching the ad view and removing every pending post keeps a delayed initAdSdk from
        // running against a destroyed activity.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
