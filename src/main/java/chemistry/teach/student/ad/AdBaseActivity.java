package chemistry.teach.student.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import chemistry.teach.student.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdBaseActivity extends BaseActivity {

    /** Class name of the screen waiting for the ad close event. */
    public static String pendingFragment;

    protected boolean adPending = false;

    private void loadBannerAd(ViewGroup viewGroup) {
        if (AdConfig.adFree) return;
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.showBannerAd(viewGroup);
    }

    protected void onAdClosed() {}

    /**
     * Show an interstitial (full-screen) ad when ads are on and the
     * download type is not 0.
     */
    protected void showInterstitialAd() {
        // downloadType 0 gives no interstitial here, while AdFragment takes the dialog path for 0.
        if (!AdConfig.adFree && AdConfig.downloadType != 0) {
            adPending = true;
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.showFullScreenAdCycle();
        }
    }

    /**
     * Convenience method that loads both a bottom bar ad and a full-screen ad.
     */
    protected void showAds(ViewGroup viewGroup) {
        showInterstitialAd();
        loadBannerAd(viewGroup);
    }

    /**
     * showInterstitialAd never sets pendingFragment, so onAdClosed runs only when this class name
     * was stored elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(pendingFragment)) {
            pendingFragment = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        // Only the dialog-close event clears adPending; AdCloseEvent leaves it as it is.
        if (adPending) adPending = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
