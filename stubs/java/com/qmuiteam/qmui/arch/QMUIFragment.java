package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Stand-in for QMUI's arch fragment base: the view comes from N(), and Y() runs once it exists. */
public abstract class QMUIFragment extends Fragment {
    /** Builds the fragment's view. */
    protected abstract View N();

    /** Called once the view from N() is created; does nothing by default. */
    protected void Y(View rootView) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view);
    }
}
