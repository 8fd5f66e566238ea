package chemistry.teach.student.adapter;

import android.widget.ImageView;

import chemistry.teach.student.R;
import chemistry.teach.student.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeAdapter extends g.a.a.a.a.b<DataModel, BaseViewHolder> {
    public HomeAdapter(List<DataModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void h(BaseViewHolder helper, DataModel item) {
        Glide.t(getContext())
                .t(item.img)
                .Q(R.mipmap.default_icon)
                .p0((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
