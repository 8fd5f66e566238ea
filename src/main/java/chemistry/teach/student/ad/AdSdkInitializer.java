package chemistry.teach.student.ad;

import chemistry.teach.student.App;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Centralized Pangle (穿山甲) SDK initialization and TTAdManager provider.
 * Ensures the SDK is initialized exactly once and accessible from anywhere.
 */
public class AdSdkInitializer {

    /**
     * Set as soon as init is called, not when the callback reports success, so a failed init still
     * counts as done.
     */
    private static boolean initialized = false;

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType(4, 1)
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }

    private static void initSdk(TTAdSdk.InitCallback callback) {
        if (!initialized) {
            TTAdConfig config = buildConfig();
            TTAdSdk.init(App.getContext(), config, callback);
            initialized = true;
        }
    }

    /**
     * Throws until initAds has run. AdManager.getInstance calls this.
     */
    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Initialize the SDK if not already done. Safe to call multiple times.
     */
    public static void initAds(TTAdSdk.InitCallback callback) {
        initSdk(callback);
    }
}
