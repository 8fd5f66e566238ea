/*
 * Spaces grid cells in a RecyclerView: each cell gets left and right insets that split spacing
 * across spanCount columns, and every row after the first gets topSpacing above it.
 */
package chemistry.teach.student.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int topSpacing;

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column is taken from the adapter position, which assumes each item fills exactly one
        // span.
        int column = position % spanCount;

        // With spanCount 3 and spacing 30, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each inner gap therefore totals 30 and the outer edges
        // get none.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        //除第一行外，上面的边距
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
