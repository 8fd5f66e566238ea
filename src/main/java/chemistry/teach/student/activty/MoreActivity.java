/*
 * Shows one of five fixed content lists in a two-column grid, chosen by the "type" extra that
 * start puts on the intent. init reads the type before setupList builds the adapter from it.
 * onItemClick then uses the same type to open either the video player or the article detail screen
 * for the tapped item.
 */
package chemistry.teach.student.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import chemistry.teach.student.R;
import chemistry.teach.student.ad.AdBaseActivity;
import chemistry.teach.student.adapter.HomeAdapter;
import chemistry.teach.student.decoration.GridSpacingItemDecoration;
import chemistry.teach.student.entity.DataModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class MoreActivity extends AdBaseActivity {

    private HomeAdapter adapter;

    private int contentType;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Types 1 and 2 split the home list into its first and second eight entries, so that list must
     * hold at least 16 items or subList throws. Types 3 to 5 each use their own list.
     */
    private void setupList() {
        List<DataModel> data = DataModel.getHome();

        switch (contentType) {
            case 3:
                adapter = new HomeAdapter(DataModel.getTopVideo());
                break;
            case 1:
                adapter = new HomeAdapter(data.subList(0, 8));
                break;
            case 2:
                adapter = new HomeAdapter(data.subList(8, 16));
                break;
            case 4:
                adapter = new HomeAdapter(DataModel.getTab4Top());
                break;
            case 5:
                adapter = new HomeAdapter(DataModel.getTab4Down());
                break;
            default:
                break;
        }

        list.setLayoutManager(new GridLayoutManager(self, 2));
        // 2 matches the grid's column count, and both spacing values are 12 dp converted to
        // pixels.
        list.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(self, 12), QMUIDisplayHelper.dp2px(self, 12)));
        list.setAdapter(adapter);

        // onItemClick reads items from the adapter field, not from the adapter passed to the
        // listener.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void init() {
        topbar.setTitle("更多内容");
        topbar.addLeftBackImageButton().setOnClickListener(v -> MoreActivity.this.onBackClick(v));

        // A missing extra gives 0, which falls to the default branch of both switches.
        contentType = getIntent().getIntExtra("type", 0);
        setupList();
    }

    /**
     * Type 3 items pass their title and content to SimplePlayer as its title and rawId. Types 1,
     * 2, 4 and 5 open the whole item as an article.
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        switch (contentType) {
            case 3:
                SimplePlayer.start(self, adapter.getItem(position).title, adapter.getItem(position).content);
                break;
            case 1:
            case 2:
            case 4:
            case 5:
                ArticleDetailActivity.start(self, adapter.getItem(position));
                break;
            default:
                break;
        }
    }

    /**
     * The type sent here selects the list in setupList and the target screen in onItemClick.
     */
    public static void start(Context context, int contentType) {
        Intent starter = new Intent(context, MoreActivity.class);
        starter.putExtra("type", contentType);

        context.startActivity(starter);
    }
}
