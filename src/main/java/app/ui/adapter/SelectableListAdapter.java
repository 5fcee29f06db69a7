package app.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

/**
 * Adds only a public isGrid flag to StkProviderMultiAdapter.
 */
public final class SelectableListAdapter extends StkProviderMultiAdapter<StkResBean> {
    public boolean isGrid;
}
