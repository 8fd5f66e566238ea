/*
 * Supplies the ad SDK with a custom dislike dialog for banner ads. The constructor flattens the
 * ad's nested filter words into one list, FilterWordAdapter shows each as a centered text row in
 * the list view, and a tap dismisses the dialog and hands the chosen word to the listener set
 * through setFilterListener. AdManager uses that listener to clear the banner container.
 */
package chemistry.teach.student.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import chemistry.teach.student.R;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {
    private OnFilterSelectedListener filterListener;
    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // Built once in the constructor, so the adapter always reads a non-null list.
        this.filterWords = this.flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Depth first: a word with second options is replaced by its options, recursively, and the
     * parent itself is dropped, so [A, B{B1, B2}] becomes [A, B1, B2]; null input gives an empty
     * list.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> words) {
        List<FilterWord> result = new ArrayList<>();
        if (words != null) {
            for (FilterWord filterWord : words) {
                if (filterWord.hasSecondOptions()) {
                    result.addAll(this.flattenFilterWords(filterWord.getOptions()));
                } else {
                    result.add(filterWord);
                }
            }
        }

        return result;
    }

    public void setFilterListener(OnFilterSelectedListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setDismissListener(DislikeDialog.DislikeDismissListener dismissListener) {
    }

    /**
     * The layout must contain the list view whose id getTTDislikeListViewIds returns, since
     * onCreate looks it up with findViewById.
     */
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    public int[] getTTDislikeListViewIds() {
        return new int[]{R.id.lv_dislike_custom};
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView listView = this.findViewById(R.id.lv_dislike_custom);
        // Rows come from filterWords, so a tapped position maps straight to an index in the
        // flattened list.
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Dismisses before notifying, so the listener runs with the dialog already closed.
                DislikeDialog.this.dismiss();
                if (DislikeDialog.this.filterListener != null) {
                    FilterWord filterWord = null;

                    // If the cast fails the listener still runs, with a null word; AdManager's
                    // listener ignores the argument and just clears the banner.
                    try {
                        filterWord = (FilterWord) adapterView.getAdapter().getItem(position);
                    } catch (Throwable throwable) {
                    }

                    DislikeDialog.this.filterListener.onFilterWordSelected(filterWord);
                }

            }
        });
    }

    class FilterWordAdapter extends BaseAdapter {
        public int getCount() {
            return DislikeDialog.this.filterWords == null ? 0 : DislikeDialog.this.filterWords.size();
        }

        public Object getItem(int position) {
            return DislikeDialog.this.filterWords == null ? null : DislikeDialog.this.filterWords.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord filterWord = (FilterWord) this.getItem(position);
            // A new view is made for every row and convertView is not reused.
            TextView textView = new TextView(DislikeDialog.this.getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }

    /**
     * Receives the picked word, or null when the adapter item could not be cast.
     */
    public interface OnFilterSelectedListener {
        void onFilterWordSelected(FilterWord filterWord);
    }

    public interface DislikeDismissListener {

    }
}
