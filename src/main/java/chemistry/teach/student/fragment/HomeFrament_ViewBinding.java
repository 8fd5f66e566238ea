/*
 * Wires HomeFrament to its inflated layout. It finds list1 and list2 by id and assigns them to the
 * fragment's fields. It then attaches a listener to each of the six tab and more views that
 * forwards the clicked view to target.onClick. The constructor must run after inflation and before
 * initViews touches list1 or list2. unbind does nothing, so fields and listeners stay in place
 * after it is called.
 */
package chemistry.teach.student.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chemistry.teach.student.R;

public class HomeFrament_ViewBinding implements Unbinder {

    public HomeFrament_ViewBinding(
            final HomeFrament target,
            View source) {
        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view there is not a RecyclerView.
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        // One local is reused for all six views; each listener is attached before the variable is
        // reassigned.
        View view =
                Utils.findRequiredView(source,
                        R.id.tab1, "method 'onClick'");


        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled in the same frame, so a double tap does not call showAd twice. The clicked view
        // is passed on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view =
                Utils.findRequiredView(source,
                        R.id.tab2, "method 'onClick'");


        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view =
                Utils.findRequiredView(source,
                        R.id.tab3, "method 'onClick'");


        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view =
                Utils.findRequiredView(source,
                        R.id.tab4, "method 'onClick'");


        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view =
                Utils.findRequiredView(source,
                        R.id.tv_more1, "method 'onClick'");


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
