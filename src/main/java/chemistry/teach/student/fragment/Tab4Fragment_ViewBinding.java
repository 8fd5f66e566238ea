/*
 * Binds Tab4Fragment's two grids and top bar from the inflated layout. It forwards taps on tv_more
 * and tv_more2 to the fragment's onClick with the clicked view, so onAdFinished can later tell
 * them apart by id. unbind is empty, so bindings stay after it is called.
 */
package chemistry.teach.student.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chemistry.teach.student.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements Unbinder {
    public Tab4Fragment_ViewBinding(
            final Tab4Fragment target,
            View source) {
        // Throws if the layout lacks the id or holds a different view type there.
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        View view =
                Utils.findRequiredView(source,
                        R.id.tv_more, "method 'onClick'");


        // Debouncing keeps a quick double tap from reaching onClick twice in one frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view =
                Utils.findRequiredView(source,
                        R.id.tv_more2, "method 'onClick'");


        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind() {
    }
}
