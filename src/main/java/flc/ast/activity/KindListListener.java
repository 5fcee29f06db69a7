package flc.ast.activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.ui.adapter.SelectableListAdapter;

import flc.ast.R;

import stark.common.api.IRetCallback;
import stark.common.bean.StkResBean;

/**
 * HomeKindActivity's list result callback and its refresh / load-more listener: refresh asks for
 * page 1 and replaces the list, load-more asks for the next page and appends it; an empty page
 * ends load-more.
 */
public class KindListListener implements IRetCallback<List<StkResBean>>, OnRefreshLoadMoreListener {
    private final HomeKindActivity activity;

    public KindListListener(HomeKindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> data) {
        SelectableListAdapter adapter = HomeKindActivity.getKindAdapter(activity);
        // No adapter without a title.
        if (!success || adapter == null) return;
        if (HomeKindActivity.getPage(activity) == 1) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
        if (data.isEmpty()) {
            ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        HomeKindActivity.setPage(activity, 1);
        HomeKindActivity.loadData(activity);
        refreshLayout.finishRefresh(HomeKindActivity.getRefreshTime(activity));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        HomeKindActivity.setPage(activity, HomeKindActivity.getPage(activity) + 1);
        HomeKindActivity.loadData(activity);
        refreshLayout.finishLoadMore(HomeKindActivity.getRefreshTime(activity));
    }
}
