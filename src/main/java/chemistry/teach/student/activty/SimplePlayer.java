/*
 * Plays one video using the title and rawId extras that start puts on the intent. init reads both,
 * shows the title in the top bar and in the player controller, hands rawId to the player, starts
 * playback, and then asks the base class to show ads in bannerView. A back press goes through q,
 * which consults the player before falling back to the base behaviour.
 */
package chemistry.teach.student.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import chemistry.teach.student.R;
import chemistry.teach.student.ad.AdBaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initPlayer();
    }

    private void initPlayer() {
        // Either extra is null when the activity is opened without going through start.
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addRightImageButton(R.mipmap.back_white_icon,
                R.id.topbar_right_btn)
                .setOnClickListener(v -> SimplePlayer.this.onBackClick(v));

        videoPlayer.setPlayerType(222);
        videoPlayer.l(rawId, null);

        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        // The controller is attached before start, so it carries the title when playback begins.
        videoPlayer.setController(controller);
        videoPlayer.start();

        showAds(bannerView);
    }

    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void q() {
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
        } else {
            super.q();
        }
    }

    private void onBackClick(View back) {
        finish();
    }

    /**
     * The rawId string reaches the player unchanged through initPlayer.
     */
    public static void start(Context context, String title, String rawId) {
        Intent starter = new Intent(context, SimplePlayer.class);
        starter.putExtra("title", title);
        starter.putExtra("rawId", rawId);

        context.startActivity(starter);
    }
}
