package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad SDK: a blank splash. Once its view is attached it reports onAdShow and,
 * 3000 ms later, onAdTimeOver; a tap reports onAdSkip instead. Only one of the two is reported.
 */
public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;
    private boolean shown;
    private boolean ended;

    TTSplashAd(Context context) {
        view = new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (shown) return;
                shown = true;
                // Posted, so a listener set right after the view is added still hears it.
                TTAdSdk.post(() -> {
                    if (listener != null) listener.onAdShow(this, getInteractionType());
                });
                new Handler(Looper.getMainLooper()).postDelayed(() -> end(false), 3000);
            }
        };
        view.setBackgroundColor(0xFFDDDDDD);
        view.setOnClickListener(v -> TTAdSdk.post(() -> end(true)));
    }

    private void end(boolean skipped) {
        if (ended) return;
        ended = true;
        if (listener == null) return;
        if (skipped) listener.onAdSkip();
        else listener.onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Always 2: a blank ad never downloads an app. */
    public int getInteractionType() {
        return 2;
    }

    /** Ignored: a blank ad never downloads anything. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
