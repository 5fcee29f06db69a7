/*
 * Binds one StkResBean into item_kind_res and reshapes the same layout on every bind. The
 * adapter's isGrid flag picks either a vertical cell whose picture spans the cell width, or a
 * horizontal row with a fixed square thumbnail. Glide then fills the picture from the thumb URL,
 * and the name goes into the text view.
 */
package app.ui.provider;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.adapter.SelectableListAdapter;

import flc.ast.R;

import stark.common.bean.StkResBean;

/**
 * A resource of a category list, its picture and name: a grid cell (picture over name, one of
 * spanCount columns) when the adapter's isGrid is set, a row otherwise.
 */
public class KindItemProvider extends BaseItemProvider<StkResBean> {
    private final SelectableListAdapter adapter;
    private final int spanCount;

    public KindItemProvider(SelectableListAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getItemViewType() {
        // The adapter uses this provider for items whose type is 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kind_res;
    }

    @Override
    public void convert(BaseViewHolder holder, StkResBean item) {
        ImageView image = holder.getView(R.id.ivKindRes);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        // Both branches set orientation, width and height, so a holder recycled from the other
        // mode is fully reset. For example, on a 1080 px wide screen with spanCount 3, the grid
        // picture is 1080 / 3 = 360 px high.
        if (adapter.isGrid) {
            ((LinearLayout) holder.getView(R.id.llKindRes)).setOrientation(LinearLayout.VERTICAL);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ScreenUtils.getScreenWidth() / spanCount;
        } else {
            ((LinearLayout) holder.getView(R.id.llKindRes)).setOrientation(LinearLayout.HORIZONTAL);
            params.width = params.height = SizeUtils.dp2px(80);
        }
        image.setLayoutParams(params);
        Glide.with(getContext()).load(item.getThumbUrl()).into(image);
        holder.setText(R.id.tvKindRes, item.getName());
    }
}
