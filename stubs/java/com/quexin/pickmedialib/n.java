package com.quexin.pickmedialib;

import android.app.Activity;

import java.util.List;

/** Stand-in for pickmedialib's result: the request code and the picked items. */
public class n {
    private final int resultCode;
    private final int code;
    private final List<i_2> items;

    n(int resultCode, int code, List<i_2> items) {
        this.resultCode = resultCode;
        this.code = code;
        this.items = items;
    }

    /** Whether something was picked. */
    public boolean d() {
        return resultCode == Activity.RESULT_OK && !items.isEmpty();
    }

    /** The request code. */
    public int b() {
        return code;
    }

    /** The picked items. */
    public List<i_2> c() {
        return items;
    }
}
