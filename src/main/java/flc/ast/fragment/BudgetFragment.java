/*
 * Shows the saved budget list with a total count and an overdue count, and opens BudgetActivity to
 * add or edit a budget. initView builds the list and its adapter. On each resume, getData rereads
 * the JSON list stored under BUDGET_RECORD, so changes made in BudgetActivity appear on return.
 * Both add and edit pass their mode to BudgetActivity through its static isAdd and editBean
 * fields, which are set before the activity starts.
 */
package flc.ast.fragment;

import provider.BudgetItemProvider;

import app.ui.adapter.BudgetListAdapter;
import app.view.binding.SettingsBaseBinding;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.BudgetActivity;
import flc.ast.bean.MyBudgetBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/// 计划
public class BudgetFragment extends BaseNoModelFragment<SettingsBaseBinding> {

    private BudgetListAdapter budgetAdapter;
    /**
     * Holds the rows currently shown, last stored entry first; getData clears and refills it on
     * every call.
     */
    private List<MyBudgetBean> listShow = new ArrayList<>();
    /**
     * One day-only pattern is used for both today and each budget's endTime, so the overdue
     * comparison ignores time of day.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");


    private void getData() {
        // Both counters are reset to 0 first, so the empty and no-data paths still show a count.
        mDataBinding.tvBudgetCount.setText(getString(R.string.tv_budget_count) + " " + 0);
        mDataBinding.tvOverdueCount.setText(getString(R.string.tv_overdue_count) + " " + 0);
        listShow.clear();
        String budget = SPUtil.getString(mContext, "BUDGET_RECORD", "");
        if (TextUtils.isEmpty(budget)) {
            mDataBinding.rvBudget.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        } else {
            List<MyBudgetBean> allList = GsonUtils.fromJson(budget, new TypeToken<List<MyBudgetBean>>() {
            }.getType());
            if (allList != null && allList.size() > 0) {
                // Reversing the stored order puts the last stored budget at the top of the list.
                Collections.reverse(allList);
                listShow.addAll(allList);
                budgetAdapter.setList(listShow);
                mDataBinding.rvBudget.setVisibility(View.VISIBLE);
                mDataBinding.noDataView.setVisibility(View.GONE);

                int num = 0;
                // Formatting now and parsing it back with the day pattern gives today's midnight.
                // A budget whose endTime is today is therefore not overdue, while one that ended
                // the day before counts, because its millis are smaller.
                long today = TimeUtils.string2Millis(TimeUtils.getNowString(format), format);
                for (MyBudgetBean item : listShow) {
                    long timeItem = TimeUtils.string2Millis(item.endTime, format);
                    if (timeItem < today) {
                        num++;
                    }
                }

                mDataBinding.tvBudgetCount.setText(getString(R.string.tv_budget_count) + " " + listShow.size());
                mDataBinding.tvOverdueCount.setText(getString(R.string.tv_overdue_count) + " " + num);

            } else {
                mDataBinding.rvBudget.setVisibility(View.GONE);
                mDataBinding.noDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_budget;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.addBudgetView.setOnClickListener(this);
        mDataBinding.rvBudget.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        budgetAdapter = new BudgetListAdapter();
        budgetAdapter.addItemProvider(new StkSingleSpanProvider<>(124));
        budgetAdapter.addItemProvider(new BudgetItemProvider(budgetAdapter, 1));
        mDataBinding.rvBudget.setAdapter(budgetAdapter);
        budgetAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        //添加预算
        if (v.getId() == R.id.cl_add_budget) {
            // The static fields are set before startActivity so BudgetActivity can read them.
            // editBean is cleared because add mode has no bean to edit.
            BudgetActivity.isAdd = true;
            BudgetActivity.editBean = null;
            startActivity(BudgetActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //编辑预算
        BudgetActivity.isAdd = false;
        // The position indexes the adapter's current list, which getData filled with the last
        // stored budget first.
        BudgetActivity.editBean = budgetAdapter.getItem(position);
        startActivity(BudgetActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so edits made in BudgetActivity show when
        // the user returns.
        getData();
    }

    @Override
    public int getPageType() {
        return 3;
    }

}
