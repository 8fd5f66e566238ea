package com.qmuiteam.qmui.arch;

import android.app.Application;

/** Stand-in for QMUI's arch set-up entry: keeps the application it is given. */
public class e_2 {
    static Application application;

    public static void d(Application app) {
        application = app;
    }
}
