package chemistry.teach.student.adapter;

import android.widget.ImageView;

import chemistry.teach.student.R;
import chemistry.teach.student.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VideoAdapter extends g.a.a.a.a.a<DataModel, BaseViewHolder> {
    public VideoAdapter(List<DataModel> data) {
        super(data);
        Q(1, R.layout.item_video1);
        Q(2, R.layout.item_video2);
    }

    @Override
    protected void h(BaseViewHolder helper, DataModel item) {
        Glide.t(getContext())
                .t(item.img)
                .Q(R.mipmap.default_icon)
                .p0((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title,item.title);
        helper.setText(R.id.duration,item.duration);
    }
}
