/*
 * Here init does no network set-up, and the fail code and message are fixed, unlike the real SDK.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Stand-in for the ad SDK: init succeeds when the config has an app id. */
public class TTAdSdk {
    private static boolean initSuccess;
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        initSuccess = config != null && !TextUtils.isEmpty(config.appId);
        if (callback == null) return;
        boolean ok = initSuccess;
        post(() -> {
            if (ok) callback.success();
            else callback.fail(4000, "app id is empty");
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        if (!initSuccess) throw new IllegalStateException("TTAdSdk is not initialised");
        return MANAGER;
    }

    /** Runs a listener callback on the main thread. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
