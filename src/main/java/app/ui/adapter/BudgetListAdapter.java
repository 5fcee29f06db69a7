/*
 * Multi-provider list adapter over MyBudgetBean items, adding nothing to its parent.
 */
package app.ui.adapter;

import flc.ast.bean.MyBudgetBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class BudgetListAdapter extends StkProviderMultiAdapter<MyBudgetBean> {
}
