/*
 * Shows a feedback form with a text box and a submit button. Submitting shows a confirmation
 * toast, clears the text box and closes the screen, and the back button in the top bar also closes
 * it.
 */
package chemistry.teach.student.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import chemistry.teach.student.R;
import chemistry.teach.student.ad.AdBaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends AdBaseActivity {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }

    /**
     * The annotation lists no ids, and the generated binding wires only btnSubmit to this method,
     * so the switch has a single case.
     */
    @OnClick
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btnSubmit:
                Toast.makeText(self, "提交成功", Toast.LENGTH_SHORT).show();
                etContent.setText("");
                finish();
                break;
        }
    }

    private void onBackClick(View view){
        finish();
    }
}
