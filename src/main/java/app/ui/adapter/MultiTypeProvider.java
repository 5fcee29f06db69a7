/*
 * Renders one of six row kinds, chosen by the type passed at construction: budget goods with a
 * counter, budget kinds with a selection mark, calendar days, resource tiles, plain strings, and
 * dated records for any other type. getLayoutId picks the matching layout for each type, and
 * convert casts each item to that type's bean, so an adapter must give a provider only items of
 * its own kind. getItemViewType returns 1 for every type.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyBudgetGoodsBean;
import flc.ast.bean.MyBudgetKindBean;
import flc.ast.bean.MyCalendarBean;
import flc.ast.bean.MyRecordBean;

import stark.common.bean.StkResBean;

public final class MultiTypeProvider extends BaseItemProvider {
    /**
     * Fixed at construction, it selects both the layout and how convert binds an item. Values 0 to
     * 4 have their own branch; any other value falls to the record layout.
     */
    public final int type;

    public MultiTypeProvider(int type) {
        this.type = type;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (this.type) {
            case 0:
                MyBudgetGoodsBean goodsBean = (MyBudgetGoodsBean) item;
                // The first row swaps the goods row for the add control. Its name and counter are
                // still set below on the hidden row.
                if (holder.getAdapterPosition() == 0) {
                    holder.getView(R.id.llGoodsAdd).setVisibility(View.VISIBLE);
                    holder.getView(R.id.llGoodsRow).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.llGoodsAdd).setVisibility(View.GONE);
                    holder.getView(R.id.llGoodsRow).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tvGoodsName, goodsBean.getName());
                holder.setText(R.id.tv_countTv, "" + goodsBean.amount);
                // A count of 0 shows sub2 on the minus button; any other count shows sub1.
                if (goodsBean.amount == 0) {
                    holder.setImageResource(R.id.btn_lowerBtn, R.drawable.sub2);
                } else {
                    holder.setImageResource(R.id.btn_lowerBtn, R.drawable.sub1);
                }
                // At exactly 99 the plus button shows add2; any other count, such as 98, shows
                // add1.
                if (goodsBean.amount != 99) {
                    holder.setImageResource(R.id.btn_backBtn, R.drawable.add1);
                    return;
                } else {
                    holder.setImageResource(R.id.btn_backBtn, R.drawable.add2);
                    return;
                }
            case 1:
                MyBudgetKindBean kindBean = (MyBudgetKindBean) item;
                holder.setImageResource(R.id.ivKindIcon, kindBean.getImg());
                // Both branches set the mark explicitly, because a recycled row may still show the
                // mark from its previous item.
                if (kindBean.selected) {
                    holder.getView(R.id.ivKindMark).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ivKindMark).setVisibility(View.GONE);
                }
                break;
            case 2:
                MyCalendarBean calendarBean = (MyCalendarBean) item;
                // Box and mark are reset to visible first, because a recycled row may have had
                // them hidden by an empty-day cell.
                holder.getView(R.id.llCalendarBox).setVisibility(View.VISIBLE);
                holder.getView(R.id.tvCalendarMark).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvCalendarDay, calendarBean.getDay());
                holder.setText(R.id.tvCalendarLunar, calendarBean.label);
                if (calendarBean.selected) {
                    // Selected days show both texts in #FF7D00. Other days use a dark day text,
                    // and the lunar label uses the same dark colour with alpha 0x50.
                    holder.setTextColor(R.id.tvCalendarDay, Color.parseColor("#FF7D00"));
                    holder.setTextColor(R.id.tvCalendarLunar, Color.parseColor("#FF7D00"));
                } else {
                    holder.setTextColor(R.id.tvCalendarDay, Color.parseColor("#141414"));
                    holder.setTextColor(R.id.tvCalendarLunar, Color.parseColor("#50141414"));
                }
                if (calendarBean.hasRecord) {
                    holder.getView(R.id.tvCalendarDot).setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the view's space in the layout, unlike GONE.
                    holder.getView(R.id.tvCalendarDot).setVisibility(View.INVISIBLE);
                }
                if (calendarBean.isToday) {
                    holder.getView(R.id.tvCalendarMark).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tvCalendarMark).setVisibility(View.INVISIBLE);
                }
                // An empty day string collapses the box and the dot with GONE, so the cell shows
                // no day content. The today mark keeps whatever was set above.
                if (TextUtils.isEmpty(calendarBean.getDay())) {
                    holder.getView(R.id.llCalendarBox).setVisibility(View.GONE);
                    holder.getView(R.id.tvCalendarDot).setVisibility(View.GONE);
                    return;
                }
                return;
            case 3:
                StkResBean resBean = (StkResBean) item;
                View view = holder.getView(R.id.rlResBox);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Heights alternate by position: 0, 2, 4 give (p+1) odd and get 600 px, while 1,
                // 3, 5 give (p+1) even and get 450 px.
                if ((holder.getAdapterPosition() + 1) % 2 == 0) {
                    layoutParams.height = 450;
                } else {
                    layoutParams.height = 600;
                }
                // Reassigning the params is needed for the changed height to take effect.
                view.setLayoutParams(layoutParams);
                Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) holder.getView(R.id.ivRes));
                holder.setText(R.id.tvResName, resBean.getName());
                return;
            case 4:
                holder.setText(R.id.tvString, (String) item);
                return;
            default:
                // Any type other than 0 to 4 binds a MyRecordBean.
                MyRecordBean recordBean = (MyRecordBean) item;
                holder.setText(R.id.tvRecordTitle, recordBean.title);
                holder.setText(R.id.tvRecordContent, recordBean.content);
                holder.setText(R.id.tvRecordDate, recordBean.date + " " + recordBean.weekday + " " + recordBean.time);
                // Without an image path the picture collapses. With a path it is made visible
                // again, which recycled rows need, and loaded through Glide.
                if (TextUtils.isEmpty(recordBean.imagePath)) {
                    holder.getView(R.id.ivRecord).setVisibility(View.GONE);
                    return;
                }
                holder.getView(R.id.ivRecord).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(recordBean.imagePath).into((ImageView) holder.getView(R.id.ivRecord));
                return;
        }
    }

    @Override
    public final int getItemViewType() {
        // Every branch returns 1, so the view type does not vary with type.
        switch (this.type) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // Each type maps to its own layout, whose view ids convert expects. For example, type 3
        // uses item_resource with rlResBox, ivRes and tvResName.
        switch (this.type) {
            case 0:
                return R.layout.item_budget_goods;
            case 1:
                return R.layout.item_budget_kind;
            case 2:
                return R.layout.item_calendar;
            case 3:
                return R.layout.item_resource;
            case 4:
                return R.layout.item_string;
            default:
                return R.layout.item_record;
        }
    }
}
