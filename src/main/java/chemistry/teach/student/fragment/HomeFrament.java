/*
 * Shows the home screen: two two-column grids of DataModel items, four tab views and two "more"
 * links. Every tap records what was tapped and then calls showAd. A tapped view goes into
 * lastClickedView and a grid item goes into pendingModel. When the AdFragment hook onAdFinished
 * runs, it reads that state and opens ArticleDetailActivity or MoreActivity. It then clears both
 * fields, so a later ad finish does not repeat the navigation.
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
import chemistry.teach.student.adapter.HomeAdapter;
import chemistry.teach.student.decoration.GridSpacingItemDecoration;
import chemistry.teach.student.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class HomeFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    /**
     * Set by onClick for the tab and more views. In onAdFinished it takes priority over
     * pendingModel.
     */
    private View lastClickedView;
    /**
     * Grid item waiting to be opened once the ad finishes; set by onItemClick.
     */
    private DataModel pendingModel;

    /**
     * Applies the same setup to list1 and list2, with 12 dp spacing converted to pixels for the
     * current screen. The listener captures this grid's own adapter, so a position maps into the
     * sublist of the grid that was tapped.
     */
    private void setupGrid(RecyclerView rv, List<DataModel> models) {
        HomeAdapter adapter = new HomeAdapter(models);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.addItemDecoration(
                new GridSpacingItemDecoration(
                        2, QMUIDisplayHelper.dp2px(getContext(), 12), QMUIDisplayHelper.dp2px(getContext(), 12)));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(
                (baseQuickAdapter, view, position) ->
                        onItemClick(adapter, baseQuickAdapter, view, position));
    }

    private void onItemClick(
            HomeAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes this grid's own sublist, so position 0 in list2 is element 8 of
        // getHome, the ninth home item.
        pendingModel = adapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        // getHome must return at least 12 entries, or subList(8, 12) throws
        // IndexOutOfBoundsException. Each sublist is a view backed by the returned list.
        List<DataModel> data = DataModel.getHome();
        setupGrid(list1, data.subList(0, 4));
        setupGrid(list2, data.subList(8, 12));
    }

    @OnClick
    public void onClick(View view) {
        lastClickedView = view;
        showAd();
    }

    @Override
    protected void onAdFinished() {
        // Navigation is posted to list1's message queue, so it runs on the main thread after the
        // caller of onAdFinished returns.
        list1.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // A stored view wins: if both a view and a model were recorded, only the
                        // view's target opens, and both are cleared below.
                        if (lastClickedView != null) {
                            switch (lastClickedView.getId()) {
                                case R.id.tab1:
                                    // The four tabs map in order to entries 0 to 3 of getHomeTab,
                                    // so that list needs at least four entries.
                                    ArticleDetailActivity.start(
                                            getContext(), DataModel.getHomeTab().get(0));
                                    break;
                                case R.id.tab2:
                                    ArticleDetailActivity.start(
                                            getContext(), DataModel.getHomeTab().get(1));
                                    break;
                                case R.id.tab3:
                                    ArticleDetailActivity.start(
                                            getContext(), DataModel.getHomeTab().get(2));
                                    break;
                                case R.id.tab4:
                                    ArticleDetailActivity.start(
                                            getContext(), DataModel.getHomeTab().get(3));
                                    break;
                                case R.id.tv_more1:
                                    // MoreActivity receives 1 or 2 depending on which more link
                                    // was tapped. Tab2Frament passes 3, and Tab4Fragment passes 4
                                    // and 5.
                                    MoreActivity.start(getContext(), 1);
                                    break;
                                case R.id.tv_more2:
                                    MoreActivity.start(getContext(), 2);
                                    break;
                            }
                        } else if (pendingModel != null) {
                            ArticleDetailActivity.start(getContext(), pendingModel);
                        }
                        // Cleared after every run, including when the id matched no case, so a
                        // stale selection never carries into the next ad.
                        lastClickedView = null;
                        pendingModel = null;
                    }
                });
    }
}
