/*
 * Binds Tab2Frament's two lists and top bar from the inflated layout, and sends taps on tv_more to
 * the fragment's onClick. That onClick takes no arguments, so the clicked view is not passed on.
 * The binding must run before initViews touches the fields. unbind leaves everything bound.
 */
package chemistry.teach.student.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chemistry.teach.student.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(
            final Tab2Frament target,
            View source) {
        // Each lookup throws if the id is absent or the view there has a different type.
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        View view =
                Utils.findRequiredView(source,
                        R.id.tv_more, "method 'onClick'");


        // Debouncing keeps a quick double tap from setting the action and calling showAd twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    public void unbind() {
    }
}
