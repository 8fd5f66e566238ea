/*
 * Gates entry to LauncherActivity on the privacy consent dialog; this screen closes on every path.
 */
package chemistry.teach.student.activty;

import android.content.Intent;

import chemistry.teach.student.R;
import chemistry.teach.student.base.BaseActivity;
import chemistry.teach.student.view.ConsentHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {

        // When showPrivacyDialog returns false, the launcher opens at once. Otherwise the listener
        // decides: agreeing opens LauncherActivity and closes this screen, and refusing only
        // closes it.
        if (!ConsentHelper.showPrivacyDialog(this, new ConsentHelper.ConsentListener() {
            @Override
            public void onAgree() {
                StartActivity.this.startActivity(new Intent(StartActivity.this.self, LauncherActivity.class));
                StartActivity.this.finish();
            }

            @Override
            public void onDisagree() {
                StartActivity.this.finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

}
