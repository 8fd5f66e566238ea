package chemistry.teach.student.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import chemistry.teach.student.activty.PrivacyActivity;

/**
 * Asks once for consent to the user agreement and the privacy policy. The answer "agreed" is kept
 * across launches.
 */
public class ConsentHelper {

    private static final String PREFS = "consent";
    private static final String AGREED = "agreed";

    public interface ConsentListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * Returns false when consent was given before. Otherwise it shows a dialog that only its two
     * buttons close and returns true; the listener hears the answer.
     */
    public static boolean showPrivacyDialog(Activity activity, ConsentListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }

        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！请阅读并同意");
        appendLink(text, "《用户协议》", activity, 1);
        text.append("和");
        appendLink(text, "《隐私政策》", activity, 0);
        text.append("后开始使用。");

        TextView message = new TextView(activity);
        message.setPadding(60, 40, 60, 0);
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    prefs.edit().putBoolean(AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (d, which) -> listener.onDisagree())
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return true;
    }

    /**
     * Appends label as a link that opens PrivacyActivity with the given type.
     */
    private static void appendLink(SpannableStringBuilder text, String label, Activity activity, int type) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
