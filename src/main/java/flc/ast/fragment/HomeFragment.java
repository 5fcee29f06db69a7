/*
 * Home page fragment: initData fetches the "banner" and "hot" tag lists and hands them to the
 * banner and to a two-column staggered list, and pull-to-refresh repeats that fetch. A tap on a
 * banner page or a list item opens that resource's URL in BaseWebviewActivity, titled with its
 * name. The four kind buttons share one click handler that picks a title string and a tag, writes
 * both into HomeKindActivity's static fields and then starts it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.adapter.BannerImageAdapter;
import app.ui.adapter.MultiTypeProvider;
import app.ui.adapter.RecordListAdapter;
import app.view.binding.HomeBaseBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import flc.ast.R;
import flc.ast.activity.HomeKindActivity;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

/// 首页
public class HomeFragment extends BaseNoModelFragment<HomeBaseBinding> {

    /**
     * Built in initView, and filled again from the network callbacks each time initData runs.
     */
    private BannerImageAdapter bannerAdapter;
    private RecordListAdapter listAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        bannerAdapter = new BannerImageAdapter(new ArrayList<>());
        // The adapter gets its context by field assignment, before the banner is given the
        // adapter.
        bannerAdapter.context = mContext;
        mDataBinding.banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter);
        // Banner data arrives as plain objects, so each one is cast to StkResBean to reach its URL
        // and name.
        mDataBinding.banner.setOnBannerListener((data, position) -> open((StkResBean) data));
        // The fragment itself takes the clicks and branches on the view id in onClickCallback.
        mDataBinding.tvKind1.setOnClickListener(this);
        mDataBinding.tvKind2.setOnClickListener(this);
        mDataBinding.tvKind3.setOnClickListener(this);
        mDataBinding.tvKind4.setOnClickListener(this);
        listAdapter = new RecordListAdapter();
        listAdapter.addItemProvider(new MultiTypeProvider(3));
        // Two columns, laid out vertically (orientation constant 1).
        mDataBinding.rvHome.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        mDataBinding.rvHome.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);
        // Pull-to-refresh reloads both lists; finishRefresh(200) closes the indicator 200 ms later
        // without waiting for either request.
        mDataBinding.refreshHome.setOnRefreshListener(layout -> {
            initData();
            layout.finishRefresh(200);
        });
    }

    @Override
    public void initData() {
        // On failure the banner keeps whatever it showed before, and the message is not shown.
        StkResApi.getTagResourceList(this, "banner", StkApi.createParamMap(1, 5), (success, msg, data) -> {
            if (success) mDataBinding.banner.setDatas(data);
        });
        StkResApi.getTagResourceList(this, "hot", StkApi.createParamMap(1, 10), (success, msg, data) -> {
            // setList replaces the whole list, so a refresh never appends duplicates.
            if (success) listAdapter.setList(data);
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Each kind button maps to one tag: wallpaper, avatar, emoji, picture.
        if (id == R.id.tvKind1) {
            openKind(R.string.main_leftSpace, "wallpaper");
        } else if (id == R.id.tvKind2) {
            openKind(R.string.main_rightSpace, "avatar");
        } else if (id == R.id.tvKind3) {
            openKind(R.string.main_kind3, "emoji");
        } else if (id == R.id.tvKind4) {
            openKind(R.string.main_kind4, "picture");
        }
    }

    /**
     * HomeKindActivity reads title and url from static fields, so both must be written before
     * startActivity, and each call overwrites the previous values.
     */
    private void openKind(int titleId, String tag) {
        HomeKindActivity.title = getString(titleId);
        HomeKindActivity.url = tag;
        startActivity(HomeKindActivity.class);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position comes from the list adapter, so the item is read from listAdapter and not
        // from the adapter argument.
        open(listAdapter.getItem(position));
    }

    private void open(StkResBean bean) {
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
