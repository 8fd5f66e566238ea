/*
 * Video tab with a horizontal strip of the first three top videos, a one-column list of all down
 * videos, and a more link. A tap on either list stores the chosen item in pendingModel and calls
 * showAd. A tap on the more link sets pendingAction to 1 and calls showAd. onAdFinished then opens
 * SimplePlayer for the item or MoreActivity with 3, and resets both fields.
 */
package chemistry.teach.student.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chemistry.teach.student.R;
import chemistry.teach.student.activty.MoreActivity;
import chemistry.teach.student.activty.SimplePlayer;
import chemistry.teach.student.ad.AdFragment;
import chemistry.teach.student.adapter.VideoAdapter;
import chemistry.teach.student.decoration.GridSpacingItemDecoration;
import chemistry.teach.student.entity.DataModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * The adapters are kept as fields because the click handlers look items up through them by
     * position.
     */
    private VideoAdapter topVideoAdapter;
    private VideoAdapter downVideoAdapter;
    /**
     * -1 means no pending action; 1 means the more link was tapped.
     */
    private int pendingAction = -1;
    private DataModel pendingModel;

    private void onDownItemClick(
            BaseQuickAdapter baseQuickAdapter, View view, int position) {
        pendingModel = downVideoAdapter.getItem(position);
        showAd();
    }

    private void setupTopVideos() {
        // getTopVideo must return at least three entries, or subList throws
        // IndexOutOfBoundsException.
        topVideoAdapter = new VideoAdapter(DataModel.getTopVideo().subList(0, 3));
        list1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list1.setAdapter(topVideoAdapter);
        topVideoAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onTopItemClick(baseQuickAdapter, view, position));
    }

    private void setupDownVideos() {
        downVideoAdapter = new VideoAdapter(DataModel.getDownVideo());
        // A one-column grid with GridSpacingItemDecoration gives a vertical list with 12 dp gaps,
        // converted to pixels for the screen.
        list2.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list2.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 12), QMUIDisplayHelper.dp2px(getContext(), 12)));
        list2.setAdapter(downVideoAdapter);
        downVideoAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onDownItemClick(baseQuickAdapter, view, position));
    }

    private void onTopItemClick(
            BaseQuickAdapter baseQuickAdapter, View view, int position) {
        pendingModel = topVideoAdapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("化学课堂");
        setupTopVideos();
        setupDownVideos();
    }

    @OnClick
    public void onClick() {
        pendingAction = 1;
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
                        // A selected item takes priority over the more link; its title and content
                        // are passed to SimplePlayer.
                        if (pendingModel != null) {
                            SimplePlayer.start(
                                    getContext(), pendingModel.title, pendingModel.content);
                        } else if (pendingAction == 1) {
                            MoreActivity.start(getContext(), 3);
                        }
                        // Both fields are reset every time, so a later ad finish cannot replay
                        // this navigation.
                        pendingModel = null;
                        pendingAction = -1;
                    }
                });
    }
}
