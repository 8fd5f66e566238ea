package org.litepal;

import android.content.Context;

/** Stand-in for LitePal's entry point: initialize() only keeps the application context. */
public class LitePal {
    static Context context;

    public static void initialize(Context c) {
        Context app = c.getApplicationContext();
        context = app != null ? app : c;
    }
}
