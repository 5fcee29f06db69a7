// Stands in for SmartRefreshLayout 1.x's ClassicsHeader (not served): a text line telling the
// refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import refreshapi.RefreshHeader;
import refreshconstant.RefreshState;
import refreshsimple.SimpleComponent;

/**
 * Shows only a text line, without the library's arrow, progress icon and last-update time.
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
        setText("下拉可以刷新");
    }

    @Override
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case PullDownToRefresh: setText("下拉可以刷新"); break;
            case ReleaseToRefresh: setText("释放立即刷新"); break;
            case Refreshing: setText("正在刷新..."); break;
            case RefreshFinish: setText("刷新完成"); break;
            default: break;
        }
    }
}
