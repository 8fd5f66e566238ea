/*
 * Settings screen with three entries. Feedback opens FeedbackActivity directly, while privacy and
 * userrule both open PrivacyActivity, told apart only by the integer 0 or 1. No ad is shown before
 * navigating.
 */
package chemistry.teach.student.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import chemistry.teach.student.R;
import chemistry.teach.student.activty.FeedbackActivity;
import chemistry.teach.student.activty.PrivacyActivity;
import chemistry.teach.student.base.BaseFragment;

/**
 * Suppresses the lint warning about using R.id values as switch cases, which viewClick does.
 */
@SuppressLint({"NonConstantResourceId"})
public class SettingFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.privacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.userrule:
                PrivacyActivity.start(getContext(), 1);
                break;
        }
    }
}
