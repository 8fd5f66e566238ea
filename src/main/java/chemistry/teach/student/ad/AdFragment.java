package chemistry.teach.student.ad;

import android.os.Bundle;

import chemistry.teach.student.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base class for fragments that show a full-screen ad and then continue
 * through {@link #onAdFinished()}.
 */
public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShowing = false;

    // ==================== Ad dialog events ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) adDialogShowing = false;
    }

    /**
     * Only the screen whose class name matches pendingFragment continues. Clearing the name first
     * makes a second close event for the same request do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(AdBaseActivity.pendingFragment)) {
            AdBaseActivity.pendingFragment = null;
            onAdFinished();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime. Unregistering in onDestroy stops the bus
        // from keeping this fragment after it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called after the ad flow ends, or at once when ads are turned off.
     * Subclasses override this to continue their own work.
     */
    protected void onAdFinished() {}

    protected void showAd() {
        loadAndShowAd();
    }

    protected void loadAndShowAd() {
        if (AdConfig.adFree) {
            onAdFinished();
            return;
        }
        // Set before the request because the close event can be posted at once, while this call is
        // still running, when the cycle skips the ad.
        AdBaseActivity.pendingFragment = this.getClass().getName();
        if (AdConfig.downloadType != 0) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(getActivity());
            adManager.requestFullScreenAd();
        } else {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(getActivity());
            adManager.requestFullScreenAdWithDialog();
        }
    }
}
