package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for QMUI's arch activity base: an AppCompatActivity whose back press goes through q(). */
public class b extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        q();
    }

    /** Handles a back press; the default is the normal back. */
    protected void q() {
        super.onBackPressed();
    }
}
