package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Shows each StkResBean's thumbnail in the banner. context must be set before binding because
 * onBindView passes it to Glide.
 */
public final class BannerImageAdapter extends BannerAdapter<StkResBean, BannerViewHolder> {
    public Context context;

    @Override
    public final void onBindView(BannerViewHolder holder, StkResBean data, int position, int size) {
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        StkResBean bean = (StkResBean) data;
        Glide.with(this.context).load(bean.getThumbUrl()).into(bannerHolder.imageView);
    }

    @Override
    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view;
        // The image view is looked up once here and cached in the holder for onBindView.
        BannerViewHolder holder = new BannerViewHolder(view = BannerUtils.getView(parent, 2131493101));
        holder.imageView = (ImageView) view.findViewById(2131296505);
        return holder;
    }

    public BannerImageAdapter(List list) {
        super(list);
    }
}
