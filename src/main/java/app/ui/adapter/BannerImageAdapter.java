/*
 * Feeds StkResBean items to a banner. Each page is inflated from item_banner, its ImageView is
 * looked up once when the holder is created, and it is filled with the item's thumbnail through
 * Glide when bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import stark.common.bean.StkResBean;

import flc.ast.R;

public final class BannerImageAdapter extends BannerAdapter<StkResBean, BannerViewHolder> {
    /**
     * Must be set before pages are bound, since Glide is started from it on every bind.
     */
    public Context context;

    @Override
    public final void onBindView(BannerViewHolder holder, StkResBean data, int position, int size) {
        Glide.with(this.context).load(data.getThumbUrl()).into(holder.imageView);
    }

    @Override
    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_banner);
        BannerViewHolder holder = new BannerViewHolder(view);
        holder.imageView = view.findViewById(R.id.ivBanner);
        return holder;
    }

    public BannerImageAdapter(List list) {
        super(list);
    }
}
