/*
 * Attaches click listeners for the settings layout. The feedback, privacy and userrule views each
 * forward the tapped view to SettingFragment.viewClick, which switches on its id. No fields are
 * bound, and unbind leaves the listeners attached.
 */
package chemistry.teach.student.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chemistry.teach.student.R;

public class SettingFragment_ViewBinding implements Unbinder {

    public SettingFragment_ViewBinding(
            final SettingFragment target,
            View source) {
        // Each lookup throws if the layout lacks the id, so all three views must exist in
        // fragment_setting.
        View view =
                Utils.findRequiredView(source,
                        R.id.feedback, "method 'viewClick'");


        // The debouncing listener drops a second click delivered before the first one finishes its
        // frame, so a double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view =
                Utils.findRequiredView(source,
                        R.id.privacy, "method 'viewClick'");


        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view =
                Utils.findRequiredView(source,
                        R.id.userrule, "method 'viewClick'");


        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    public void unbind() {
    }
}
