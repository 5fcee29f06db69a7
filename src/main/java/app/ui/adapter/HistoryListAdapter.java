package app.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Adds no members; all behavior comes from StkProviderMultiAdapter.
 */
public final class HistoryListAdapter extends StkProviderMultiAdapter {
}
