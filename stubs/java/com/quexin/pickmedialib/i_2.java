package com.quexin.pickmedialib;

import android.net.Uri;

/** Stand-in for pickmedialib's picked item. */
public class i_2 {
    private final Uri uri;

    i_2(Uri uri) {
        this.uri = uri;
    }

    /** Its path: the uri's path for file: uris, else the uri string. */
    public String f() {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
