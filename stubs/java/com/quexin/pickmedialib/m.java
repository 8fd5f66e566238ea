package com.quexin.pickmedialib;

/** Stand-in for pickmedialib's request: media type, how many items at most, and a request code. */
public class m {
    String mimeType = "image/*";
    int max = 1;
    int code;

    /** Images. */
    public void j() {
        mimeType = "image/*";
    }

    /** Videos. */
    public void l() {
        mimeType = "video/*";
    }

    /** Audio. */
    public void d() {
        mimeType = "audio/*";
    }

    /** Up to n items. */
    public void i(int n) {
        max = n;
    }

    /** The request code reported back in the result. */
    public void k(int code) {
        this.code = code;
    }
}
