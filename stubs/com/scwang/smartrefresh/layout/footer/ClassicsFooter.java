// Stands in for SmartRefreshLayout 1.x's ClassicsFooter (not served): a text line telling the
// load-more state, or that there is no more data.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import refreshapi.RefreshFooter;
import refreshconstant.RefreshState;
import refreshsimple.SimpleComponent;

public class ClassicsFooter extends SimpleComponent implements RefreshFooter {
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        setText("上拉加载更多");
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    @Override
    public void onStateChanged(RefreshState state) {
        if (noMoreData) return;
        switch (state) {
            case PullUpToLoad: setText("上拉加载更多"); break;
            case ReleaseToLoad: setText("释放立即加载"); break;
            case Loading: setText("正在加载..."); break;
            case LoadFinish: setText("加载完成"); break;
            default: break;
        }
    }
}
