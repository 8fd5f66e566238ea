/*
 * Holds ad settings as static fields shared by AdManager, AdSdkInitializer, AdBaseActivity and
 * AdFragment: ad unit ids, switches that turn ads off, and counters that space out full-screen
 * ads.
 */
package chemistry.teach.student.ad;

public class AdConfig {
    /**
     * AdSdkInitializer reads this when it builds the SDK config, so it must be set before initAds
     * runs.
     */
    private static String appId = "1";
    private static String splashCodeId = "";
    private static String fullScreenCodeId = "";
    private static String interstitialCodeId = "";
    private static String bannerCodeId = "";
    public static String defaultAppId = "YOUR_APP_ID";

    public static void setAdCodeStub(String stub) {
    }

    public static boolean adsEnabled = true;
    public static boolean adFree = false;

    /**
     * An unlock ad plays when unlockCounter is 0; each later request adds one until it reaches
     * unlockCycleLength + 1 and resets, so with 8, requests 1 and 10 play and 2 to 9 skip.
     */
    public static int unlockCycleLength = 8;
    public static int unlockCounter = 0;
    /**
     * Same scheme for interstitials: with 6, requests 1 and 8 show an ad.
     */
    public static int fullScreenCycleLength = 6;
    public static int fullScreenCounter = 0;
    public static int downloadType = 0;

    public static String getAppId() {
        return appId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static String getInterstitialCodeId() {
        return interstitialCodeId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setInterstitialCodeId(String interstitialCodeId) {
        AdConfig.interstitialCodeId = interstitialCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }
    public static void setFullScreenCodeId(String fullScreenCodeId) {
        AdConfig.fullScreenCodeId = fullScreenCodeId;
    }
}
