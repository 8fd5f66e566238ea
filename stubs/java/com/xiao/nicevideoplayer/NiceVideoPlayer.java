package com.xiao.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for NiceVideoPlayer's player view: plays one source through MediaPlayer (sound only,
 * no picture surface) and can take itself "full screen" by filling its parent and hiding the
 * other views up to the activity's content.
 */
public class NiceVideoPlayer extends FrameLayout {
    private static final String TAG = "NiceVideoPlayer";

    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private boolean fullScreen;
    private final List<View> hidden = new ArrayList<>();
    private int savedWidth;
    private int savedHeight;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ignored: this stand-in has one kind of player. */
    public void setPlayerType(int type) {
    }

    /** Sets the source to play. */
    public void l(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /** Puts the controller's view on top of the player. */
    public void setController(TxVideoPlayerController c) {
        if (controller != null) {
            removeView(controller);
        }
        controller = c;
        c.setPlayer(this);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the source; errors are logged, not thrown. */
    public void start() {
        f_2.a().setCurrent(this);
        release();
        if (url == null) {
            Log.w(TAG, "no source to play");
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + url, e);
        }
    }

    /** Whether the player is full screen. */
    public boolean b() {
        return fullScreen;
    }

    /** Fills the parent and hides the other visible views up to the activity's content. */
    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        fullScreen = true;
        View child = this;
        for (ViewParent p = getParent(); p instanceof ViewGroup; p = p.getParent()) {
            ViewGroup group = (ViewGroup) p;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = group.getChildAt(i);
                if (v != child && v.getVisibility() == VISIBLE) {
                    v.setVisibility(GONE);
                    hidden.add(v);
                }
            }
            if (group.getId() == android.R.id.content) {
                break;
            }
            child = group;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            savedWidth = lp.width;
            savedHeight = lp.height;
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
            setLayoutParams(lp);
        }
    }

    /** Leaves full screen; returns whether it was full screen. */
    public boolean c() {
        if (!fullScreen) {
            return false;
        }
        fullScreen = false;
        for (View v : hidden) {
            v.setVisibility(VISIBLE);
        }
        hidden.clear();
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = savedWidth;
            lp.height = savedHeight;
            setLayoutParams(lp);
        }
        return true;
    }

    /** Releases the MediaPlayer, if any. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
