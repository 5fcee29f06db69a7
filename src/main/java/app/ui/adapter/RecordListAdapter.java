package app.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Declares nothing of its own and inherits everything from StkProviderMultiAdapter.
 */
public final class RecordListAdapter extends StkProviderMultiAdapter {
}
