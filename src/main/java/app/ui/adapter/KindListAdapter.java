/*
 * Multi-provider list adapter over MyRecordBean items, adding nothing to its parent.
 */
package app.ui.adapter;

import flc.ast.bean.MyRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class KindListAdapter extends StkProviderMultiAdapter<MyRecordBean> {
}
