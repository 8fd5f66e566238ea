/*
 * Shows DataModel items in two row layouts chosen by the item type each DataModel reports, filling
 * the image, title and duration views the same way for both types.
 */
package chemistry.teach.student.adapter;

import android.widget.ImageView;

import chemistry.teach.student.R;
import chemistry.teach.student.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VideoAdapter extends BaseMultiItemQuickAdapter<DataModel, BaseViewHolder> {
    public VideoAdapter(List<DataModel> data) {
        super(data);
        // Type 1 inflates item_video1 and type 2 inflates item_video2. Because convert fills img,
        // title and duration for either type, both layouts need all three view ids.
        addItemType(1, R.layout.item_video1);
        addItemType(2, R.layout.item_video2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.default_icon)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title,item.title);
        helper.setText(R.id.duration,item.duration);
    }
}
