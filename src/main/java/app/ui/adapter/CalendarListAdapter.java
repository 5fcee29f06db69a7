/*
 * Multi-provider list adapter over MyBudgetGoodsBean items, adding nothing to its parent.
 */
package app.ui.adapter;

import flc.ast.bean.MyBudgetGoodsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class CalendarListAdapter extends StkProviderMultiAdapter<MyBudgetGoodsBean> {
}
