/*
 * Wraps the ad SDK in a singleton that loads and shows banner, interstitial and full-screen video
 * ads for whichever activity was last passed to setActivity. Full-screen requests are gated by
 * AdConfig switches and counters, and their outcome goes out on the default EventBus: AdCloseEvent
 * when the waiting screen may continue, AdDialogCloseEvent when the interstitial step is skipped.
 * AdFragment and AdBaseActivity subscribe to both. After a full-screen video closes, the next one
 * is preloaded so a later request can play it without waiting.
 */
package chemistry.teach.student.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import chemistry.teach.student.App;
import chemistry.teach.student.R;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AdManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AdManager instance;
    /**
     * Used to show ads and to build dialogs; callers set it through setActivity right before each
     * request.
     */
    private Activity activity;
    private TTAdNative adNative;
    /**
     * Preloaded video for the next showFullScreenVideo call; null when none is ready, and cleared
     * once it is closed.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }

        // The loader is created again here if it is still null, so each call tries to return an
        // instance with a loader.
        if (instance.adNative == null) {
            instance.adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
        }
        return instance;
    }

    /**
     * AdSdkInitializer.initAds must have run first; otherwise getAdManager throws a
     * RuntimeException and getInstance fails.
     */
    private AdManager() {
        this.adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
    }

    /**
     * Plays the preloaded video if there is one; otherwise loads one with isTriggeredAuto true,
     * which shows it as soon as it arrives.
     */
    private void showFullScreenVideo() {
        if (this.fullScreenAd == null) {
            loadFullScreenAd(true);
        } else {
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                // The cache is cleared before preloading so this ad is not played twice;
                // AdCloseEvent lets the waiting screen continue.
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    AdManager.this.fullScreenAd = null;
                    AdManager.this.postAdCloseEvent();
                    AdManager.this.loadFullScreenAd(false);
                }

                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            this.fullScreenAd.showFullScreenVideoAd(this.activity);
        }
    }

    public void showFullScreenAdCycle() {
        // With no loader or with ads off, the interstitial step ends at once with
        // AdDialogCloseEvent, which clears AdBaseActivity.adPending.
        if (this.adNative == null || !AdConfig.adsEnabled || AdConfig.adFree) {
            this.postAdDialogCloseEvent();
            return;
        }
        // Counter 0 means this request shows an ad; incrementing first sends the following calls
        // into the skip branch.
        if (AdConfig.fullScreenCounter == 0) {
            AdConfig.fullScreenCounter++;
            // The SDK download type is the inverse of AdConfig.downloadType: 0 maps to 1, any
            // other value to 0.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getInterstitialCodeId())
                    .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                    .setExpressViewAcceptedSize(500.0F, 500.0F)
                    .setSupportDeepLink(true)
                    .setOrientation(1).build();
            this.adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                public void onError(int code, String message) {
                    Log.i("广告TAG", "插屏广告，" + code + " : " + message);
                }

                // The interstitial is shown as soon as it loads and is not cached.
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    ad.showFullScreenVideoAd(AdManager.this.activity);
                }

                public void onFullScreenVideoCached() {
                }

                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                }
            });
        } else {
            AdConfig.fullScreenCounter++;
            // With a cycle length of 6, skipped calls raise the counter 2 through 7 and it resets
            // at 7, so the eighth call shows again.
            if (AdConfig.fullScreenCounter == AdConfig.fullScreenCycleLength + 1) {
                AdConfig.fullScreenCounter = 0;
            }
            this.postAdDialogCloseEvent();
        }
    }

    /**
     * With isTriggeredAuto true the video plays as soon as it loads and an error still posts
     * AdCloseEvent so the waiting screen continues; with false it is only stored in fullScreenAd.
     */
    public void loadFullScreenAd(boolean isTriggeredAuto) {
        AdSlot adSlot = (new AdSlot.Builder()).setCodeId(AdConfig.getFullScreenCodeId())
                .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0).build();
        this.adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                if (isTriggeredAuto) {
                    AdManager.this.postAdCloseEvent();
                }
            }

            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!isTriggeredAuto) {
                    AdManager.this.fullScreenAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        // This ad was never cached, so fullScreenAd is left alone; the next video
                        // is still preloaded.
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            AdManager.this.postAdCloseEvent();
                            AdManager.this.loadFullScreenAd(false);
                        }

                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ad.showFullScreenVideoAd(AdManager.this.activity);
                }

            }

            public void onFullScreenVideoCached() {
            }

            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Returns this for chaining; the activity is kept until the next call replaces it.
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Asks for up to three 600 by 90 express banners and uses only the first; banners post no
     * EventBus events.
     */
    public void showBannerAd(ViewGroup adContainer) {
        if (!AdConfig.adsEnabled || AdConfig.adFree) return;
        AdSlot adSlot = (new AdSlot.Builder()).setCodeId(AdConfig.getBannerCodeId())
                .setSupportDeepLink(true)
                .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                .setAdCount(3).setExpressViewAcceptedSize(600.0F, 90.0F).build();
        this.adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && !ads.isEmpty() && ads.get(0) != null) {
                    TTNativeExpressAd ad = ads.get(0);
                    ad.setSlideIntervalTime(15000);
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        public void onAdClicked(View view, int type) {
                        }

                        public void onAdShow(View view, int type) {
                        }

                        public void onRenderFail(View view, String msg, int code) {
                        }

                        // The banner enters the container only after it renders, and earlier
                        // content is removed so repeated calls replace rather than stack banners.
                        public void onRenderSuccess(View view, float width, float height) {
                            if (adContainer != null) {
                                adContainer.removeAllViews();
                                adContainer.addView(view);
                            }
                        }
                    });
                    DislikeInfo info = ad.getDislikeInfo();
                    // A dislike dialog is attached only when the ad offers filter words; picking
                    // one empties the container, hiding the banner.
                    if (info != null && info.getFilterWords() != null && !info.getFilterWords().isEmpty()) {
                        DislikeDialog dislikeDialog = new DislikeDialog(AdManager.this.activity, info);
                        dislikeDialog.setFilterListener(new DislikeDialog.OnFilterSelectedListener() {
                            public void onFilterWordSelected(FilterWord filterWord) {
                                adContainer.removeAllViews();
                            }
                        });
                        dislikeDialog.setDismissListener(new DislikeDialog.DislikeDismissListener() {
                        });
                        ad.setDislikeDialog(dislikeDialog);
                    }

                    ad.render();
                }
            }
        });
    }

    /**
     * Unlock flow without a prompt: shows a video on counter 0, otherwise skips, and posts
     * AdCloseEvent on every skip so AdFragment.onAdFinished still runs.
     */
    public void requestFullScreenAd() {
        if (this.adNative == null || !AdConfig.adsEnabled || AdConfig.adFree) {
            this.postAdCloseEvent();
            return;
        }
        if (AdConfig.unlockCounter == 0) {
            AdConfig.unlockCounter++;
            this.showFullScreenVideo();
        } else {
            AdConfig.unlockCounter++;
            // With a cycle length of 8, skipped calls raise the counter 2 through 9 and it resets
            // at 9, so the tenth call shows again.
            if (AdConfig.unlockCounter == AdConfig.unlockCycleLength + 1) {
                AdConfig.unlockCounter = 0;
            }
            this.postAdCloseEvent();
        }
    }

    /**
     * Same counter rules as requestFullScreenAd, but on counter 0 it first asks in a dialog that
     * cannot be dismissed by tapping outside.
     */
    public void requestFullScreenAdWithDialog() {
        if (this.adNative == null || !AdConfig.adsEnabled || AdConfig.adFree) {
            this.postAdCloseEvent();
            return;
        }
        if (AdConfig.unlockCounter == 0) {
            (new AlertDialog.Builder(this.activity))
                    .setTitle("提示")
                    .setMessage("观看广告可以解锁所有功能哦！")
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The counter advances only when the user agrees, so after the
                            // negative button it stays 0 and the next request asks again.
                            AdConfig.unlockCounter++;
                            AdManager.this.showFullScreenVideo();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Only closes the dialog; no event is posted, so
                            // AdFragment.onAdFinished is not called for this request.
                            dialog.cancel();
                        }
                    })
                    .create()
                    .show();
        } else {
            AdConfig.unlockCounter++;
            if (AdConfig.unlockCounter == AdConfig.unlockCycleLength + 1) {
                AdConfig.unlockCounter = 0;
            }
            this.postAdCloseEvent();
        }
    }

    /**
     * AdFragment and AdBaseActivity act on it only when their class name equals
     * AdBaseActivity.pendingFragment, which they then clear.
     */
    private void postAdCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    /** Posted when the interstitial step ends without showing an ad. */
    private void postAdDialogCloseEvent() {
        // AdBaseActivity clears adPending on it and AdFragment clears its adDialogShowing flag.
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }
}
