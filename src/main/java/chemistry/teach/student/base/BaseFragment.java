/*
 * Base fragment: N inflates the layout from getLayoutId, binds ButterKnife to it and calls
 * initViews before returning the view. Y calls lazyLoad only on its first call, using the
 * firstLoad flag. It also provides a loading dialog and an info tip that closes itself after one
 * second, sends request code 1025 to turnSystemPermissionBack, and on destroy unregisters from
 * EventBus and cancels held dialogs.
 */
package chemistry.teach.student.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog tipDialog;
    private QMUITipDialog progressDialog;
    /**
     * Set to false after the first lazyLoad, so later calls to Y on the same instance skip it.
     */
    private boolean firstLoad = true;
    protected FragmentActivity activity;

    @Override
    protected View N() {
        activity = getActivity();
        // With a null parent, the inflated root's layout_ attributes have no container to resolve
        // against.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // Runs after binding so subclasses can use bound views in initViews.
        initViews();
        return view;
    }

    @LayoutRes
    protected abstract int getLayoutId();


    protected void initViews() {

    }

    @Override
    protected void Y(View rootView) {
        super.Y(rootView);
        // The flag is checked after super.Y, so lazyLoad runs once the superclass has handled the
        // root view.
        if (firstLoad) {
            lazyLoad();
            firstLoad = false;
        }
    }

    protected void lazyLoad() {
    }


    //toast显示dialog的dismiss
    private void dismissTipDialog(QMUITipDialog tipDialog) {
        // Null dialogs and dialogs no longer showing are skipped, so the delayed call from
        // showTipDialog does nothing if the dialog was already closed.
        if (null != tipDialog) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Dismisses any earlier loading dialog first, so at most one from this helper is visible.
     */
    protected void showProgressDialog(String msg) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        progressDialog = builder.create();
        progressDialog.show();
    }

    /**
     * The dialog is captured in shown, so the delayed call closes this exact dialog even if
     * tipDialog is reassigned later. The view only supplies the 1000 ms delayed post.
     */
    protected void showTipDialog(View view, String text) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(text);
        QMUITipDialog shown = builder.create();
        tipDialog = shown;
        tipDialog.show();
        view.postDelayed(() -> dismissTipDialog(shown), 1000);
    }




    protected void turnSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only when registered lets fragments that never subscribed to EventBus skip
        // it safely.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
