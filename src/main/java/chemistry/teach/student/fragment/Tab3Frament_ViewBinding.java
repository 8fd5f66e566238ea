package chemistry.teach.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c;

import chemistry.teach.student.R;
import chemistry.teach.student.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Assigns webView and topbar from the inflated view; this fragment has no click bindings.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(
            Tab3Frament target,
            View source) {
        target.webView = c.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    public void unbind() {
    }
}
