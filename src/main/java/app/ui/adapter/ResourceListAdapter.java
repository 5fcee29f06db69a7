/*
 * Multi-provider list adapter over MyBudgetKindBean items, adding nothing to its parent.
 */
package app.ui.adapter;

import flc.ast.bean.MyBudgetKindBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class ResourceListAdapter extends StkProviderMultiAdapter<MyBudgetKindBean> {
}
