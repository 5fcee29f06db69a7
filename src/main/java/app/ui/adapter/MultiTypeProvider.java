package app.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyBudgetGoodsBean;
import flc.ast.bean.MyBudgetKindBean;
import flc.ast.bean.MyCalendarBean;
import flc.ast.bean.MyRecordBean;

import stark.common.basic.view.container.StkRelativeLayout;
import stark.common.bean.StkResBean;

/**
 * The layout and binding depend on type: 0 goods, 1 kind, 2 calendar, 3 resource, 4 string, and
 * any other value record. The item cast in convert must match type.
 */
public final class MultiTypeProvider extends BaseItemProvider {
    public final int type;

    public MultiTypeProvider(int type) {
        this.type = type;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (this.type) {
            case 0:
                MyBudgetGoodsBean bean = (MyBudgetGoodsBean) item;
                // The first row shows one view and hides the other, and every later row does the
                // reverse.
                if (holder.getAdapterPosition() == 0) {
                    holder.getView(2131296552).setVisibility(0);
                    holder.getView(2131296553).setVisibility(8);
                } else {
                    holder.getView(2131296552).setVisibility(8);
                    holder.getView(2131296553).setVisibility(0);
                }
                holder.setText(2131296838, bean.getName());
                // Concatenating with an empty string turns the int amount into text.
                holder.setText(2131296839, "" + bean.amount);
                // The first image depends only on amount being 0.
                if (bean.amount == 0) {
                    holder.setImageResource(2131296510, 2131165460);
                } else {
                    holder.setImageResource(2131296510, 2131165459);
                }
                // The second image changes only at exactly 99. Every other amount, including 0,
                // uses the same resource.
                if (bean.amount != 99) {
                    holder.setImageResource(2131296509, 2131165457);
                    return;
                } else {
                    holder.setImageResource(2131296509, 2131165458);
                    return;
                }
            case 1:
                MyBudgetKindBean kindBean = (MyBudgetKindBean) item;
                holder.setImageResource(2131296512, kindBean.getImg());
                if (kindBean.selected) {
                    holder.getView(2131296513).setVisibility(0);
                } else {
                    holder.getView(2131296513).setVisibility(8);
                }
                break;
            case 2:
                MyCalendarBean calendarBean = (MyCalendarBean) item;
                // Both views are shown first, so a recycled holder keeps no state from an earlier
                // item. The checks below may hide them again.
                holder.getView(2131296554).setVisibility(0);
                holder.getView(2131296850).setVisibility(0);
                holder.setText(2131296853, calendarBean.getDay());
                holder.setText(2131296851, calendarBean.label);
                if (calendarBean.selected) {
                    holder.setTextColor(2131296853, Color.parseColor("#FF7D00"));
                    holder.setTextColor(2131296851, Color.parseColor("#FF7D00"));
                } else {
                    holder.setTextColor(2131296853, Color.parseColor("#141414"));
                    holder.setTextColor(2131296851, Color.parseColor("#50141414"));
                }
                if (calendarBean.hasRecord) {
                    holder.getView(2131296852).setVisibility(0);
                } else {
                    // INVISIBLE (4) keeps the view's space in the layout, unlike GONE (8).
                    holder.getView(2131296852).setVisibility(4);
                }
                if (calendarBean.isToday) {
                    holder.getView(2131296850).setVisibility(0);
                } else {
                    holder.getView(2131296850).setVisibility(4);
                }
                // An empty day hides the container and the dot completely. The mark keeps the
                // state set above.
                if (TextUtils.isEmpty(calendarBean.getDay())) {
                    holder.getView(2131296554).setVisibility(8);
                    holder.getView(2131296852).setVisibility(8);
                    return;
                }
                return;
            case 3:
                StkResBean resBean = (StkResBean) item;
                View view = (StkRelativeLayout) holder.getView(2131296697);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Heights alternate by 1-based position. For example, adapter position 1 gives 2 %
                // 2 == 0, so 450 px; position 0 gives 600 px.
                if ((holder.getAdapterPosition() + 1) % 2 == 0) {
                    layoutParams.height = 450;
                } else {
                    layoutParams.height = 600;
                }
                view.setLayoutParams(layoutParams);
                Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) holder.getView(2131296517));
                holder.setText(2131296870, resBean.getName());
                return;
            case 4:
                // Items of type 4 must be plain Strings.
                holder.setText(2131296882, (String) item);
                return;
            default:
                MyRecordBean recordBean = (MyRecordBean) item;
                holder.setText(2131296888, recordBean.title);
                holder.setText(2131296886, recordBean.content);
                // Date, week and time are joined by single spaces.
                holder.setText(2131296887, recordBean.date + " " + recordBean.weekday + " " + recordBean.time);
                // With no image path the view is hidden and Glide loads nothing.
                if (TextUtils.isEmpty(recordBean.imagePath)) {
                    holder.getView(2131296525).setVisibility(8);
                    return;
                }
                holder.getView(2131296525).setVisibility(0);
                Glide.with(getContext()).load(recordBean.imagePath).into((ImageView) holder.getView(2131296525));
                return;
        }
    }

    @Override
    public final int getItemViewType() {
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
        switch (this.type) {
            case 0:
                return 2131493093;
            case 1:
                return 2131493094;
            case 2:
                return 2131493095;
            case 3:
                return 2131493096;
            case 4:
                return 2131493098;
            default:
                return 2131493102;
        }
    }
}
