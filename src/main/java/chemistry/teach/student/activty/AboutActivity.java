/*
 * Shows a fixed about screen with a title, a version label and a button that closes the screen.
 */
package chemistry.teach.student.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import chemistry.teach.student.R;
import chemistry.teach.student.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        // The back icon sits on the right-side button, and tapping it finishes the activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));

        // The version text is a literal and is not read from the package info.
        version.setText("V1.1");
    }

    private void onBackClick(View view){
        finish();
    }
}
