/*
 * Holds one banner page view plus its ImageView, which the creating adapter assigns after
 * construction.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerViewHolder(View view) {
        super(view);
    }
}
