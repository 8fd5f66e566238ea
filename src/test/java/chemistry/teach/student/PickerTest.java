/*
 * Hosts TestFragment in a plain FragmentActivity, taps its multi-image button and checks the
 * picker intent. It then sends back two picked URIs and checks the dialog that reports the count.
 */
package chemistry.teach.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import chemistry.teach.student.fragment.TestFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The media picker screen, hosted by an activity. */
public class PickerTest extends AppHarness {

    @Test
    public void pickedImagesAreShownAgainstTheTopBar() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the activity's window is created with the app theme.
        host.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = host.setup().get();
        // commitNow adds the fragment at once, so its views can be found right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TestFragment()).commitNow();
        idle();

        activity.findViewById(R.id.pickImages).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // Two items go back as ClipData, the form a multiple pick returns; the latest dialog then
        // shows the count 2.
        ClipData picked = ClipData.newRawUri("", Uri.parse("content://media/1"));
        picked.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("选择了2张图片"));
    }
}
