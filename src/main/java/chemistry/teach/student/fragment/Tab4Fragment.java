/*
 * Apparatus tab with two three-column grids, each showing the first six items of its list, and two
 * more links. Grid taps store the item in pendingModel, more-link taps store the view in
 * pendingView, and both then call showAd. onAdFinished opens ArticleDetailActivity for an item, or
 * MoreActivity with 4 or 5 for tv_more or tv_more2, then clears both fields.
 */
package chemistry.teach.student.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chemistry.teach.student.R;
import chemistry.teach.student.activty.ArticleDetailActivity;
import chemistry.teach.student.activty.MoreActivity;
import chemistry.teach.student.ad.AdFragment;
import chemistry.teach.student.adapter.TabAdapter;
import chemistry.teach.student.decoration.GridSpacingItemDecoration;
import chemistry.teach.student.entity.DataModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * The clicked more link, kept until onAdFinished reads its id.
     */
    private View pendingView;
    private DataModel pendingModel;

    /**
     * Applies the same setup to both lists: three columns, with spacing arguments of 7 dp and 3 dp
     * converted to pixels. The listener captures this grid's adapter, so position indexes that
     * list's six-item sublist.
     */
    private void setupGrid(RecyclerView rv, List<DataModel> models) {
        TabAdapter adapter = new TabAdapter(models);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.addItemDecoration(
                new GridSpacingItemDecoration(
                        3, QMUIDisplayHelper.dp2px(getContext(), 7), QMUIDisplayHelper.dp2px(getContext(), 3)));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(
                (baseQuickAdapter, view, position) ->
                        onItemClick(adapter, baseQuickAdapter, view, position));
    }

    private void onItemClick(
            TabAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        pendingModel = adapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("化学器具");

        // getTab4Top and getTab4Down must each return at least six entries, or subList throws
        // IndexOutOfBoundsException.
        setupGrid(list1, DataModel.getTab4Top().subList(0, 6));
        setupGrid(list2, DataModel.getTab4Down().subList(0, 6));
    }

    @OnClick
    public void onClick(View view) {
        pendingView = view;
        showAd();
    }

    @Override
    protected void onAdFinished() {
        // Posting to topbar runs the navigation on the main thread's queue after the caller of
        // onAdFinished returns.
        topbar.post(
                new Runnable() {
                    @Override
                    public void run() {

                        // Here an item wins over a view, the reverse of HomeFrament's order; with
                        // both set, only the article opens.
                        if (pendingModel != null) {
                            ArticleDetailActivity.start(getContext(), pendingModel);
                        } else if (pendingView != null) {
                            // An id that matches neither case opens nothing, but the fields are
                            // still cleared below.
                            switch (pendingView.getId()) {
                                case R.id.tv_more:
                                    MoreActivity.start(getContext(), 4);
                                    break;
                                case R.id.tv_more2:
                                    MoreActivity.start(getContext(), 5);
                                    break;
                            }
                        }

                        pendingModel = null;
                        pendingView = null;
                    }
                });
    }
}
