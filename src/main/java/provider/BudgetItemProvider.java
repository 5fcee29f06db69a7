package provider;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.adapter.BudgetListAdapter;

import flc.ast.R;
import flc.ast.bean.MyBudgetBean;
import flc.ast.bean.MyBudgetGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the budget list: kind icon, name, start and end dates, and the goods with their counts.
 */
public class BudgetItemProvider extends BaseItemProvider<MyBudgetBean> {

    /** The kind icons in the order BudgetActivity offers them; a budget's kind indexes this. */
    private static final int[] KIND_ICONS = {R.drawable.w15, R.drawable.w16, R.drawable.w17, R.drawable.w18,
            R.drawable.w19, R.drawable.w20, R.drawable.w21, R.drawable.w22, R.drawable.w23, R.drawable.w24,
            R.drawable.w25, R.drawable.w26, R.drawable.w27, R.drawable.w28};

    private final int viewType;

    /** Draws rows of the given view type for adapter. */
    public BudgetItemProvider(BudgetListAdapter adapter, int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_budget;
    }

    @Override
    public void convert(BaseViewHolder holder, MyBudgetBean item) {
        holder.setImageResource(R.id.ivBudgetKind, KIND_ICONS[item.kind]);
        holder.setText(R.id.tvBudgetName, item.name);
        holder.setText(R.id.tvBudgetTime, item.startTime + " ~ " + item.endTime);
        List<String> goods = new ArrayList<>();
        for (MyBudgetGoodsBean bean : item.goodsList) {
            goods.add(bean.getName() + "×" + bean.amount);
        }
        holder.setText(R.id.tvBudgetGoods, TextUtils.join("  ", goods));
    }
}
