/*
 * Binds a list of DataModel items to the item_home row layout, loading each item's img into the
 * row's image view with Glide and putting its title into the title text view.
 */
package chemistry.teach.student.adapter;

import android.widget.ImageView;

import chemistry.teach.student.R;
import chemistry.teach.student.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter(List<DataModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // The default_icon placeholder shows until the image arrives, so a reused row does not
        // briefly keep the previous item's picture.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.default_icon)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
