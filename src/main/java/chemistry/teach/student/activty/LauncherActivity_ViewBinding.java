/*
 * Assigns LauncherActivity's splash container by id from the inflated layout;
 * findRequiredViewAsType throws if the view is missing or not a FrameLayout. unbind does nothing.
 */
package chemistry.teach.student.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chemistry.teach.student.R;

public class LauncherActivity_ViewBinding implements Unbinder {

    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
