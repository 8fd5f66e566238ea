/*
 * Assigns Tab3Frament's web view and top bar from the inflated layout. There are no click
 * bindings, and unbind does nothing. Each lookup throws if its id is missing or holds a view of
 * another type.
 */
package chemistry.teach.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chemistry.teach.student.R;
import chemistry.teach.student.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(
            Tab3Frament target,
            View source) {
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    public void unbind() {
    }
}
