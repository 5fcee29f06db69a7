/*
 * Multi-provider list adapter over MyCalendarBean items, adding nothing to its parent.
 */
package app.ui.adapter;

import flc.ast.bean.MyCalendarBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class StringListAdapter extends StkProviderMultiAdapter<MyCalendarBean> {
}
