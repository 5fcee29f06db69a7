package app.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Adds only a public checked flag to StkProviderMultiAdapter.
 */
public final class SelectableListAdapter extends StkProviderMultiAdapter {
    public boolean checked;
}
