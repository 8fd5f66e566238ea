package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for pickmedialib's contract: opens the system picker for the request's media type. */
public class l_2 extends ActivityResultContract<m, n> {
    private m request;

    @Override
    public Intent createIntent(Context context, m input) {
        request = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (input.max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public n parseResult(int resultCode, Intent intent) {
        int max = request != null ? request.max : 1;
        List<i_2> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && items.size() < max; i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        items.add(new i_2(uri));
                    }
                }
            } else if (intent.getData() != null) {
                items.add(new i_2(intent.getData()));
            }
        }
        return new n(resultCode, request != null ? request.code : 0, items);
    }
}
