/*
 * Shows a paged, refreshable list of resources for a tag URL, with the title and URL passed in
 * through static fields before launch. initView picks a two-column grid when the title equals the
 * main_rightSpace string and a vertical list otherwise, then sets up the adapter. initData
 * requests pages of 6 items through StkResApi, handing results to a KindListListener. The same
 * listener type serves pull-to-refresh and load-more. The listeners reach page, the adapter and
 * refreshTime through the static accessors at the end of the class. Tapping an item opens its URL
 * and name in a web view.
 */
package flc.ast.activity;

import app.ui.adapter.SelectableListAdapter;
import app.ui.provider.KindItemProvider;

import app.view.binding.HomeKindBinding;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class HomeKindActivity extends BaseAc<HomeKindBinding> {

    /**
     * Static and shared by every instance. Callers set both before starting the screen.
     */
    public static String title = "";//标题
    public static String url = "";//网址

    /**
     * One-based page number that getData sends. Only the static setPage and getPage change or read
     * it from outside.
     */
    private int page = 1;

    /**
     * Fixed at 200 and read only through getRefreshTime.
     */
    private int refreshTime = 200;

    private SelectableListAdapter kindAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home_kind;
    }

    @Override
    public void initData() {
        // With an empty url, nothing is fetched and no refresh or load-more listener is attached,
        // so the list stays empty.
        if (TextUtils.isEmpty(url)) return;
        mDataBinding.tvTitle.setText(title);
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new KindListListener(this));
    }

    private void getData() {
        // Requests the page held in page with 6 items per page. Each call creates its own
        // KindListListener for the result.
        StkResApi.getTagResourceList(null, url, StkApi.createParamMap(page, 6), new KindListListener(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // With an empty title, no layout manager or adapter is set and kindAdapter stays null, so
        // anything that reads it must allow for that.
        if (TextUtils.isEmpty(title)) return;

        // The same title comparison drives both the layout choice here and the adapter's isGrid
        // flag below.
        if (title.equals(getString(R.string.main_rightSpace))) {
            mDataBinding.rvKind.setLayoutManager(new GridLayoutManager(mContext, 2));//网格显示
        } else {
            mDataBinding.rvKind.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        }
        kindAdapter = new SelectableListAdapter();
        kindAdapter.isGrid = false;
        kindAdapter.addItemProvider(new StkSingleSpanProvider<>(200));
        kindAdapter.addItemProvider(new KindItemProvider(kindAdapter, 2));
        mDataBinding.rvKind.setAdapter(kindAdapter);
        kindAdapter.setOnItemClickListener(this);
        // isGrid ends up true only for the grid list, overriding the false set above.
        kindAdapter.isGrid = title.equals(getString(R.string.main_rightSpace));
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is fetched twice at the same position: once for its URL and once for its name,
        // which becomes the page title.
        BaseWebviewActivity.open(
            mContext, kindAdapter.getItem(position).getUrl(), kindAdapter.getItem(position).getName()
        );
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Lets the listener fetch the page currently held in page, typically after setPage.
     */
    public static void loadData(HomeKindActivity activity) {
        activity.getData();
    }

    public static void setPage(HomeKindActivity activity, int page) {
        activity.page = page;
    }

    public static int getPage(HomeKindActivity activity) {
        return activity.page;
    }

    public static SelectableListAdapter getKindAdapter(HomeKindActivity activity) {
        return activity.kindAdapter;
    }

    public static int getRefreshTime(HomeKindActivity homeKindActivity) {
        return homeKindActivity.refreshTime;
    }
}
