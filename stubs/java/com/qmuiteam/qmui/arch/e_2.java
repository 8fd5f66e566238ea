package com.qmuiteam.qmui.arch;

import android.app.Application;

/** Stand-in for QMUI's swipe-back manager set-up: keeps the application it is given. */
public class e_2 {
    static Application application;

    public static void d(Application app) {
        application = app;
    }
}
