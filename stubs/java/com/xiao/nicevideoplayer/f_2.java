package com.xiao.nicevideoplayer;

/** Stand-in for NiceVideoPlayer's manager: remembers the player started last. */
public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    void setCurrent(NiceVideoPlayer player) {
        current = player;
    }

    /** Releases the player started last and forgets it. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
