/*
 * Base screen that runs onCreate in a fixed order: status bar style, entry animation, a
 * before-layout hook, the layout from getLayoutId, ButterKnife binding and then init. finish plays
 * the exit animation. The class also holds one loading dialog, sends result code 1025 to
 * turnSystemPermissionBack, and on destroy unregisters from EventBus and cancels any dialog it
 * holds.
 */
package chemistry.teach.student.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import chemistry.teach.student.R;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.b {
    protected Context context;
    protected BaseActivity self;
    private QMUITipDialog tipDialog;
    private QMUITipDialog progressDialog;

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returning true makes the status bar translucent. A subclass that returns false gets
     * light-mode status bar icons instead.
     */
    public boolean isImmersive() {
        return true;
    }

    /**
     * Runs before setContentView, for work that must happen before the layout is inflated.
     */
    protected void beforeSetContent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersive()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        context = this;
        self = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        beforeSetContent();
        setContentView(getLayoutId());
        // ButterKnife can only find views after setContentView. init runs after binding so
        // subclasses can use bound fields there.
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation replaces the default transition for this
        // close.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }


    /**
     * Any earlier progress dialog is dismissed before the field is replaced, so this helper never
     * leaves an older loading dialog on screen.
     */
    protected void showProgressDialog(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        progressDialog = builder.create();
        progressDialog.show();
    }


    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 reaches the permission hook; every other code stops at the
        // superclass.
        if (requestCode == 1025) {
            turnSystemPermissionBack();
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check lets subclasses that never subscribed to EventBus reach onDestroy
        // without an error.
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
